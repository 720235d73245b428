package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.ui.view.CustomCommonShareLayout;

/**
 * View binding whose views its caller looks up (AiHugResultActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityAiHugResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomCommonShareLayout commonShareLayout;

  public final ImageView imgFailed;

  public final ImageView imgLoading;

  public final ToolbarBinding toolbarBinding2;

  public final PlayerView playerView;

  /** The view imgFailed under the name that other readers use. */
  public final ImageView failedImage;

  /** The view imgLoading under the name that other readers use. */
  public final ImageView loadingImage;

  /** The view commonShareLayout under the name that other readers use. */
  public final CustomCommonShareLayout shareLayout;

  /** The view toolbarBinding2 under the name that other readers use. */
  public final ToolbarBinding toolbar;

  public ActivityAiHugResultBinding(ConstraintLayout rootView, CustomCommonShareLayout commonShareLayout, ImageView imgFailed, ImageView imgLoading, ToolbarBinding toolbarBinding2, PlayerView playerView) {
    this.rootView = rootView;
    this.commonShareLayout = commonShareLayout;
    this.imgFailed = imgFailed;
    this.imgLoading = imgLoading;
    this.toolbarBinding2 = toolbarBinding2;
    this.playerView = playerView;
    this.failedImage = imgFailed;
    this.loadingImage = imgLoading;
    this.shareLayout = commonShareLayout;
    this.toolbar = toolbarBinding2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
