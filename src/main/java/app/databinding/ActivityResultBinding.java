/*
 * Gives the result screen typed access to its views. inflate creates the layout and passes it to
 * bind, or bind is called on an existing root, and bind resolves each view by id before building
 * the binding. Only the toolbar section is wrapped in a nested binding; every other entry is a
 * direct view reference fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;

/** View binding of res/layout/activity_result.xml: its root and the views that its screens read. */
public final class ActivityResultBinding implements ViewBinding {
  /**
   * getRoot returns this same instance. bind casts the given root to ConstraintLayout, so
   * inflating or binding a root of another class fails at that cast.
   */
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so callers that need a more specific class must cast it themselves.
   */
  public final View btnAiTools;

  public final AnimateButtonView btnAnimate;

  public final View changeView;

  public final View dislike;

  public final ImageView dislikeButton;

  public final ImageView imgFailed;

  public final ImageView imgLoading;

  public final ImageView ivChange;

  public final View like;

  public final ImageView likeButton;

  public final View patternLayout;

  public final RecyclerView patternRecyclerView;

  public final ImageView resultImg;

  public final ImageView resultImgTmp;

  public final View resultLayout;

  public final View resultLayoutTmp;

  /**
   * Nested binding built from the included toolbar view, giving typed access to the toolbar's own
   * children.
   */
  public final ResultToolbarBinding toolbar;

  public final TextView tvReport;

  /**
   * Assigns each final field once. bind is the caller that supplies every argument, and only after
   * a null check on each.
   */
  public ActivityResultBinding(ConstraintLayout rootView, View btnAiTools, AnimateButtonView btnAnimate, View changeView, View dislike, ImageView dislikeButton, ImageView imgFailed, ImageView imgLoading, ImageView ivChange, View like, ImageView likeButton, View patternLayout, RecyclerView patternRecyclerView, ImageView resultImg, ImageView resultImgTmp, View resultLayout, View resultLayoutTmp, ResultToolbarBinding toolbar, TextView tvReport) {
    this.rootView = rootView;
    this.btnAiTools = btnAiTools;
    this.btnAnimate = btnAnimate;
    this.changeView = changeView;
    this.dislike = dislike;
    this.dislikeButton = dislikeButton;
    this.imgFailed = imgFailed;
    this.imgLoading = imgLoading;
    this.ivChange = ivChange;
    this.like = like;
    this.likeButton = likeButton;
    this.patternLayout = patternLayout;
    this.patternRecyclerView = patternRecyclerView;
    this.resultImg = resultImg;
    this.resultImgTmp = resultImgTmp;
    this.resultLayout = resultLayout;
    this.resultLayoutTmp = resultLayoutTmp;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent to build layout params from, the
   * root's layout_ attributes are dropped, so the caller must supply params when adding the view.
   */
  public static ActivityResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // Because the view is added here, after inflating with attachToRoot false, parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityResultBinding bind(View rootView) {
    int id;
    // The block is left by break at the first null lookup, and id then still names that view.
    // Lookups run in alphabetical id order, so if both like and tv_report are missing, only like
    // is reported.
    missingId: {
      id = R.id.btn_ai_tools;
      View btnAiTools = ViewBindings.findChildViewById(rootView, id);
      if (btnAiTools == null) {
        break missingId;
      }
      id = R.id.btn_animate;
      // The result type comes from the variable, so a view that has this id but another class
      // causes ClassCastException instead of a missing-view error.
      AnimateButtonView btnAnimate = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimate == null) {
        break missingId;
      }
      id = R.id.change_view;
      View changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }
      id = R.id.dislike;
      View dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }
      id = R.id.dislike_button;
      ImageView dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }
      id = R.id.img_failed;
      ImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }
      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }
      id = R.id.like;
      View like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }
      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }
      id = R.id.pattern_layout;
      View patternLayout = ViewBindings.findChildViewById(rootView, id);
      if (patternLayout == null) {
        break missingId;
      }
      id = R.id.pattern_recycler_view;
      RecyclerView patternRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patternRecyclerView == null) {
        break missingId;
      }
      id = R.id.result_img;
      ImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }
      id = R.id.result_img_tmp;
      ImageView resultImgTmp = ViewBindings.findChildViewById(rootView, id);
      if (resultImgTmp == null) {
        break missingId;
      }
      id = R.id.result_layout;
      View resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }
      id = R.id.result_layout_tmp;
      View resultLayoutTmp = ViewBindings.findChildViewById(rootView, id);
      if (resultLayoutTmp == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ResultToolbarBinding.bind checks the toolbar's children and can throw before tv_report is
      // looked up.
      ResultToolbarBinding toolbar = ResultToolbarBinding.bind(toolbarView);
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }
      // Returned only after every lookup succeeded, so the binding it builds has no null fields.
      return new ActivityResultBinding((ConstraintLayout) rootView, btnAiTools, btnAnimate, changeView, dislike, dislikeButton, imgFailed, imgLoading, ivChange, like, likeButton, patternLayout, patternRecyclerView, resultImg, resultImgTmp, resultLayout, resultLayoutTmp, toolbar, tvReport);
    }
    // Turns the numeric id into its package, type and entry name, so the exception names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
