/*
 * Turns an inflated result-detail layout into this binding. bind looks up twelve views below the
 * root in a fixed order and builds the binding, or throws naming the first view it could not find.
 * The class offers bind and no inflate, so the caller inflates the layout and passes its root.
 * slide_panel and toolbar are included layouts, and each gets its own binding, TryMorePanelBinding
 * and ResultToolbarBinding, before this binding is built.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ResultToolbarBinding;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.AnimateInlineStatusView;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import dravitra.TryMorePanelBinding;

/**
 * View binding of res/layout/activity_ai_photos_result_detail.xml, the AI photo result screen
 * (AIPhotosResultActivity): the result pages in a horizontal list, their undo/redo controller,
 * the action row, the animate status banner and the try-more panel.
 */
public final class ActivityAiPhotosResultDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View actionAnimate;

  public final View actionEdit;

  public final View actionSaveShare;

  public final AnimateInlineStatusView animateStatusView;

  public final View changeView;

  public final ImageStackControllerView imagesController;

  public final ImageView ivBack;

  public final ImageView ivChange;

  public final View resultActions;

  public final TryMorePanelBinding slidePanel;

  public final ResultToolbarBinding toolbar;

  public final RecyclerView vp2;

  /**
   * Parameters of the same type sit side by side: the View actions, then ivBack and ivChange.
   * Swapped arguments compile and bind fields to the wrong views, so callers must follow this
   * order, as bind does.
   */
  public ActivityAiPhotosResultDetailBinding(ConstraintLayout rootView, View actionAnimate, View actionEdit, View actionSaveShare, AnimateInlineStatusView animateStatusView, View changeView, ImageStackControllerView imagesController, ImageView ivBack, ImageView ivChange, View resultActions, TryMorePanelBinding slidePanel, ResultToolbarBinding toolbar, RecyclerView vp2) {
    this.rootView = rootView;
    this.actionAnimate = actionAnimate;
    this.actionEdit = actionEdit;
    this.actionSaveShare = actionSaveShare;
    this.animateStatusView = animateStatusView;
    this.changeView = changeView;
    this.imagesController = imagesController;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.resultActions = resultActions;
    this.slidePanel = slidePanel;
    this.toolbar = toolbar;
    this.vp2 = vp2;
  }

  /**
   * Narrowed to ConstraintLayout, the root type that bind casts to, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityAiPhotosResultDetailBinding bind(View rootView) {
    int id;
    // The lookups run from action_animate to vp2 in the order below. id is set before each one, so
    // a break leaves id on the first absent view and the later views are never looked up.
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
      id = R.id.result_actions;
      View resultActions = ViewBindings.findChildViewById(rootView, id);
      if (resultActions == null) {
        break missingId;
      }
      id = R.id.slide_panel;
      View slidePanelView = ViewBindings.findChildViewById(rootView, id);
      if (slidePanelView == null) {
        break missingId;
      }
      // Called as soon as slide_panel is found, so the nested binding is built before toolbar and
      // vp2 are checked.
      TryMorePanelBinding slidePanel = TryMorePanelBinding.bind(slidePanelView);
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The same holds for the toolbar: its binding exists before vp2 is looked up.
      ResultToolbarBinding toolbar = ResultToolbarBinding.bind(toolbarView);
      id = R.id.vp2;
      RecyclerView vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only here, after all twelve views are found. A root
      // of another type fails with ClassCastException.
      return new ActivityAiPhotosResultDetailBinding((ConstraintLayout) rootView, actionAnimate, actionEdit, actionSaveShare, animateStatusView, changeView, imagesController, ivBack, ivChange, resultActions, slidePanel, toolbar, vp2);
    }
    // For example, with iv_change absent, id is R.id.iv_change and the message reads "Missing
    // required view with ID: " followed by the name in package:id/iv_change form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
