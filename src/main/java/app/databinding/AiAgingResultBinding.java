package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (AiAgingResultActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class AiAgingResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imgFailed;

  public final ImageView imgLoading;

  public final PlayerView playerView;

  public final MultiLayoutBinding toolbar;

  public final ImageView tvReport;

  /** The view imgLoading under the name that other readers use. */
  public final ImageView loadingView;

  /** The view playerView under the name that other readers use: the result video. */
  public final PlayerView resultView;

  /** The view imgFailed under the name that other readers use. */
  public final ImageView errorView;

  /** The view playerView under the name that other readers use. */


  /** The view tvReport under the name that other readers use. */
  public final ImageView shareBar;

  public AiAgingResultBinding(ConstraintLayout rootView, ImageView imgFailed, ImageView imgLoading, PlayerView playerView, MultiLayoutBinding toolbar, ImageView tvReport) {
    this.rootView = rootView;
    this.imgFailed = imgFailed;
    this.imgLoading = imgLoading;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
    this.loadingView = imgLoading;
    this.resultView = playerView;
    this.errorView = imgFailed;
    this.shareBar = tvReport;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
