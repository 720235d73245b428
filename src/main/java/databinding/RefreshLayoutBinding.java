package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (AgingGenerateActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class RefreshLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView failedRefreshImg;

  public final TextView failedRefreshTv;

  public final int variant;

  public RefreshLayoutBinding(ConstraintLayout rootView, ImageView failedRefreshImg, TextView failedRefreshTv, int variant) {
    this.rootView = rootView;
    this.failedRefreshImg = failedRefreshImg;
    this.failedRefreshTv = failedRefreshTv;
    this.variant = variant;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
