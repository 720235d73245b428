/*
 * Inflates or binds the confirm layout and holds its ConstraintLayout root and its one required
 * child, the loading view. Either inflate overload ends in bind, which looks that child up by id
 * and either builds the binding or throws naming the missing id, so a binding produced by bind
 * never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/aiphoto_result_confirm.xml: its root and the views that its screens read. */
public final class AIPhotoResultConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View loadingView;

  public AIPhotoResultConfirmBinding(ConstraintLayout rootView, View loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AIPhotoResultConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the layout's own root, not the parent, comes back for
   * bind; when attachToParent is true the root is added afterwards by addView, which needs a
   * non-null parent.
   */
  public static AIPhotoResultConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aiphoto_result_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static AIPhotoResultConfirmBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      return new AIPhotoResultConfirmBinding((ConstraintLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
