package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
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

  /** loading_layout of the hug generate screen: its container, animation, title and description. */
  public ConstraintLayout container;
  public LottieAnimationView loadingAnimation;
  public TextView titleText;
  public TextView descText;

  /** Binds loading_layout of the hug generate screen; throws NullPointerException naming the first view it lacks. */
  public static LoadingLayoutBinding bind(View view) {
    int id = R.id.lottie_animation_view;
    LottieAnimationView animation = ViewBindings.findChildViewById(view, id);
    if (animation != null) {
      id = R.id.loading_title_tv;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title != null) {
        id = R.id.loading_des2_tv;
        TextView desc = ViewBindings.findChildViewById(view, id);
        if (desc != null) {
          LoadingLayoutBinding binding = new LoadingLayoutBinding((ConstraintLayout) view, title, desc, null, animation, null);
          binding.container = (ConstraintLayout) view;
          binding.loadingAnimation = animation;
          binding.titleText = title;
          binding.descText = desc;
          return binding;
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
