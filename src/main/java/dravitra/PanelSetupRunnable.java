/*
 * Runs from the panel view's queue to compute the drag limits from the parent's height. It then
 * places the panel collapsed, attaches the body and handle touch listeners and draws the starting
 * frame.
 */
package dravitra;

import android.view.View;
import android.view.ViewParent;

import kotlin.ranges.RangesKt;

public final class PanelSetupRunnable implements Runnable {
   public final PanelDragController controller;
   public final float initialProgress;

    public PanelSetupRunnable(PanelDragController controller, float initialProgress) {
      this.controller = controller;
      this.initialProgress = initialProgress;
   }

   @Override
   public final void run() {
      PanelDragController controller = this.controller;
      DraviTraScene scene = controller.scene;
      ViewParent parent = scene.panelView.getParent();
      View parentView;
      if (parent instanceof View) {
         parentView = (View) parent;
      } else {
         parentView = null;
      }

      // Falls back to rootView when the panel's parent is not a View.
      int height = (parentView == null ? scene.rootView : parentView).getHeight();
      float heightF = (float) height;
      int quarter = (int) (0.25F * heightF);
      // Collapsed: only the bottom quarter of the parent is covered by the panel
      float maxY = controller.maxTranslationY = (float) Math.max(0, height - (quarter > height ? height : quarter));
      // The field named initialProgress holds the config's expandedTopRatio: a height of 2000
      // gives max 1500 and min 720. min stays at least 1 px above max, so the drag range is zero
      // only when height is 0.
      controller.minTranslationY = RangesKt.coerceIn(heightF * this.initialProgress, 0.0F, Math.max(0.0F, maxY - 1.0F));
      View panelView = scene.panelView;
      View imageCardView = scene.imageCardView;
      panelView.setTranslationY(controller.maxTranslationY);
      panelView.bringToFront();
      panelView.setOnTouchListener(new PanelTouchListener(controller, 0)); // 0 = PANEL mode
      scene.dragHandleView.setOnTouchListener(new PanelTouchListener(controller, 1)); // 1 = HANDLE mode
      // The pivot is at top center, so the card shrinks toward its top edge rather than its
      // middle.
      imageCardView.setPivotX((float) imageCardView.getWidth() / 2.0F);
      imageCardView.setPivotY(0.0F);
      // Progress 0 puts the toolbar, list and image in their collapsed look and sends the listener
      // an initial report.
      controller.applyProgress(0.0F);
   }
}
