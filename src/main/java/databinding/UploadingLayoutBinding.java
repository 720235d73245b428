package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (AvatarGenerateActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class UploadingLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar ivProgress;

  public final TextView uploadingTitle;

  public final TextView uploadingHint;

  public final TextView uploadingDesc;

  /** uploadingTitle under the name the avatar screen uses: the "uploading x of y" line. */
  public final TextView tvProgress;

  public UploadingLayoutBinding(ConstraintLayout rootView, ProgressBar ivProgress, TextView uploadingTitle, TextView uploadingHint, TextView uploadingDesc) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.uploadingTitle = uploadingTitle;
    this.uploadingHint = uploadingHint;
    this.uploadingDesc = uploadingDesc;
    this.tvProgress = uploadingTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
