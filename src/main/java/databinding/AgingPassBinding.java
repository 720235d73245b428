/*
 * Binds a layout holding one required view, loading_view, under a ConstraintLayout root; both
 * inflate overloads end in bind, which fails unless that view exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/aging_pass.xml: its root and the views that its screens read. */
public final class AgingPassBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View loadingView;

  public AgingPassBinding(ConstraintLayout rootView, View loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AgingPassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the returned view is the new root; when attachToParent is
   * true, the root is added to parent afterwards.
   */
  public static AgingPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aging_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static AgingPassBinding bind(View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always reports loading_view in the exception message.
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AgingPassBinding((ConstraintLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
