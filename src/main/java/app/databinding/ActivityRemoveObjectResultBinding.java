/*
 * Wraps the inflated remove-object result layout so screen code reaches its views through typed
 * final fields instead of repeated findViewById calls. A caller either inflates the layout with
 * one of the inflate methods or passes an existing root to bind, and both paths end in bind. bind
 * looks up each required view in turn and stops at the first one that is absent. Three sections of
 * the layout come back as nested bindings built by their own bind methods, so the views inside
 * them are checked there as well. After construction the binding holds nothing but the view
 * references fixed in its constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.AnimateInlineStatusView;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import dravitra.TryMorePanelBinding;

/** View binding of res/layout/activity_remove_object_result.xml: its root and the views that its screens read. */
public final class ActivityRemoveObjectResultBinding implements ViewBinding {
  /**
   * Root of the layout, which getRoot returns. bind casts the passed view to this type, so a root
   * of any other class fails with ClassCastException before the constructor runs.
   */
  public final ConstraintLayout rootView;

  public final AnimateInlineStatusView animateStatusView;

  public final EnhanceFilterView filterView;

  public final ViewGroup flFilterPreviewLayer;

  public final ImageView image;

  public final View imageStackView;

  /** The image stack (result_view) under the name that the screen reads. */
  public final ImageStackControllerView imagesController;

  public final ImageView ivBack;

  public final ImageView ivCompare;

  public final ImageView ivDislike;

  public final ImageView ivFilterCompare;

  public final ImageView ivLike;

  public final View llFeedback;

  public final ImageView originImage;

  public final ImageView overlayImage;

  /**
   * Nested binding for the included result_actions section. Its own child views are reached
   * through this object rather than through a plain View.
   */
  public final ResultActionsBinding resultActions;

  public final ViewGroup resultImageContainer;

  public final View resultImageContent;

  public final ImageStackControllerView resultView;

  /**
   * Nested binding for slide_panel, built by TryMorePanelBinding.bind while this class's bind
   * runs.
   */
  public final TryMorePanelBinding slidePanel;

  public final View stackController;

  public final View templatesPanel;

  public final ResultApplyToolbarBinding toolbar;

  public final TextView tvReport;

  /**
   * Stores every reference as given and checks none of them. bind is the path that rules out
   * nulls, so a direct call with null arguments yields a binding whose fields may be null.
   */
  public ActivityRemoveObjectResultBinding(ConstraintLayout rootView, AnimateInlineStatusView animateStatusView, EnhanceFilterView filterView, ViewGroup flFilterPreviewLayer, ImageView image, View imageStackView, ImageView ivBack, ImageView ivCompare, ImageView ivDislike, ImageView ivFilterCompare, ImageView ivLike, View llFeedback, ImageView originImage, ImageView overlayImage, ResultActionsBinding resultActions, ViewGroup resultImageContainer, View resultImageContent, ImageStackControllerView resultView, TryMorePanelBinding slidePanel, View stackController, View templatesPanel, ResultApplyToolbarBinding toolbar, TextView tvReport) {
    this.rootView = rootView;
    this.animateStatusView = animateStatusView;
    this.filterView = filterView;
    this.flFilterPreviewLayer = flFilterPreviewLayer;
    this.image = image;
    this.imageStackView = imageStackView;
    this.ivBack = ivBack;
    this.ivCompare = ivCompare;
    this.ivDislike = ivDislike;
    this.ivFilterCompare = ivFilterCompare;
    this.ivLike = ivLike;
    this.llFeedback = llFeedback;
    this.originImage = originImage;
    this.overlayImage = overlayImage;
    this.resultActions = resultActions;
    this.resultImageContainer = resultImageContainer;
    this.resultImageContent = resultImageContent;
    this.resultView = resultView;
    // resultView and imagesController end up as the same instance, so any change made through one
    // field shows through the other.
    this.imagesController = resultView;
    this.slidePanel = slidePanel;
    this.stackController = stackController;
    this.templatesPanel = templatesPanel;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRemoveObjectResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRemoveObjectResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from that parent, while the attaching itself is left to the next step.
    View root = inflater.inflate(R.layout.activity_remove_object_result, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here. The
    // root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityRemoveObjectResultBinding bind(View rootView) {
    int id;
    // Each break jumps past the return to the error path below. Lookups run in the order written,
    // which follows the ids alphabetically, so only the first missing view in that order is
    // reported even if several are absent.
    missingId: {
      id = R.id.animate_status_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic return type is inferred from the variable, so a view found with an
      // unexpected class raises ClassCastException rather than a missing-view error.
      AnimateInlineStatusView animateStatusView = ViewBindings.findChildViewById(rootView, id);
      if (animateStatusView == null) {
        break missingId;
      }
      id = R.id.filter_view;
      EnhanceFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }
      id = R.id.fl_filter_preview_layer;
      ViewGroup flFilterPreviewLayer = ViewBindings.findChildViewById(rootView, id);
      if (flFilterPreviewLayer == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.image_stack_view;
      View imageStackView = ViewBindings.findChildViewById(rootView, id);
      if (imageStackView == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_compare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }
      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }
      id = R.id.iv_filter_compare;
      ImageView ivFilterCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCompare == null) {
        break missingId;
      }
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }
      id = R.id.ll_feedback;
      View llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }
      id = R.id.origin_image;
      ImageView originImage = ViewBindings.findChildViewById(rootView, id);
      if (originImage == null) {
        break missingId;
      }
      id = R.id.overlay_image;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }
      id = R.id.result_actions;
      View resultActionsView = ViewBindings.findChildViewById(rootView, id);
      if (resultActionsView == null) {
        break missingId;
      }
      // ResultActionsBinding.bind checks the views inside this section and can throw its own error
      // before the remaining lookups here run.
      ResultActionsBinding resultActions = ResultActionsBinding.bind(resultActionsView);
      id = R.id.result_image_container;
      ViewGroup resultImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultImageContainer == null) {
        break missingId;
      }
      id = R.id.result_image_content;
      View resultImageContent = ViewBindings.findChildViewById(rootView, id);
      if (resultImageContent == null) {
        break missingId;
      }
      id = R.id.result_view;
      ImageStackControllerView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }
      id = R.id.slide_panel;
      View slidePanelView = ViewBindings.findChildViewById(rootView, id);
      if (slidePanelView == null) {
        break missingId;
      }
      TryMorePanelBinding slidePanel = TryMorePanelBinding.bind(slidePanelView);
      id = R.id.stack_controller;
      View stackController = ViewBindings.findChildViewById(rootView, id);
      if (stackController == null) {
        break missingId;
      }
      id = R.id.templates_panel;
      View templatesPanel = ViewBindings.findChildViewById(rootView, id);
      if (templatesPanel == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ResultApplyToolbarBinding toolbar = ResultApplyToolbarBinding.bind(toolbarView);
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }
      // Reached only when every lookup found a view. result_view is passed once, and the
      // constructor copies it into both resultView and imagesController.
      return new ActivityRemoveObjectResultBinding((ConstraintLayout) rootView, animateStatusView, filterView, flFilterPreviewLayer, image, imageStackView, ivBack, ivCompare, ivDislike, ivFilterCompare, ivLike, llFeedback, originImage, overlayImage, resultActions, resultImageContainer, resultImageContent, resultView, slidePanel, stackController, templatesPanel, toolbar, tvReport);
    }
    // getResourceName gives the package-qualified name. For example, a layout that lacks only
    // tv_report leaves id set to R.id.tv_report, so the message ends in ":id/tv_report".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
