/*
 * Binds the remove-object editor layout: its auto-object list, brush mode controls and size
 * slider, manual and auto tabs with their indicators, guide overlay and highlights, magnifier,
 * compare button and tips panel. inflate builds the activity_remove_object tree and hands it to
 * bind, which looks up every id in a fixed order, wraps the two included guide layouts and the
 * toolbar in their own binding classes, and throws on the first missing id. The constructor stores
 * each view, except that the two guide anchor fields take the manual and auto tab text views.
 */
package com.ai.avatar.face.portrait.app.databinding;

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
import com.ai.avatar.face.portrait.app.ui.customview.GuideOverlayView;
import app.databinding.RemoveToolbarBinding;
import com.google.android.material.slider.Slider;

/** View binding of res/layout/activity_remove_object.xml: its root and the views that its screens read. */
public final class ActivityRemoveObjectBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView autoObjectRv;

  public final View bottomBar;

  public final View brushLayout;

  public final View brushPointView;

  public final ConstraintLayout clBrushMode;

  public final View deductLoadingOverlay;

  /** The guide's first stop: the manual tab. */
  public final TextView firstGuideAnchor;

  public final GuideOverlayView guideOverlayView;

  public final ImageView ivAutoArrow;

  public final ImageView ivCompare;

  public final ImageView ivManualArrow;

  public final RemoveObjectGuideAutoBinding layoutRemoveObjectGuideAuto;

  public final RemoveObjectGuideManualBinding layoutRemoveObjectGuideManual;

  public final View magnifierView;

  public final RemoveToolbarBinding mainToolbar;

  /** The guide's second stop: the auto tab. */
  public final TextView secondGuideAnchor;

  public final Slider sliderBrushSize;

  public final View tipsCl;

  public final View tipsClose;

  public final TextView tvAuto;

  public final TextView tvBrushSizeNum;

  public final TextView tvEraseMode;

  public final TextView tvManual;

  public final TextView tvRemove;

  public final TextView tvRestoreMode;

  public final View vAutoGuideHighlight;

  public final View vAutoIndicator;

  public final View vBrushModeIndicator;

  public final View vManualGuideHighlight;

  public final View vManualIndicator;

  public ActivityRemoveObjectBinding(ConstraintLayout rootView, RecyclerView autoObjectRv, View bottomBar, View brushLayout, View brushPointView, ConstraintLayout clBrushMode, View deductLoadingOverlay, View firstGuideAnchor, GuideOverlayView guideOverlayView, ImageView ivAutoArrow, ImageView ivCompare, ImageView ivManualArrow, RemoveObjectGuideAutoBinding layoutRemoveObjectGuideAuto, RemoveObjectGuideManualBinding layoutRemoveObjectGuideManual, View magnifierView, RemoveToolbarBinding mainToolbar, View secondGuideAnchor, Slider sliderBrushSize, View tipsCl, View tipsClose, TextView tvAuto, TextView tvBrushSizeNum, TextView tvEraseMode, TextView tvManual, TextView tvRemove, TextView tvRestoreMode, View vAutoGuideHighlight, View vAutoIndicator, View vBrushModeIndicator, View vManualGuideHighlight, View vManualIndicator) {
    this.rootView = rootView;
    this.autoObjectRv = autoObjectRv;
    this.bottomBar = bottomBar;
    this.brushLayout = brushLayout;
    this.brushPointView = brushPointView;
    this.clBrushMode = clBrushMode;
    this.deductLoadingOverlay = deductLoadingOverlay;
    // Stores tvManual, not the firstGuideAnchor argument, so this field and tvManual are one
    // object and the view passed as firstGuideAnchor is not kept.
    this.firstGuideAnchor = tvManual;
    this.guideOverlayView = guideOverlayView;
    this.ivAutoArrow = ivAutoArrow;
    this.ivCompare = ivCompare;
    this.ivManualArrow = ivManualArrow;
    this.layoutRemoveObjectGuideAuto = layoutRemoveObjectGuideAuto;
    this.layoutRemoveObjectGuideManual = layoutRemoveObjectGuideManual;
    this.magnifierView = magnifierView;
    this.mainToolbar = mainToolbar;
    // Likewise set from tvAuto, the second stop, rather than from the secondGuideAnchor argument.
    this.secondGuideAnchor = tvAuto;
    this.sliderBrushSize = sliderBrushSize;
    this.tipsCl = tipsCl;
    this.tipsClose = tipsClose;
    this.tvAuto = tvAuto;
    this.tvBrushSizeNum = tvBrushSizeNum;
    this.tvEraseMode = tvEraseMode;
    this.tvManual = tvManual;
    this.tvRemove = tvRemove;
    this.tvRestoreMode = tvRestoreMode;
    this.vAutoGuideHighlight = vAutoGuideHighlight;
    this.vAutoIndicator = vAutoIndicator;
    this.vBrushModeIndicator = vBrushModeIndicator;
    this.vManualGuideHighlight = vManualGuideHighlight;
    this.vManualIndicator = vManualIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRemoveObjectBinding inflate(LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so no container layout params apply
    // and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  public static ActivityRemoveObjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; parent, when given, only lends
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_remove_object, parent, false);
    if (attachToParent) {
      // Only here is parent dereferenced; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityRemoveObjectBinding bind(View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, and each sets id first, so a break reports
    // exactly the id that was not found and no later view is looked up. For instance, a layout
    // lacking brush_layout fails with id equal to R.id.brush_layout after auto_object_rv and
    // bottom_bar were found.
    missingId: {
      id = R.id.auto_object_rv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup, which here ends at the first
      // break.
      RecyclerView autoObjectRv = ViewBindings.findChildViewById(rootView, id);
      if (autoObjectRv == null) {
        break missingId;
      }
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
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
      id = R.id.cl_brush_mode;
      ConstraintLayout clBrushMode = ViewBindings.findChildViewById(rootView, id);
      if (clBrushMode == null) {
        break missingId;
      }
      id = R.id.deduct_loading_overlay;
      View deductLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (deductLoadingOverlay == null) {
        break missingId;
      }
      id = R.id.first_guide_anchor;
      // This lookup still has to succeed for bind to return, even though the stored field is later
      // taken from tvManual.
      View firstGuideAnchor = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideAnchor == null) {
        break missingId;
      }
      id = R.id.guide_overlay_view;
      GuideOverlayView guideOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (guideOverlayView == null) {
        break missingId;
      }
      id = R.id.iv_auto_arrow;
      ImageView ivAutoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoArrow == null) {
        break missingId;
      }
      id = R.id.iv_compare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }
      id = R.id.iv_manual_arrow;
      ImageView ivManualArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivManualArrow == null) {
        break missingId;
      }
      id = R.id.layout_remove_object_guide_auto;
      // The include is found by the id it carries in this layout, as a plain View, and is handed
      // whole to its own binding's bind.
      View layoutRemoveObjectGuideAutoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveObjectGuideAutoView == null) {
        break missingId;
      }
      // Runs before the next lookup, so if this inner bind throws, the manual guide and every
      // later view are never looked up.
      RemoveObjectGuideAutoBinding layoutRemoveObjectGuideAuto = RemoveObjectGuideAutoBinding.bind(layoutRemoveObjectGuideAutoView);
      id = R.id.layout_remove_object_guide_manual;
      View layoutRemoveObjectGuideManualView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveObjectGuideManualView == null) {
        break missingId;
      }
      // Same pattern as the auto guide; any exception from this inner bind leaves from here, not
      // through the missingId break.
      RemoveObjectGuideManualBinding layoutRemoveObjectGuideManual = RemoveObjectGuideManualBinding.bind(layoutRemoveObjectGuideManualView);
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
      // Wrapped like the guide includes; the toolbar's child views are reached through
      // mainToolbar, not through fields of this class.
      RemoveToolbarBinding mainToolbar = RemoveToolbarBinding.bind(mainToolbarView);
      id = R.id.second_guide_anchor;
      View secondGuideAnchor = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideAnchor == null) {
        break missingId;
      }
      id = R.id.slider_brush_size;
      // The class of each local decides the cast: a view under slider_brush_size that is not a
      // material Slider raises ClassCastException here.
      Slider sliderBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderBrushSize == null) {
        break missingId;
      }
      id = R.id.tips_cl;
      View tipsCl = ViewBindings.findChildViewById(rootView, id);
      if (tipsCl == null) {
        break missingId;
      }
      id = R.id.tips_close;
      View tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }
      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }
      id = R.id.tv_brush_size_num;
      TextView tvBrushSizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrushSizeNum == null) {
        break missingId;
      }
      id = R.id.tv_erase_mode;
      TextView tvEraseMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEraseMode == null) {
        break missingId;
      }
      id = R.id.tv_manual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }
      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }
      id = R.id.tv_restore_mode;
      TextView tvRestoreMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreMode == null) {
        break missingId;
      }
      id = R.id.v_auto_guide_highlight;
      View vAutoGuideHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vAutoGuideHighlight == null) {
        break missingId;
      }
      id = R.id.v_auto_indicator;
      View vAutoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vAutoIndicator == null) {
        break missingId;
      }
      id = R.id.v_brush_mode_indicator;
      View vBrushModeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vBrushModeIndicator == null) {
        break missingId;
      }
      id = R.id.v_manual_guide_highlight;
      View vManualGuideHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vManualGuideHighlight == null) {
        break missingId;
      }
      // The last lookup; getting past it means all thirty ids were found.
      id = R.id.v_manual_indicator;
      View vManualIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vManualIndicator == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a layout whose root is another ViewGroup fails
      // here even when every id was found.
      return new ActivityRemoveObjectBinding((ConstraintLayout) rootView, autoObjectRv, bottomBar, brushLayout, brushPointView, clBrushMode, deductLoadingOverlay, firstGuideAnchor, guideOverlayView, ivAutoArrow, ivCompare, ivManualArrow, layoutRemoveObjectGuideAuto, layoutRemoveObjectGuideManual, magnifierView, mainToolbar, secondGuideAnchor, sliderBrushSize, tipsCl, tipsClose, tvAuto, tvBrushSizeNum, tvEraseMode, tvManual, tvRemove, tvRestoreMode, vAutoGuideHighlight, vAutoIndicator, vBrushModeIndicator, vManualGuideHighlight, vManualIndicator);
    }
    // Reached only by a break; getResourceName yields the package:type/entry form, for example a
    // name ending in id/tv_remove when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
