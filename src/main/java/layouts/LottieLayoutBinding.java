package layouts;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding whose views its caller looks up (AgingGenerateActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class LottieLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView loadingDes2Tv;

  public final TextView loadingTitleTv;

  public final LottieAnimationView lottieAnimationView;

  public final int variant;

  /** The view lottieAnimationView under the name that its screen reads. */
  public final LottieAnimationView helper;

  /** The view loadingTitleTv under the name that its screen reads. */
  public final TextView extra;

  /** The view loadingDes2Tv under the name that its screen reads. */
  public final TextView state;

  /** The root under the name that its screen reads. */
  public final ConstraintLayout payload;

  public LottieLayoutBinding(ConstraintLayout rootView, TextView loadingDes2Tv, TextView loadingTitleTv, LottieAnimationView lottieAnimationView, int variant) {
    this.rootView = rootView;
    this.loadingDes2Tv = loadingDes2Tv;
    this.loadingTitleTv = loadingTitleTv;
    this.lottieAnimationView = lottieAnimationView;
    this.variant = variant;
    this.helper = lottieAnimationView;
    this.extra = loadingTitleTv;
    this.state = loadingDes2Tv;
    this.payload = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
