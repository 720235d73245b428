/*
 * Binds the activity_enhance_result layout. inflate creates the tree; bind finds each required
 * child by id and nests two sub-bindings; find turns any absent id into a NullPointerException
 * that names it. Java evaluates constructor arguments left to right, so the first missing view in
 * argument order is the one reported.
 */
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
    // A null parent and attachToRoot false give back the root unattached, leaving the caller to
    // place getRoot().
    return bind(inflater.inflate(R.layout.activity_enhance_result, null, false));
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static EnhanceActivityBinding bind(View rootView) {
    // The root cast is the first argument, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is looked up. The toolbar and action_bar views are
    // passed to their own bind methods, which check their own children; ToolbarBinding.bind, for
    // example, needs apply and back inside action_bar.
    return new EnhanceActivityBinding((ConstraintLayout) rootView, find(R.id.status_view, rootView),
        find(R.id.enhance_filter, rootView), find(R.id.frame_container, rootView), find(R.id.stack_controller, rootView),
        find(R.id.first_image, rootView), find(R.id.second_image, rootView), find(R.id.loading_overlay, rootView),
        find(R.id.progress_panel, rootView), find(R.id.result_image, rootView),
        DialogResultSaveAndShareBinding.bind(find(R.id.toolbar, rootView)), ToolbarBinding.bind(find(R.id.action_bar, rootView)));
  }

  /**
   * T is inferred from the parameter each call fills, so callers write no cast. A view of another
   * class shows up as a ClassCastException at the call, not as this NullPointerException.
   */
  private static <T extends View> T find(int id, View rootView) {
    T view = ViewFinder.findChildViewById(id, rootView);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
