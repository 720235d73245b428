/*
 * Routes touch events from the panel body or its drag handle into the shared PanelDragController,
 * tagging each with its DragSource.
 */
package dravitra;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PanelTouchListener implements View.OnTouchListener {
   // 0 = PANEL, 1 = HANDLE
   public final int mode;
   public final PanelDragController controller;

    public PanelTouchListener(PanelDragController controller, int mode) {
      this.mode = mode;
      this.controller = controller;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      // Any mode other than 0 is treated as the handle.
      switch (this.mode) {
         case 0: {
            PanelDragController controller = this.controller;
            Intrinsics.checkNotNull(event);
            boolean handled = false;
            // A disabled panel ignores body touches by returning false; handle touches are passed
            // on, and handleTouch rejects them itself.
            if (controller.enabled) {
               boolean shouldIntercept = false;
               // A down on an opened panel is consumed without starting a drag
               if (event.getActionMasked() == 0) {
                  float progress = controller.progressOf(controller.scene.panelView.getTranslationY());
                  // At or below progress 0.01, about 8 px on a 780 px range, the panel counts as
                  // collapsed and the down starts a normal drag.
                  if (!(progress <= 0.01F)) {
                     shouldIntercept = true;
                  }
               }
               handled = shouldIntercept ? true : controller.handleTouch(event, DragSource.PANEL);
            }
            return handled;
         }
         default: {
            PanelDragController controller = this.controller;
            Intrinsics.checkNotNull(event);
            return controller.handleTouch(event, DragSource.HANDLE);
         }
      }
   }
}
