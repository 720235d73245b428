/*
 * Feeds every touch on the grid to a GestureDetector. It takes over the gesture only when that
 * detector handled the finishing touch.
 */
package app.dialog;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener(final GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
        final boolean onTouchEvent = this.detector.onTouchEvent(motionEvent);
        // Action 1 is ACTION_UP. Down and move events are never intercepted, so tool views still
        // get their touches. Only a completed tap that the detector's listener reported as handled
        // is taken, such as ToolTapListener's empty-space tap.
        return motionEvent.getActionMasked() == 1 && onTouchEvent;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(final boolean b) {
    }

    @Override
    public void onTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
    }
}
