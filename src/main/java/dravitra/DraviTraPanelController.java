/*
 * Owns one panel drag session at a time and turns its progress into layout and state updates.
 * start builds a fresh PanelDragController from the scene and config, posts PanelSetupRunnable to
 * measure the bounds and attach touch listeners, and keeps the drag in activeDrag; stop releases
 * it. The progress callback installed on the drag is built around handleProgressChanged. That
 * method pads the fragment container by the panel layout's translation and emits a
 * DraviTraPanelState. dispatchTouch and setPanelEnabled act only while activeDrag is set.
 */
package dravitra;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.action.ResultStateLambda;
import app.dispatch3.DispatchTask;



import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DraviTraPanelController {
    public final TryMorePanelBinding binding;
    public final DraviTraScene scene;
    public final DraviTraPanelConfig config;
    public final Function1<? super DraviTraPanelState, Unit> onStateChanged;
    public final View container;
    /**
     * Current drag session; null before start and after stop, which turns touch forwarding and
     * enabling into no-ops.
     */
    public PanelDragController activeDrag;
    /**
     * Side of expandedStateThreshold seen at the last progress report; starts false, meaning
     * collapsed.
     */
    public boolean wasExpanded;

    public DraviTraPanelController(
            final TryMorePanelBinding binding,
            final DraviTraScene scene,
            final DraviTraPanelConfig config,
            final Function1<? super DraviTraPanelState, Unit> onStateChanged) {
        this.container = binding.fragmentContainer;
        this.binding = binding;
        this.scene = scene;
        this.config = config;
        this.onStateChanged = onStateChanged;
    }

    public final void start() {

        // Releasing the previous session first detaches its touch listeners and animation, so
        // calling start twice leaves only one drag bound to the views.
        PanelDragController oldDrag = this.activeDrag;
        if (oldDrag != null) {
            oldDrag.release();
        }
        
        final DraviTraScene scene = this.scene;
        final PanelDragController drag = new PanelDragController(scene);

        drag.onProgress = new ResultStateLambda(1, this, DraviTraPanelController.class, "handleProgressChanged",
                "handleProgressChanged(F)V", 0, 0, 12);
        
        float expandedTopRatio = this.config.expandedTopRatio;
        float maxContainerTranslatePx = this.config.maxContainerTranslatePx;
        float imageMinScale = this.config.imageMinScale;

        drag.imageTravel = maxContainerTranslatePx;
        drag.collapsedScale = imageMinScale;

        ViewConfiguration vc = ViewConfiguration.get(scene.rootView.getContext());
        drag.touchSlop = vc.getScaledTouchSlop();
        drag.minFlingVelocity = vc.getScaledMinimumFlingVelocity();

        // The bounds depend on the parent's measured height, so setup is posted instead of run
        // here. Until it runs, both translation limits are 0 and progressOf returns 0.
        scene.panelView.post(new PanelSetupRunnable(drag, expandedTopRatio));
        
        this.activeDrag = drag;

        final DraviTraPanelController controller = this;
        
        this.container.post(new DispatchTask(29, controller));
    }

    public final void stop() {
        PanelDragController drag = this.activeDrag;
        if (drag != null) {
            drag.release();
        }
        this.activeDrag = null;
    }

    public final boolean dispatchTouch(final MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        PanelDragController drag = this.activeDrag;
        return drag != null && drag.handleTouch(event, DragSource.EXTERNAL);
    }

    public final void setPanelEnabled(final boolean enabled) {
        PanelDragController drag = this.activeDrag;
        if (drag != null) {
            drag.enabled = enabled;
            DraviTraScene scene = drag.scene;
            scene.dragHandleView.setEnabled(enabled);
            // Disabling snaps the panel to its collapsed translation and redraws at progress 0;
            // enabling leaves the panel where it is.
            if (!enabled) {
                scene.panelView.setTranslationY(drag.maxTranslationY);
                drag.applyProgress(0.0f);
            }
        }
    }

    public final void handleProgressChanged(final float progress) {
        final DraviTraPanelController controller = this;
        final ConstraintLayout layoutPanel = (ConstraintLayout) controller.binding.layoutPanel;
        final int space = (int) layoutPanel.getTranslationY();
        // Only a downward translation becomes padding, truncated to whole pixels: 412.7 gives 412,
        // and -30 gives 0.
        final int actualSpace = space < 0 ? 0 : space;
        View container = controller.container;
        // Skips setPadding when the inset has not changed, so frames that report the same value do
        // not re-pad the container.
        if (container.getPaddingBottom() != actualSpace) {
            container.setPadding(
                    container.getPaddingLeft(),
                    container.getPaddingTop(),
                    container.getPaddingRight(),
                    actualSpace
            );
        }
        // With the 0.5 default, progress 0.5 counts as expanded and 0.49 does not.
        final boolean isExpanded = progress >= controller.config.expandedStateThreshold;
        // The condition also holds whenever a callback is set, so the listener gets a new state on
        // every progress report, not only when the threshold is crossed. wasExpanded is updated
        // each time this branch runs.
        if (isExpanded != controller.wasExpanded || controller.onStateChanged != null) {
            controller.wasExpanded = isExpanded;
            Function1<? super DraviTraPanelState, Unit> callback = controller.onStateChanged;
            if (callback != null) {
                callback.invoke(new DraviTraPanelState(actualSpace, progress, isExpanded));
            }
        }
    }
}
