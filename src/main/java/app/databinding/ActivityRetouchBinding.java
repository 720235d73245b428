/*
 * Binds the retouch screen's layout to typed fields for its panels, tabs, prompt inputs, send
 * controls and result actions. Either inflate overload creates the root and passes it to bind,
 * which looks up each required view in alphabetical id order and throws on the first one missing.
 * This binding has no nested bindings, so every entry, including result_actions, is a direct view
 * reference and bind does not check the views inside it. The references are fixed at construction
 * and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;
import com.ai.avatar.face.portrait.app.ui.customview.ShimmerTextView;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of res/layout/activity_retouch.xml: its root and the views that its screens read. */
public final class ActivityRetouchBinding implements ViewBinding {
  /**
   * Root that getRoot returns. bind casts the given view to ConstraintLayout, so a root of another
   * class throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Typed as ViewGroup, so callers can add or remove children without a cast.
   */
  public final ViewGroup bottomPanel;

  public final View btnBack;

  public final ImageView btnClearPrompt;

  public final View btnConfirm;

  public final View btnDownload;

  public final TextView btnRefinePrompt;

  public final View btnSendPrompt;

  public final View btnShare;

  public final View confirmActions;

  public final View customPanel;

  /**
   * A separate view from promptInput: each EditText is found by its own id and both must exist in
   * the layout.
   */
  public final EditText editPrompt;

  public final RecyclerView facePanel;

  public final View faceSculptTab;

  /**
   * Custom ImageStackControllerView. bind fails with ClassCastException if history_action_group
   * has a different class in the layout.
   */
  public final ImageStackControllerView historyActionGroup;

  public final View historyControls;

  public final View imgResult;

  public final View overlayClose;

  /**
   * Lottie animation view from the Lottie library, found by overlay_loading_animation.
   */
  public final LottieAnimationView overlayLoadingAnimation;

  /**
   * Custom ResultImageView. Its lookup, like every typed one, relies on the variable's type for
   * the cast.
   */
  public final ResultImageView previewContainer;

  public final View promptGradientBorder;

  public final EditText promptInput;

  public final ShimmerTextView promptShimmer;

  public final View resultActionGroup;

  /**
   * A plain View here, not a nested binding, so any views inside it must be found through this
   * reference.
   */
  public final View resultActions;

  public final ImageView sendArrowIcon;

  public final TextView sendCoinCost;

  public final ImageView sendCoinIcon;

  public final View sendCostContainer;

  public final View tabContainer;

  public final TextView tabCustom;

  public final TextView tabFace;

  public final TextView tabTools;

  public final View taskOverlay;

  public final RecyclerView toolsPanel;

  /**
   * Assigns each of the 34 view fields once. Only bind checks that the arguments are non-null
   * before calling this.
   */
  public ActivityRetouchBinding(ConstraintLayout rootView, ViewGroup bottomPanel, View btnBack, ImageView btnClearPrompt, View btnConfirm, View btnDownload, TextView btnRefinePrompt, View btnSendPrompt, View btnShare, View confirmActions, View customPanel, EditText editPrompt, RecyclerView facePanel, View faceSculptTab, ImageStackControllerView historyActionGroup, View historyControls, View imgResult, View overlayClose, LottieAnimationView overlayLoadingAnimation, ResultImageView previewContainer, View promptGradientBorder, EditText promptInput, ShimmerTextView promptShimmer, View resultActionGroup, View resultActions, ImageView sendArrowIcon, TextView sendCoinCost, ImageView sendCoinIcon, View sendCostContainer, View tabContainer, TextView tabCustom, TextView tabFace, TextView tabTools, View taskOverlay, RecyclerView toolsPanel) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.btnBack = btnBack;
    this.btnClearPrompt = btnClearPrompt;
    this.btnConfirm = btnConfirm;
    this.btnDownload = btnDownload;
    this.btnRefinePrompt = btnRefinePrompt;
    this.btnSendPrompt = btnSendPrompt;
    this.btnShare = btnShare;
    this.confirmActions = confirmActions;
    this.customPanel = customPanel;
    this.editPrompt = editPrompt;
    this.facePanel = facePanel;
    this.faceSculptTab = faceSculptTab;
    this.historyActionGroup = historyActionGroup;
    this.historyControls = historyControls;
    this.imgResult = imgResult;
    this.overlayClose = overlayClose;
    this.overlayLoadingAnimation = overlayLoadingAnimation;
    this.previewContainer = previewContainer;
    this.promptGradientBorder = promptGradientBorder;
    this.promptInput = promptInput;
    this.promptShimmer = promptShimmer;
    this.resultActionGroup = resultActionGroup;
    this.resultActions = resultActions;
    this.sendArrowIcon = sendArrowIcon;
    this.sendCoinCost = sendCoinCost;
    this.sendCoinIcon = sendCoinIcon;
    this.sendCostContainer = sendCostContainer;
    this.tabContainer = tabContainer;
    this.tabCustom = tabCustom;
    this.tabFace = tabFace;
    this.tabTools = tabTools;
    this.taskOverlay = taskOverlay;
    this.toolsPanel = toolsPanel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes cannot become layout params until the
   * caller adds it with params of its own.
   */
  public static ActivityRetouchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRetouchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent while
    // leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.activity_retouch, parent, false);
    // parent is dereferenced only here, so it must be non-null when attachToParent is true. The
    // root is attached before bind runs, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityRetouchBinding bind(View rootView) {
    // Declared outside the labeled block so the error path after the block can read the id that
    // was being looked up when a break happened.
    int id;
    // Every null lookup breaks to the error path. Because the order is alphabetical, a layout
    // missing both btn_back and tools_panel reports only btn_back.
    missingId: {
      id = R.id.bottom_panel;
      // findChildViewById searches the children of rootView and their descendants. The target type
      // comes from the variable, so a found view of the wrong class throws ClassCastException
      // rather than a missing-view error.
      ViewGroup bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }
      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btn_clear_prompt;
      ImageView btnClearPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPrompt == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.btn_download;
      View btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }
      id = R.id.btn_refine_prompt;
      TextView btnRefinePrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnRefinePrompt == null) {
        break missingId;
      }
      id = R.id.btn_send_prompt;
      View btnSendPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPrompt == null) {
        break missingId;
      }
      id = R.id.btn_share;
      View btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      id = R.id.confirm_actions;
      View confirmActions = ViewBindings.findChildViewById(rootView, id);
      if (confirmActions == null) {
        break missingId;
      }
      id = R.id.custom_panel;
      View customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }
      id = R.id.edit_prompt;
      EditText editPrompt = ViewBindings.findChildViewById(rootView, id);
      if (editPrompt == null) {
        break missingId;
      }
      id = R.id.face_panel;
      RecyclerView facePanel = ViewBindings.findChildViewById(rootView, id);
      if (facePanel == null) {
        break missingId;
      }
      id = R.id.face_sculpt_tab;
      View faceSculptTab = ViewBindings.findChildViewById(rootView, id);
      if (faceSculptTab == null) {
        break missingId;
      }
      id = R.id.history_action_group;
      ImageStackControllerView historyActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyActionGroup == null) {
        break missingId;
      }
      id = R.id.history_controls;
      View historyControls = ViewBindings.findChildViewById(rootView, id);
      if (historyControls == null) {
        break missingId;
      }
      id = R.id.img_result;
      View imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }
      id = R.id.overlay_close;
      View overlayClose = ViewBindings.findChildViewById(rootView, id);
      if (overlayClose == null) {
        break missingId;
      }
      id = R.id.overlay_loading_animation;
      LottieAnimationView overlayLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (overlayLoadingAnimation == null) {
        break missingId;
      }
      id = R.id.preview_container;
      ResultImageView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }
      id = R.id.prompt_gradient_border;
      View promptGradientBorder = ViewBindings.findChildViewById(rootView, id);
      if (promptGradientBorder == null) {
        break missingId;
      }
      id = R.id.prompt_input;
      EditText promptInput = ViewBindings.findChildViewById(rootView, id);
      if (promptInput == null) {
        break missingId;
      }
      id = R.id.prompt_shimmer;
      ShimmerTextView promptShimmer = ViewBindings.findChildViewById(rootView, id);
      if (promptShimmer == null) {
        break missingId;
      }
      id = R.id.result_action_group;
      View resultActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultActionGroup == null) {
        break missingId;
      }
      id = R.id.result_actions;
      // Found as a plain View. Unlike the other result layout's binding, no nested bind call
      // checks the children of result_actions here.
      View resultActions = ViewBindings.findChildViewById(rootView, id);
      if (resultActions == null) {
        break missingId;
      }
      id = R.id.send_arrow_icon;
      ImageView sendArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendArrowIcon == null) {
        break missingId;
      }
      id = R.id.send_coin_cost;
      TextView sendCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (sendCoinCost == null) {
        break missingId;
      }
      id = R.id.send_coin_icon;
      ImageView sendCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendCoinIcon == null) {
        break missingId;
      }
      id = R.id.send_cost_container;
      View sendCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCostContainer == null) {
        break missingId;
      }
      id = R.id.tab_container;
      View tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }
      id = R.id.tab_custom;
      TextView tabCustom = ViewBindings.findChildViewById(rootView, id);
      if (tabCustom == null) {
        break missingId;
      }
      id = R.id.tab_face;
      TextView tabFace = ViewBindings.findChildViewById(rootView, id);
      if (tabFace == null) {
        break missingId;
      }
      id = R.id.tab_tools;
      TextView tabTools = ViewBindings.findChildViewById(rootView, id);
      if (tabTools == null) {
        break missingId;
      }
      id = R.id.task_overlay;
      View taskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (taskOverlay == null) {
        break missingId;
      }
      id = R.id.tools_panel;
      RecyclerView toolsPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolsPanel == null) {
        break missingId;
      }
      // Reached only when all 34 lookups succeeded, so none of the resulting fields is null.
      return new ActivityRetouchBinding((ConstraintLayout) rootView, bottomPanel, btnBack, btnClearPrompt, btnConfirm, btnDownload, btnRefinePrompt, btnSendPrompt, btnShare, confirmActions, customPanel, editPrompt, facePanel, faceSculptTab, historyActionGroup, historyControls, imgResult, overlayClose, overlayLoadingAnimation, previewContainer, promptGradientBorder, promptInput, promptShimmer, resultActionGroup, resultActions, sendArrowIcon, sendCoinCost, sendCoinIcon, sendCostContainer, tabContainer, tabCustom, tabFace, tabTools, taskOverlay, toolsPanel);
    }
    // getResourceName turns the failing id into its package-qualified name, for example one ending
    // in ":id/tools_panel" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
