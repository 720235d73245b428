package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import layouts.StatusLayoutBinding;

/**
 * View binding whose views its caller looks up (AiHugGenerateActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityHugGenerateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeImg;

  public final StatusLayoutBinding failedBinding;

  public final LoadingLayoutBinding loadingLayout;

  public final UploadFailedBinding uploadFailedLayout;

  public final StatusLayoutBinding uploadingBinding;

  /** The view uploadingBinding under the name that other readers use. */
  public final StatusLayoutBinding uploadingLayout;
  /** failedBinding under the name the screen reads it by. */
  public final StatusLayoutBinding failedLayout;

  public ActivityHugGenerateBinding(ConstraintLayout rootView, ImageView closeImg, StatusLayoutBinding failedBinding, LoadingLayoutBinding loadingLayout, UploadFailedBinding uploadFailedLayout, StatusLayoutBinding uploadingBinding) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.failedBinding = failedBinding;
    this.loadingLayout = loadingLayout;
    this.uploadFailedLayout = uploadFailedLayout;
    this.uploadingBinding = uploadingBinding;
    this.uploadingLayout = uploadingBinding;
    this.failedLayout = failedBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
