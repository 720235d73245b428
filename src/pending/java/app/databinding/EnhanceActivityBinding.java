package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView;
import com.ai.avatar.face.portrait.app.ui.customview.AnimateInlineStatusView;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView;

import app.state.ProgressPanelView;
import databinding.DialogResultSaveAndShareBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the enhance screen's views. Nothing is looked up here; every field is taken as passed.
 */
public final class EnhanceActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AnimateInlineStatusView statusView;

  public final EnhanceFilterView enhanceFilter;

  public final FrameLayout frameContainer;

  public final ImageStackControllerView stackController;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TaskLoadingOverlayView loadingOverlay;

  public final ProgressPanelView progressPanel;

  public final ResultImageView resultImage;

  public final DialogResultSaveAndShareBinding toolbar;

  public final ToolbarBinding actionBar;

  /**
   * toolbar and actionBar are binding objects, not views, so their views are reached through them.
   * firstImage precedes secondImage, and both are ImageView, so swapping them compiles unnoticed.
   */
  public EnhanceActivityBinding(ConstraintLayout rootView,
      AnimateInlineStatusView statusView, EnhanceFilterView enhanceFilter,
      FrameLayout frameContainer, ImageStackControllerView stackController,
      ImageView firstImage, ImageView secondImage,
      TaskLoadingOverlayView loadingOverlay, ProgressPanelView progressPanel,
      ResultImageView resultImage, DialogResultSaveAndShareBinding toolbar,
      ToolbarBinding actionBar) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.enhanceFilter = enhanceFilter;
    this.frameContainer = frameContainer;
    this.stackController = stackController;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.loadingOverlay = loadingOverlay;
    this.progressPanel = progressPanel;
    this.resultImage = resultImage;
    this.toolbar = toolbar;
    this.actionBar = actionBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
