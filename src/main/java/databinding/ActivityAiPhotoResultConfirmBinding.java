/*
 * Holds the result confirm screen's views as final fields that only the constructor fills. Nothing
 * here looks views up or checks them, so each field is what the caller passed, null included.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.ui.customview.ActionButtonView;
import com.ai.avatar.face.portrait.app.ui.customview.CommonToolbar;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView;

/**
 * View binding whose views its caller looks up (AIPhotoResultConfirmActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityAiPhotoResultConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionButtonView btnImproveIt;

  public final ActionButtonView btnRegenerate;

  public final ActionButtonView btnUseIt;

  public final ImageStackControllerView imagesController;

  public final TaskLoadingOverlayView loadingView;

  public final CommonToolbar toolbar;

  public final TextView tvCounter;

  public final TextView tvMultiPictureTips;

  public final RecyclerView vpResults;

  /**
   * Three ActionButtonViews and then two TextViews come in a row. Swapped arguments of those types
   * compile and bind the wrong buttons or texts, so callers must keep this order.
   */
  public ActivityAiPhotoResultConfirmBinding(ConstraintLayout rootView, ActionButtonView btnImproveIt, ActionButtonView btnRegenerate, ActionButtonView btnUseIt, ImageStackControllerView imagesController, TaskLoadingOverlayView loadingView, CommonToolbar toolbar, TextView tvCounter, TextView tvMultiPictureTips, RecyclerView vpResults) {
    this.rootView = rootView;
    this.btnImproveIt = btnImproveIt;
    this.btnRegenerate = btnRegenerate;
    this.btnUseIt = btnUseIt;
    this.imagesController = imagesController;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.tvCounter = tvCounter;
    this.tvMultiPictureTips = tvMultiPictureTips;
    this.vpResults = vpResults;
  }

  /**
   * Narrowed to ConstraintLayout, so callers get the layout without a cast.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
