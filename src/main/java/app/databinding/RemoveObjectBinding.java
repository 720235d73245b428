/*
 * Binds remove_object: inflate builds the tree, bind finds thirteen required children by id in a
 * fixed order, and the constructor stores them beside the ConstraintLayout root. Only the brush
 * size slider and its text are typed, as Slider and TextView; the other eleven stay plain View.
 * bind returns either a binding whose fields are all non-null or a NullPointerException naming one
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.google.android.material.slider.Slider;

/** View binding of res/layout/remove_object.xml: its root and the views that its screens read. */
public final class RemoveObjectBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View autoGuide;

  public final View autoGuideMask;

  public final View autoGuidePointer;

  public final View autoModeButton;

  public final View autoObjectsLayout;

  public final Slider brushSizeSlider;

  public final TextView brushSizeText;

  public final View brushToolsLayout;

  public final View guideContainer;

  public final View manualGuide;

  public final View manualGuideMask;

  public final View manualGuidePointer;

  public final View removeButton;

  /**
   * Stores the views without checks; only the bind path guarantees they are non-null, so direct
   * callers must supply real views.
   */
  public RemoveObjectBinding(ConstraintLayout rootView, View autoGuide, View autoGuideMask, View autoGuidePointer, View autoModeButton, View autoObjectsLayout, Slider brushSizeSlider, TextView brushSizeText, View brushToolsLayout, View guideContainer, View manualGuide, View manualGuideMask, View manualGuidePointer, View removeButton) {
    this.rootView = rootView;
    this.autoGuide = autoGuide;
    this.autoGuideMask = autoGuideMask;
    this.autoGuidePointer = autoGuidePointer;
    this.autoModeButton = autoModeButton;
    this.autoObjectsLayout = autoObjectsLayout;
    this.brushSizeSlider = brushSizeSlider;
    this.brushSizeText = brushSizeText;
    this.brushToolsLayout = brushToolsLayout;
    this.guideContainer = guideContainer;
    this.manualGuide = manualGuide;
    this.manualGuideMask = manualGuideMask;
    this.manualGuidePointer = manualGuidePointer;
    this.removeButton = removeButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RemoveObjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RemoveObjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; a true attachToParent then
    // adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.remove_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static RemoveObjectBinding bind(View rootView) {
    int id;
    // The checks run in alphabetical order of id name, and that order decides which id is reported
    // when several are missing.
    missingId: {
      // id tracks the lookup in progress; e.g. if only manual_guide_pointer is missing, eleven
      // checks pass, id is R.id.manual_guide_pointer when the break runs, and remove_button is
      // never looked up.
      id = R.id.auto_guide;
      View autoGuide = ViewBindings.findChildViewById(rootView, id);
      if (autoGuide == null) {
        break missingId;
      }
      id = R.id.auto_guide_mask;
      View autoGuideMask = ViewBindings.findChildViewById(rootView, id);
      if (autoGuideMask == null) {
        break missingId;
      }
      id = R.id.auto_guide_pointer;
      View autoGuidePointer = ViewBindings.findChildViewById(rootView, id);
      if (autoGuidePointer == null) {
        break missingId;
      }
      id = R.id.auto_mode_button;
      View autoModeButton = ViewBindings.findChildViewById(rootView, id);
      if (autoModeButton == null) {
        break missingId;
      }
      id = R.id.auto_objects_layout;
      View autoObjectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoObjectsLayout == null) {
        break missingId;
      }
      id = R.id.brush_size_slider;
      // findChildViewById is generic, so the Slider type comes from this declaration; a view of
      // another type under this id throws ClassCastException here.
      Slider brushSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeSlider == null) {
        break missingId;
      }
      id = R.id.brush_size_text;
      TextView brushSizeText = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeText == null) {
        break missingId;
      }
      id = R.id.brush_tools_layout;
      View brushToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (brushToolsLayout == null) {
        break missingId;
      }
      id = R.id.guide_container;
      View guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }
      id = R.id.manual_guide;
      View manualGuide = ViewBindings.findChildViewById(rootView, id);
      if (manualGuide == null) {
        break missingId;
      }
      id = R.id.manual_guide_mask;
      View manualGuideMask = ViewBindings.findChildViewById(rootView, id);
      if (manualGuideMask == null) {
        break missingId;
      }
      id = R.id.manual_guide_pointer;
      View manualGuidePointer = ViewBindings.findChildViewById(rootView, id);
      if (manualGuidePointer == null) {
        break missingId;
      }
      id = R.id.remove_button;
      View removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RemoveObjectBinding((ConstraintLayout) rootView, autoGuide, autoGuideMask, autoGuidePointer, autoModeButton, autoObjectsLayout, brushSizeSlider, brushSizeText, brushToolsLayout, guideContainer, manualGuide, manualGuideMask, manualGuidePointer, removeButton);
    }
    // The message ends with the missing id's full name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
