/*
 * Binds a layout whose only required child is an ImageView with id icon, under a ConstraintLayout
 * root; inflate passes the new root to bind, which throws a NullPointerException naming icon if
 * the layout lacks it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_enable_notification.xml: its root and the views that its screens read. */
public final class ActivityEnableNotificationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public ActivityEnableNotificationBinding(ConstraintLayout rootView, ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEnableNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEnableNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout root is returned and, only when attachToParent is true, added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.activity_enable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityEnableNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // Reached only once icon is found; the root must be a ConstraintLayout or this cast throws.
      return new ActivityEnableNotificationBinding((ConstraintLayout) rootView, icon);
    }
    // Here id can only be R.id.icon, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
