/*
 * Wraps the largest of these layouts: a ConstraintLayout root, twenty looked-up children including
 * three custom views, a ProgressBar and two nested bindings, plus one alias field. inflate hands
 * the new root to bind, which walks the ids in field order, builds the slide panel and toolbar
 * bindings as soon as their views are found, and passes all twenty values to the constructor
 * positionally. Any absent id stops the walk and becomes a NullPointerException naming it, so
 * callers never see a partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.AnimateInlineStatusView;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;
import dravitra.TryMorePanelBinding;

/** View binding of res/layout/activity_filter_result.xml: its root and the views that its screens read. */
public final class ActivityFilterResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View actionAnimate;

  public final View actionEdit;

  public final View actionSaveShare;

  /**
   * Typed as the app's AnimateInlineStatusView, so bind's lookup casts to that class and a plain
   * view with this id would throw ClassCastException.
   */
  public final AnimateInlineStatusView animateStatusView;

  public final View changeView;

  public final ImageStackControllerView imagesController;

  public final ImageView ivBack;

  public final ImageView ivChange;

  public final ImageView ivChangeSecond;

  public final ImageView ivFailed;

  public final ImageView ivResult;

  public final View llOriginContainer;

  public final ProgressBar pbLoading;

  public final View resultActions;

  public final ResultImageView resultImageView;

  public final View resultImgTmp;

  public final View resultLayoutTmp;

  /**
   * A TryMorePanelBinding from the dravitra package, built from the slide_panel view rather than
   * holding that view.
   */
  public final TryMorePanelBinding slidePanel;

  /**
   * FilterResultToolbarBinding over the toolbar view; another toolbar binding type than the
   * sibling files use.
   */
  public final FilterResultToolbarBinding toolbar;

  public final View vBorderSecond;

  /** The image stack under the name the filter result callbacks read. */
  public final ImageStackControllerView imageStack;

  /**
   * Parameters are positional and fourteen of them are plain View or ImageView, so swapping two
   * same-typed arguments in the call at the end of bind still compiles but binds views to the
   * wrong fields.
   */
  public ActivityFilterResultBinding(ConstraintLayout rootView, View actionAnimate, View actionEdit, View actionSaveShare, AnimateInlineStatusView animateStatusView, View changeView, ImageStackControllerView imagesController, ImageView ivBack, ImageView ivChange, ImageView ivChangeSecond, ImageView ivFailed, ImageView ivResult, View llOriginContainer, ProgressBar pbLoading, View resultActions, ResultImageView resultImageView, View resultImgTmp, View resultLayoutTmp, TryMorePanelBinding slidePanel, FilterResultToolbarBinding toolbar, View vBorderSecond) {
    this.rootView = rootView;
    this.actionAnimate = actionAnimate;
    this.actionEdit = actionEdit;
    this.actionSaveShare = actionSaveShare;
    this.animateStatusView = animateStatusView;
    this.changeView = changeView;
    this.imagesController = imagesController;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivChangeSecond = ivChangeSecond;
    this.ivFailed = ivFailed;
    this.ivResult = ivResult;
    this.llOriginContainer = llOriginContainer;
    this.pbLoading = pbLoading;
    this.resultActions = resultActions;
    this.resultImageView = resultImageView;
    this.resultImgTmp = resultImgTmp;
    this.resultLayoutTmp = resultLayoutTmp;
    this.slidePanel = slidePanel;
    this.toolbar = toolbar;
    this.vBorderSecond = vBorderSecond;
    // imageStack and imagesController hold the same ImageStackControllerView instance, so changes
    // through either name affect one view.
    this.imageStack = imagesController;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFilterResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFilterResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attaching, if asked,
    // follows.
    View root = inflater.inflate(R.layout.activity_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityFilterResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_animate;
      View actionAnimate = ViewBindings.findChildViewById(rootView, id);
      if (actionAnimate == null) {
        break missingId;
      }
      id = R.id.action_edit;
      View actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }
      id = R.id.action_save_share;
      View actionSaveShare = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveShare == null) {
        break missingId;
      }
      id = R.id.animate_status_view;
      AnimateInlineStatusView animateStatusView = ViewBindings.findChildViewById(rootView, id);
      if (animateStatusView == null) {
        break missingId;
      }
      id = R.id.change_view;
      View changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }
      id = R.id.images_controller;
      // The lookup casts to ImageStackControllerView; the confirm screen's binding reads the same
      // id as a plain View, so the two layouts need not share its class.
      ImageStackControllerView imagesController = ViewBindings.findChildViewById(rootView, id);
      if (imagesController == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }
      id = R.id.iv_change_second;
      ImageView ivChangeSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSecond == null) {
        break missingId;
      }
      id = R.id.iv_failed;
      ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }
      id = R.id.ll_origin_container;
      View llOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOriginContainer == null) {
        break missingId;
      }
      id = R.id.pb_loading;
      // Cast to ProgressBar on assignment, so a differently typed view with id pb_loading throws
      // ClassCastException, not the missing-view error.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.result_actions;
      View resultActions = ViewBindings.findChildViewById(rootView, id);
      if (resultActions == null) {
        break missingId;
      }
      id = R.id.result_image_view;
      ResultImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }
      id = R.id.result_img_tmp;
      View resultImgTmp = ViewBindings.findChildViewById(rootView, id);
      if (resultImgTmp == null) {
        break missingId;
      }
      id = R.id.result_layout_tmp;
      View resultLayoutTmp = ViewBindings.findChildViewById(rootView, id);
      if (resultLayoutTmp == null) {
        break missingId;
      }
      id = R.id.slide_panel;
      View slidePanelView = ViewBindings.findChildViewById(rootView, id);
      if (slidePanelView == null) {
        break missingId;
      }
      // The slide panel binding is built mid-sequence, before toolbar and v_border_second are
      // checked, so it is discarded if either is absent.
      TryMorePanelBinding slidePanel = TryMorePanelBinding.bind(slidePanelView);
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Like slide_panel, the toolbar binding is made right after its view is found and before the
      // last lookup.
      FilterResultToolbarBinding toolbar = FilterResultToolbarBinding.bind(toolbarView);
      id = R.id.v_border_second;
      View vBorderSecond = ViewBindings.findChildViewById(rootView, id);
      if (vBorderSecond == null) {
        break missingId;
      }
      // Reached only when all twenty lookups succeeded; the argument order must match the
      // constructor's parameter list exactly.
      return new ActivityFilterResultBinding((ConstraintLayout) rootView, actionAnimate, actionEdit, actionSaveShare, animateStatusView, changeView, imagesController, ivBack, ivChange, ivChangeSecond, ivFailed, ivResult, llOriginContainer, pbLoading, resultActions, resultImageView, resultImgTmp, resultLayoutTmp, slidePanel, toolbar, vBorderSecond);
    }
    // Example: with every view present except iv_failed, nine lookups pass, the tenth breaks with
    // id set to R.id.iv_failed, and none of the ten later ids, including both nested bindings, are
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
