package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import databinding.RefreshLayoutBinding;
import layouts.LottieLayoutBinding;
import widgets.TaggedLayoutBinding;

/**
 * View binding whose views its caller looks up (AgingGenerateActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class AgingGenerateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeImg;

  public final TaggedLayoutBinding failedBinding;

  public final LottieLayoutBinding loadingBinding;

  public final RefreshLayoutBinding uploadFailedBinding;

  public final TaggedLayoutBinding uploadingBinding;

  /** The view loadingBinding under the name that other readers use. */
  public final LottieLayoutBinding loadingLayout;

  /** The view uploadingBinding under the name that other readers use. */
  public final TaggedLayoutBinding uploadingLayout;

  /** The view failedBinding under the name that other readers use. */
  public final TaggedLayoutBinding failedLayout;

  public AgingGenerateBinding(ConstraintLayout rootView, ImageView closeImg, TaggedLayoutBinding failedBinding, LottieLayoutBinding loadingBinding, RefreshLayoutBinding uploadFailedBinding, TaggedLayoutBinding uploadingBinding) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.failedBinding = failedBinding;
    this.loadingBinding = loadingBinding;
    this.uploadFailedBinding = uploadFailedBinding;
    this.uploadingBinding = uploadingBinding;
    this.loadingLayout = loadingBinding;
    this.uploadingLayout = uploadingBinding;
    this.failedLayout = failedBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
