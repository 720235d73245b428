/*
 * Binds the toolbar layout: a helper text, a left icon, a state icon and a title text under a
 * ConstraintLayout root. inflate builds the tree, and bind needs all four children, resolving them
 * in the order helper, left_icon1, state, title_text and throwing at the first that is absent. The
 * fields are final and set once, so a binding always points at the views of a single inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/toolbar.xml: its root and the views that its screens read. */
public final class ToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView helper;

  public final ImageView leftIcon1;

  public final ImageView state;

  public final TextView titleText;

  /**
   * helper and titleText are both TextViews and leftIcon1 and state are both ImageViews, so
   * swapped arguments compile; keep the order of the fields.
   */
  public ToolbarBinding(ConstraintLayout rootView, TextView helper, ImageView leftIcon1, ImageView state, TextView titleText) {
    this.rootView = rootView;
    this.helper = helper;
    this.leftIcon1 = leftIcon1;
    this.state = state;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with parent's layout params; addView attaches it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }
      id = R.id.left_icon1;
      ImageView leftIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon1 == null) {
        break missingId;
      }
      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ToolbarBinding((ConstraintLayout) rootView, helper, leftIcon1, state, titleText);
    }
    // The message ends with the resource name of the missing ID, so a layout without the state
    // view fails naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
