/*
 * Produces the binding for the filter_result layout, whose one required child is result_view.
 * inflate builds the tree and passes its root to bind, which either finds that child and wraps it
 * with the root or fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;

/** View binding of res/layout/filter_result.xml: its root and the views that its screens read. */
public final class FilterResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageStackControllerView resultView;

  public FilterResultBinding(ConstraintLayout rootView, ImageStackControllerView resultView) {
    this.rootView = rootView;
    this.resultView = resultView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FilterResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_result, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument inflate passes null
    // and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static FilterResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.result_view;
      // Only the children of rootView are searched, and the result is cast to
      // ImageStackControllerView, so another view type under result_view throws
      // ClassCastException.
      ImageStackControllerView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }
      return new FilterResultBinding((ConstraintLayout) rootView, resultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
