package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;

/**
 * View binding of res/layout/activity_ai_photos_result_generate.xml, as AIPhotosResultGenerateActivity
 * looks its views up: the toolbar, the "enable notifications" prompt and the description line.
 */
public final class AiPhotosResultGenerateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RequestHandler mainToolbar;

  public final TextView notify;

  public final TextView tvDesc1;

  /** notify under the name that other readers use. */
  public final View notificationBanner;

  public AiPhotosResultGenerateBinding(ConstraintLayout rootView, RequestHandler mainToolbar, TextView notify, TextView tvDesc1) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.notify = notify;
    this.tvDesc1 = tvDesc1;
    this.notificationBanner = notify;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
