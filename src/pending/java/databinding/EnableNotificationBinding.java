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

  public final RequestHandler bind;

  public EnableNotificationBinding(ConstraintLayout rootView, ImageView ivSwitch, RequestHandler bind) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.bind = bind;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
