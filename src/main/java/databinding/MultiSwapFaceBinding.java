/*
 * Ties the multi_swap_face layout to typed fields. inflate builds the view tree, and bind checks
 * that the view_pager child is present, then wraps the root together with it. Screens keep the
 * result and read viewPager and the root, neither of which changes after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/multi_swap_face.xml: its root and the views that its screens read. */
public final class MultiSwapFaceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewGroup viewPager;

  public MultiSwapFaceBinding(ConstraintLayout rootView, ViewGroup viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MultiSwapFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultiSwapFaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false keeps the
    // view unattached so that it is attached only once, below; attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.multi_swap_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static MultiSwapFaceBinding bind(View rootView) {
    int id;
    // id keeps the last ID tried, so a null lookup breaks out to the code below with the ID of the
    // view that is missing.
    missingId: {
      id = R.id.view_pager;
      ViewGroup viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MultiSwapFaceBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
