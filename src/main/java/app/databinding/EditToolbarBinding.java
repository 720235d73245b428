/*
 * Plain holder for a result-image screen's views, including nested bindings for a save-and-share
 * panel and a toolbar. Nothing is looked up or checked here: the constructor stores what it is
 * given, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.ui.customview.AnimateInlineStatusView;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;
import com.ai.avatar.face.portrait.app.ui.customview.SmallActionButtonView;

import databinding.DialogResultSaveAndShareBinding;
import androidx.viewbinding.ViewBinding;

public final class EditToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SmallActionButtonView actionA;

  public final SmallActionButtonView actionB;

  public final SmallActionButtonView actionC;

  public final AnimateInlineStatusView statusView;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout contentLayout;

  public final ImageStackControllerView stackController;

  public final ImageView imageView;

  public final ImageFilterView filterA;

  public final ImageFilterView filterB;

  public final LinearLayout buttonRow;

  public final ResultImageView resultImage;

  public final ImageFilterView filterC;

  public final View firstView;

  public final View secondView;

  public final DialogResultSaveAndShareBinding toolbar;

  public final ToolbarBinding actionBar;

  /**
   * Parameter order differs from field order: contentLayout comes after filterC, and toolbar and
   * actionBar come before firstView and secondView. Callers must match by position. Two
   * ConstraintLayout, three SmallActionButtonView, three ImageFilterView and two View parameters
   * can each be swapped without a compile error.
   */
  public EditToolbarBinding(ConstraintLayout rootView,
      SmallActionButtonView actionA, SmallActionButtonView actionB,
      SmallActionButtonView actionC, AnimateInlineStatusView statusView,
      ConstraintLayout bottomLayout, ImageStackControllerView stackController,
      ImageView imageView, ImageFilterView filterA, ImageFilterView filterB,
      LinearLayout buttonRow, ResultImageView resultImage,
      ImageFilterView filterC, ConstraintLayout contentLayout,
      DialogResultSaveAndShareBinding toolbar, ToolbarBinding actionBar,
      View firstView, View secondView) {
    this.rootView = rootView;
    this.actionA = actionA;
    this.actionB = actionB;
    this.actionC = actionC;
    this.statusView = statusView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.stackController = stackController;
    this.imageView = imageView;
    this.filterA = filterA;
    this.filterB = filterB;
    this.buttonRow = buttonRow;
    this.resultImage = resultImage;
    this.filterC = filterC;
    this.firstView = firstView;
    this.secondView = secondView;
    // toolbar and actionBar are bindings, not views; reach their views through their own fields,
    // and their layouts' roots through their getRoot.
    this.toolbar = toolbar;
    this.actionBar = actionBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
