/*
 * Gesture listener for the tools grid that dismisses the dialog when a tap lands on empty space.
 * Taps on a tool are left to that tool.
 */
package app.dialog;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ToolTapListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final AllToolsDialogFragment fragment;

    public ToolTapListener(final RecyclerView recyclerView, final AllToolsDialogFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter((Object)motionEvent, "e");
        // Returning true marks the start of every gesture as handled.
        return true;
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter((Object)motionEvent, "e");
        // findChildViewUnder returns the item view under the tap, if any. With an item there,
        // false keeps GestureTouchListener from intercepting. On empty space the dialog starts
        // dismissing and true lets the tap be intercepted.
        if (this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY()) != null) {
            return false;
        }
        this.fragment.animateDismiss(null);
        return true;
    }
}
