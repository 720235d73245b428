package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import app.buttons.AiToolsButtonBinding;
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;

/**
 * View binding whose views its caller looks up (RetakeResultActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageFilterView bg;

  public final AiToolsButtonBinding btnAiTools;

  public final AnimateButtonView btnAnimate;

  public final ImageView dislike;

  public final ImageView imgFailed;

  public final RotatingLoadingView imgLoading;

  public final ImageView ivCompare;

  public final ImageFilterView ivOrigin;

  public final ImageView like;

  public final Group successGroup;

  public final MultiLayoutBinding toolbar;

  public final ImageView tvReport;

  /** The view dislike under the name that other readers use. */
  public final ImageView dislikeButton;

  /** The view imgFailed under the name that other readers use. */
  public final ImageView failedView;

  /** The view like under the name that other readers use. */
  public final ImageView likeButton;

  /** The view imgLoading under the name that other readers use. */
  public final RotatingLoadingView loadingView;

  /** The view ivOrigin under the name that other readers use: the original shown while compare is held. */
  public final ImageFilterView previewImage;

  /** The view bg under the name that other readers use: the result image. */
  public final ImageFilterView resultView;

  /** The view btnAnimate under the name the image-loaded step uses: it takes the saved file's path. */
  public final AnimateButtonView imagePathView;

  /** The view imgFailed under the name the image-loaded step uses: hidden once the result is in. */
  public final View progressPanel;

  /** The view successGroup under the name the image-loaded step uses: shown once the result is in. */
  public final View resultPanel;

  /** The view btnAnimate under the name the image-loaded step uses. */
  public final View toolPanel;

  public ResultBinding(ConstraintLayout rootView, ImageFilterView bg, AiToolsButtonBinding btnAiTools, AnimateButtonView btnAnimate, ImageView dislike, ImageView imgFailed, RotatingLoadingView imgLoading, ImageView ivCompare, ImageFilterView ivOrigin, ImageView like, Group successGroup, MultiLayoutBinding toolbar, ImageView tvReport) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnAiTools = btnAiTools;
    this.btnAnimate = btnAnimate;
    this.dislike = dislike;
    this.imgFailed = imgFailed;
    this.imgLoading = imgLoading;
    this.ivCompare = ivCompare;
    this.ivOrigin = ivOrigin;
    this.like = like;
    this.successGroup = successGroup;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
    this.dislikeButton = dislike;
    this.failedView = imgFailed;
    this.likeButton = like;
    this.loadingView = imgLoading;
    this.previewImage = ivOrigin;
    this.resultView = bg;
    this.imagePathView = btnAnimate;
    this.progressPanel = imgFailed;
    this.resultPanel = successGroup;
    this.toolPanel = btnAnimate;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
