/*
 * Binds the brush-based remove screen's layout to typed fields. The inflate overloads create the
 * root and hand it to bind, which checks each required view by id and throws on the first one that
 * is missing. Only the main toolbar becomes a nested binding, whose own bind checks the toolbar's
 * children. The references stay fixed after construction.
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
import com.google.android.material.slider.Slider;

/** View binding of res/layout/activity_result_remove.xml: its root and the views that its screens read. */
public final class ActivityResultRemoveBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any
   * other class is rejected with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final View brushLayout;

  public final View brushPointView;

  public final View cardTips;

  public final View deductLoadingOverlay;

  public final ImageView ivCompare;

  public final ImageView ivDislike;

  public final ImageView ivLike;

  public final View llFeedback;

  public final View loadingView;

  public final View magnifierView;

  /**
   * Nested binding for the main_toolbar include, built from that view by
   * RemoveToolbarBinding.bind.
   */
  public final RemoveToolbarBinding mainToolbar;

  public final View removeView;

  /**
   * Material Slider from the Material Components library. The lookup in bind must find a Slider or
   * one of its subclasses, or the assignment there throws ClassCastException.
   */
  public final Slider sliderBrushSize;

  public final TextView tvBrushSizeNum;

  public final TextView tvRemove;

  public final TextView tvReport;

  /**
   * Copies each argument into its final field with no checks. Only bind guarantees that the
   * arguments are non-null.
   */
  public ActivityResultRemoveBinding(ConstraintLayout rootView, View brushLayout, View brushPointView, View cardTips, View deductLoadingOverlay, ImageView ivCompare, ImageView ivDislike, ImageView ivLike, View llFeedback, View loadingView, View magnifierView, RemoveToolbarBinding mainToolbar, View removeView, Slider sliderBrushSize, TextView tvBrushSizeNum, TextView tvRemove, TextView tvReport) {
    this.rootView = rootView;
    this.brushLayout = brushLayout;
    this.brushPointView = brushPointView;
    this.cardTips = cardTips;
    this.deductLoadingOverlay = deductLoadingOverlay;
    this.ivCompare = ivCompare;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.llFeedback = llFeedback;
    this.loadingView = loadingView;
    this.magnifierView = magnifierView;
    this.mainToolbar = mainToolbar;
    this.removeView = removeView;
    this.sliderBrushSize = sliderBrushSize;
    this.tvBrushSizeNum = tvBrushSizeNum;
    this.tvRemove = tvRemove;
    this.tvReport = tvReport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityResultRemoveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultRemoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets layout params from the
    // parent, and the attach happens separately below.
    View root = inflater.inflate(R.layout.activity_result_remove, parent, false);
    // parent is dereferenced only when attachToParent is true, and must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityResultRemoveBinding bind(View rootView) {
    int id;
    // A break leaves the labeled block with id still holding the view that was not found. Checks
    // follow alphabetical id order, so only the first absent view in that order is named.
    missingId: {
      id = R.id.brush_layout;
      View brushLayout = ViewBindings.findChildViewById(rootView, id);
      if (brushLayout == null) {
        break missingId;
      }
      id = R.id.brush_point_view;
      View brushPointView = ViewBindings.findChildViewById(rootView, id);
      if (brushPointView == null) {
        break missingId;
      }
      id = R.id.card_tips;
      View cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }
      id = R.id.deduct_loading_overlay;
      View deductLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (deductLoadingOverlay == null) {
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
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.magnifier_view;
      View magnifierView = ViewBindings.findChildViewById(rootView, id);
      if (magnifierView == null) {
        break missingId;
      }
      id = R.id.main_toolbar;
      View mainToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarView == null) {
        break missingId;
      }
      // RemoveToolbarBinding.bind checks the toolbar's inner views and may throw for them before
      // remove_view and the later ids are looked up.
      RemoveToolbarBinding mainToolbar = RemoveToolbarBinding.bind(mainToolbarView);
      id = R.id.remove_view;
      View removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }
      id = R.id.slider_brush_size;
      Slider sliderBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderBrushSize == null) {
        break missingId;
      }
      id = R.id.tv_brush_size_num;
      TextView tvBrushSizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrushSizeNum == null) {
        break missingId;
      }
      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }
      // Reached only when every lookup above found its view.
      return new ActivityResultRemoveBinding((ConstraintLayout) rootView, brushLayout, brushPointView, cardTips, deductLoadingOverlay, ivCompare, ivDislike, ivLike, llFeedback, loadingView, magnifierView, mainToolbar, removeView, sliderBrushSize, tvBrushSizeNum, tvRemove, tvReport);
    }
    // For example, a layout with every view but tv_report ends with id equal to R.id.tv_report,
    // and the message names it in package:id/tv_report form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
