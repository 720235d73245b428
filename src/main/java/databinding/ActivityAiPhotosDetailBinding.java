package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.buttons.AiToolsButtonBinding;
import app.databinding.ResultToolbarBinding;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;

/**
 * View binding whose views its caller looks up (AIPhotosDetailActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityAiPhotosDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AiToolsButtonBinding btnAiTools;

  public final AnimateButtonView btnAnimate;

  public final ConstraintLayout clRefresh;

  public final ConstraintLayout contentContainer;

  public final TextView countTv;

  public final ProgressBar loading;

  public final ResultToolbarBinding toolbar;

  public final ViewPager2 vp2;

  /** The view btnAnimate under the name that other readers use. */
  public final AnimateButtonView actionAnimate;

  /** The view btnAnimate under the name that other readers use. */
  public final AnimateButtonView animateStatusView;

  public ActivityAiPhotosDetailBinding(ConstraintLayout rootView, AiToolsButtonBinding btnAiTools, AnimateButtonView btnAnimate, ConstraintLayout clRefresh, ConstraintLayout contentContainer, TextView countTv, ProgressBar loading, ResultToolbarBinding toolbar, ViewPager2 vp2) {
    this.rootView = rootView;
    this.btnAiTools = btnAiTools;
    this.btnAnimate = btnAnimate;
    this.clRefresh = clRefresh;
    this.contentContainer = contentContainer;
    this.countTv = countTv;
    this.loading = loading;
    this.toolbar = toolbar;
    this.vp2 = vp2;
    this.actionAnimate = btnAnimate;
    this.animateStatusView = btnAnimate;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
