package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (AvatarGenerateActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class UploadFailedLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout uploadFailedContent;

  public final ImageView failedRefreshImg;

  public final TextView uploadFailedText;

  public UploadFailedLayoutBinding(ConstraintLayout rootView, ConstraintLayout uploadFailedContent, ImageView failedRefreshImg, TextView uploadFailedText) {
    this.rootView = rootView;
    this.uploadFailedContent = uploadFailedContent;
    this.failedRefreshImg = failedRefreshImg;
    this.uploadFailedText = uploadFailedText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
