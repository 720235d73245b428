package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;

/**
 * View binding whose views its caller looks up (EnableNotificationActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class EnableNotificationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivSwitch;

  public final RequestHandler mainToolbar;

  /** The view mainToolbar under the name that other readers use. */
  public final RequestHandler toolbar;

  public EnableNotificationBinding(ConstraintLayout rootView, ImageView ivSwitch, RequestHandler mainToolbar) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.mainToolbar = mainToolbar;
    this.toolbar = mainToolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
