/*
 * Binds the filter result confirm screen to the custom views it reads, with two views reachable
 * under a second name. inflate creates the tree and passes its root to bind. bind looks up seven
 * required children in field order, stops at the first one missing and throws naming it, or else
 * builds the binding. The constructor then fills the alias fields from the same objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.CommonToolbar;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView;

/** View binding of res/layout/activity_filter_result_confirm.xml with the views typed as the confirm screen reads them. */
public final class FilterResultConfirmScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View btnImproveIt;

  public final View btnRegenerate;

  public final View btnUseIt;

  public final ImageStackControllerView imagesController;

  /** imagesController under the name that the confirm callbacks use. */
  public final ImageStackControllerView imageStack;

  public final TaskLoadingOverlayView loadingView;

  public final ResultImageView resultImageView;

  /** resultImageView under the name that the confirm callbacks use. */
  public final ResultImageView compareView;

  public final CommonToolbar toolbar;

  public FilterResultConfirmScreenBinding(ConstraintLayout rootView, View btnImproveIt, View btnRegenerate, View btnUseIt, ImageStackControllerView imagesController, TaskLoadingOverlayView loadingView, ResultImageView resultImageView, CommonToolbar toolbar) {
    this.rootView = rootView;
    this.btnImproveIt = btnImproveIt;
    this.btnRegenerate = btnRegenerate;
    this.btnUseIt = btnUseIt;
    this.imagesController = imagesController;
    // Aliases are copied here rather than looked up again, so imageStack and imagesController
    // cannot diverge. The same holds for compareView and resultImageView below.
    this.imageStack = imagesController;
    this.loadingView = loadingView;
    this.resultImageView = resultImageView;
    this.compareView = resultImageView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FilterResultConfirmScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterResultConfirmScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the returned root is the layout's own.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter_result_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static FilterResultConfirmScreenBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, and a failed check breaks out of this block with id naming that
    // view. The throw below therefore reports the first missing child, for example btn_regenerate
    // when both it and toolbar are absent.
    missingId: {
      id = R.id.btn_improve_it;
      View btnImproveIt = ViewBindings.findChildViewById(rootView, id);
      if (btnImproveIt == null) {
        break missingId;
      }
      id = R.id.btn_regenerate;
      View btnRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerate == null) {
        break missingId;
      }
      id = R.id.btn_use_it;
      View btnUseIt = ViewBindings.findChildViewById(rootView, id);
      if (btnUseIt == null) {
        break missingId;
      }
      id = R.id.images_controller;
      // The generic lookup is cast to the custom view type at this assignment. A view with this id
      // but another class throws ClassCastException instead of reaching the null check.
      ImageStackControllerView imagesController = ViewBindings.findChildViewById(rootView, id);
      if (imagesController == null) {
        break missingId;
      }
      id = R.id.loading_view;
      TaskLoadingOverlayView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.result_image_view;
      ResultImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type, even when every child was found.
      return new FilterResultConfirmScreenBinding((ConstraintLayout) rootView, btnImproveIt, btnRegenerate, btnUseIt, imagesController, loadingView, resultImageView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
