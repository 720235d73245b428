package layouts;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.ai.avatar.face.portrait.app.R;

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

  /** rootView under the names the generate callbacks read. */
  public final ConstraintLayout root;

  public final ConstraintLayout loadingContainer;

  /** The panel's own progress bar (loading_progress), looked up here; null where the panel has none. */
  public final ProgressBar loadingProgress;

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
    this.root = rootView;
    this.loadingContainer = rootView;
    this.loadingProgress = ViewBindings.findChildViewById(rootView, R.id.loading_progress);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
