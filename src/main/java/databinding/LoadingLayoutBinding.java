package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding whose views its caller looks up (AvatarGenerateActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class LoadingLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView loadingTitle;

  public final TextView loadingDesc;

  public final TextView loadingHint;

  public final LottieAnimationView loadingLottie;

  public final TextView loadingTip;

  /** loadingDesc under the name the avatar screen uses: the "x% in progress" line. */
  public final TextView tvPercent;

  /** loadingLottie under the name the avatar screen uses. */
  public final LottieAnimationView lottieAnimationView;

  public LoadingLayoutBinding(ConstraintLayout rootView, TextView loadingTitle, TextView loadingDesc, TextView loadingHint, LottieAnimationView loadingLottie, TextView loadingTip) {
    this.rootView = rootView;
    this.loadingTitle = loadingTitle;
    this.loadingDesc = loadingDesc;
    this.loadingHint = loadingHint;
    this.loadingLottie = loadingLottie;
    this.loadingTip = loadingTip;
    this.tvPercent = loadingDesc;
    this.lottieAnimationView = loadingLottie;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
