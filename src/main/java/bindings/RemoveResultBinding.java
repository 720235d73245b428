/*
 * Inflates res/layout/remove_result.xml and wraps its root with two required child views,
 * bottom_view and container. Every inflate path ends in bind, which checks those views one by one
 * before building the binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/remove_result.xml: its root and the views that its screens read. */
public final class RemoveResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomView;

  public final View container;

  public RemoveResultBinding(ConstraintLayout rootView, View bottomView, View container) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RemoveResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RemoveResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.remove_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static RemoveResultBinding bind(View rootView) {
    int id;
    // Views are looked up in field order, and each break leaves id at the view just tried. If both
    // are missing, the error names bottom_view, because the search stops there.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // This only runs once both lookups succeed. The cast requires a ConstraintLayout root.
      return new RemoveResultBinding((ConstraintLayout) rootView, bottomView, container);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and that name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
