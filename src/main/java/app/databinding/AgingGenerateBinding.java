package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.R;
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

  /** The upload-failed panel under the names the aging callback reads: errorLayout, and its root as contentView. */
  public final RefreshLayoutBinding errorLayout;

  public final View contentView;

  /** The loading panel under the name the generate callback reads. */
  public final LottieLayoutBinding generatingLayout;

  /** The view failedBinding under the name the generate callback reads. */

  /** Shown when generating failed; looked up here (back_button). */
  public final ImageView backButton;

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
    this.errorLayout = uploadFailedBinding;
    this.contentView = uploadFailedBinding.rootView;
    this.generatingLayout = loadingBinding;
    this.backButton = rootView.findViewById(R.id.back_button);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
