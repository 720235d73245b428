package app.databinding;

import android.view.LayoutInflater;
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
import com.ai.avatar.face.portrait.app.R;
import views.ViewFinder;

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

  public static EnhanceActivityBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_enhance_result, null, false));
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static EnhanceActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.status_view;
      AnimateInlineStatusView statusView = (AnimateInlineStatusView) ViewFinder.findChildViewById(id, rootView);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.enhance_filter;
      EnhanceFilterView enhanceFilter = (EnhanceFilterView) ViewFinder.findChildViewById(id, rootView);
      if (enhanceFilter == null) {
        break missingId;
      }
      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.stack_controller;
      ImageStackControllerView stackController = (ImageStackControllerView) ViewFinder.findChildViewById(id, rootView);
      if (stackController == null) {
        break missingId;
      }
      id = R.id.first_image;
      ImageView firstImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.second_image;
      ImageView secondImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.loading_overlay;
      TaskLoadingOverlayView loadingOverlay = (TaskLoadingOverlayView) ViewFinder.findChildViewById(id, rootView);
      if (loadingOverlay == null) {
        break missingId;
      }
      id = R.id.progress_panel;
      ProgressPanelView progressPanel = (ProgressPanelView) ViewFinder.findChildViewById(id, rootView);
      if (progressPanel == null) {
        break missingId;
      }
      id = R.id.result_image;
      ResultImageView resultImage = (ResultImageView) ViewFinder.findChildViewById(id, rootView);
      if (resultImage == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbarView = ViewFinder.findChildViewById(id, rootView);
      if (toolbarView == null) {
        break missingId;
      }
      DialogResultSaveAndShareBinding toolbar = DialogResultSaveAndShareBinding.bind(toolbarView);
      id = R.id.action_bar;
      View actionBarView = ViewFinder.findChildViewById(id, rootView);
      if (actionBarView == null) {
        break missingId;
      }
      ToolbarBinding actionBar = ToolbarBinding.bind(actionBarView);
      return new EnhanceActivityBinding((ConstraintLayout) rootView, statusView, enhanceFilter, frameContainer,
          stackController, firstImage, secondImage, loadingOverlay, progressPanel, resultImage, toolbar, actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
