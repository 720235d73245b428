package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/**
 * View binding whose views its caller looks up (AgingGenerateActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class RefreshLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView failedRefreshImg;

  public final TextView failedRefreshTv;

  public final int variant;

  /** failedRefreshImg and failedRefreshTv under the names the aging callback reads. */
  public final ImageView errorIcon;

  public final TextView errorText;

  /** The tap area behind the icon and text (cl_refresh), looked up here. */
  public final ConstraintLayout retryButton;

  public RefreshLayoutBinding(ConstraintLayout rootView, ImageView failedRefreshImg, TextView failedRefreshTv, int variant) {
    this.rootView = rootView;
    this.failedRefreshImg = failedRefreshImg;
    this.failedRefreshTv = failedRefreshTv;
    this.variant = variant;
    this.errorIcon = failedRefreshImg;
    this.errorText = failedRefreshTv;
    this.retryButton = ViewBindings.findChildViewById(rootView, R.id.cl_refresh);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
