/*
 * Binds the result-generate layout, whose one read view is the notification banner. inflate turns
 * the layout into views and hands the root to bind, which looks the banner up and either builds
 * the binding or throws. The fields are final, so a binding keeps pointing at the same views for
 * its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_aiphotos_result_generate.xml: its root and the views that its screens read. */
public final class ActivityAIPhotosResultGenerateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View notificationBanner;

  public ActivityAIPhotosResultGenerateBinding(ConstraintLayout rootView, View notificationBanner) {
    this.rootView = rootView;
    this.notificationBanner = notificationBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  public static ActivityAIPhotosResultGenerateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the root itself afterward; passing true with a null
   * parent fails at addView.
   */
  public static ActivityAIPhotosResultGenerateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aiphotos_result_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityAIPhotosResultGenerateBinding bind(View rootView) {
    // id always holds the last id tried, so on a break it names the view that was not found. A
    // root that is not a ConstraintLayout fails the cast with ClassCastException instead.
    int id;
    missingId: {
      id = R.id.notification_banner;
      View notificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBanner == null) {
        break missingId;
      }
      return new ActivityAIPhotosResultGenerateBinding((ConstraintLayout) rootView, notificationBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
