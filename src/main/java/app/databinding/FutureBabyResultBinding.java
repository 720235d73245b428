package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;

/**
 * View binding whose views its caller looks up (FutureBabyResultActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class FutureBabyResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AnimateButtonView btnAnimate;

  public final ImageView dislike;

  public final ImageView imgFailed;

  public final RotatingLoadingView imgLoading;

  public final ImageView like;

  public final ImageFilterView resultImg;

  public final ImageFilterView resultImgTmp;

  public final ConstraintLayout resultLayout;

  public final ConstraintLayout resultLayoutTmp;

  public final MultiLayoutBinding multiLayoutBindingBindTopBar;

  public final ImageView tvReport;

  /** The view dislike under the name that other readers use. */
  public final ImageView dislikeButton;

  /** The view imgFailed under the name that other readers use. */
  public final ImageView failedView;

  /** The view like under the name that other readers use. */
  public final ImageView likeButton;

  /** The view imgLoading under the name that other readers use. */
  public final RotatingLoadingView loadingView;

  /** The top bar under the name that the screen reads. */
  public final MultiLayoutBinding toolbar;

  /** The off-screen copy (resultLayoutTmp) that is drawn into the shared and saved bitmap. */
  public final ConstraintLayout resultContainer;

  /** The view resultImg under the name that other readers use. */
  public final ImageFilterView resultImage;

  /** The view resultImg under the name the load-failure handler uses: the result image it hides. */
  public final ImageFilterView resultView;

  /** The view resultImgTmp under the name that other readers use. */
  public final ImageFilterView previewImage;

  /** The view btnAnimate under the name that other readers use. */
  public final AnimateButtonView imagePathView;

  /** The view imgFailed under the name that other readers use. */
  public final View progressPanel;

  /** The view resultLayout under the name that other readers use. */
  public final View resultPanel;

  /** The view btnAnimate under the name that other readers use. */
  public final View toolPanel;

  /** The view tvReport under the name that other readers use. */
  public final View actionPanel;

  public FutureBabyResultBinding(ConstraintLayout rootView, AnimateButtonView btnAnimate, ImageView dislike, ImageView imgFailed, RotatingLoadingView imgLoading, ImageView like, ImageFilterView resultImg, ImageFilterView resultImgTmp, ConstraintLayout resultLayout, ConstraintLayout resultLayoutTmp, MultiLayoutBinding multiLayoutBindingBindTopBar, ImageView tvReport) {
    this.rootView = rootView;
    this.btnAnimate = btnAnimate;
    this.dislike = dislike;
    this.imgFailed = imgFailed;
    this.imgLoading = imgLoading;
    this.like = like;
    this.resultImg = resultImg;
    this.resultImgTmp = resultImgTmp;
    this.resultLayout = resultLayout;
    this.resultLayoutTmp = resultLayoutTmp;
    this.multiLayoutBindingBindTopBar = multiLayoutBindingBindTopBar;
    this.tvReport = tvReport;
    this.dislikeButton = dislike;
    this.failedView = imgFailed;
    this.likeButton = like;
    this.loadingView = imgLoading;
    this.toolbar = multiLayoutBindingBindTopBar;
    this.resultContainer = resultLayoutTmp;
    this.resultImage = resultImg;
    this.resultView = resultImg;
    this.previewImage = resultImgTmp;
    this.imagePathView = btnAnimate;
    this.progressPanel = imgFailed;
    this.resultPanel = resultLayout;
    this.toolPanel = btnAnimate;
    this.actionPanel = tvReport;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
