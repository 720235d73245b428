/*
 * Takes over a downward drag on a RecyclerView that is already at its top and passes that gesture
 * to the owner fragment's TouchEventListener. On ACTION_DOWN it keeps a copy of the event and the
 * raw start point. On ACTION_MOVE, once vertical travel passes the touch slop and outweighs
 * horizontal travel, it marks the gesture as a drag, stops ancestors from intercepting, and
 * forwards the saved down event followed by the move. From then on onTouchEvent forwards each
 * event until up or cancel, which clear the flag and recycle the saved copy.
 */
package app.mundo;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class DragTouchListener implements RecyclerView.OnItemTouchListener {
    public final TryMoreFragment owner;
    /**
     * Copy made with MotionEvent.obtain and owned by this listener; it is recycled on the next
     * down, up or cancel, so it never outlives one gesture.
     */
    public MotionEvent lastDownEvent;
    public boolean isDragging;
    public float downX;
    public float downY;
    /**
     * Lazy from MundoLazyFactory type 3, which falls to that factory's default branch and yields
     * the scaled touch slop as an Integer; NONE mode computes it once on first read without
     * locking.
     */
    public final Object touchSlop;

    public DragTouchListener(TryMoreFragment tryMoreFragment) {
        this.owner = tryMoreFragment;
        this.touchSlop = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MundoLazyFactory(tryMoreFragment, 3));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Read on every event, so a listener attached later takes effect mid-session; while it is
        // null nothing is intercepted and the drag fields are left untouched.
        TouchEventListener touchEventListener = this.owner.attachListener;
        if (touchEventListener == null) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Action codes are 0 down, 1 up, 2 move and 3 cancel; up and cancel both fall through to
        // the reset below.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    if (this.isDragging) {
                        return true;
                    }
                    // canScrollVertically(-1) false means the list cannot scroll further up, so
                    // only a pull past the top can become a drag.
                    if (touchEventListener.isDragEnabled() && !recyclerView.canScrollVertically(-1)) {
                        float rawX = motionEvent.getRawX() - this.downX;
                        float rawY = motionEvent.getRawY() - this.downY;
                        // Only positive (downward) travel counts; with slop 8, a down at y 100 and
                        // a move to y 110 with x shifted 3 gives rawY 10 > 8 and 10 > 3, so the
                        // drag starts, while a move to y 92 gives -8 and stays with the list.
                        if (rawY > ((Number) ((Lazy) this.touchSlop).getValue()).intValue() && Math.abs(rawY) > Math.abs(rawX)) {
                            this.isDragging = true;
                            ViewParent parent = recyclerView.getParent();
                            if (parent != null) {
                                // Once the drag is claimed, ancestors such as a pager must not
                                // steal the rest of the gesture.
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                            MotionEvent motionEvent2 = this.lastDownEvent;
                            if (motionEvent2 != null) {
                                // Sending the saved down event first gives the receiver a full
                                // gesture that starts at the original touch point rather than
                                // mid-move.
                                touchEventListener.forwardTouchEvent(motionEvent2);
                            }
                            touchEventListener.forwardTouchEvent(motionEvent);
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                if (actionMasked != 3) {
                    return false;
                }
            }
            // A gesture ended before any drag started: clear the flag and release the saved down
            // copy.
            this.isDragging = false;
            MotionEvent motionEvent3 = this.lastDownEvent;
            if (motionEvent3 != null) {
                motionEvent3.recycle();
            }
            this.lastDownEvent = null;
            return false;
        }
        MotionEvent motionEvent4 = this.lastDownEvent;
        if (motionEvent4 != null) {
            motionEvent4.recycle();
        }
        this.lastDownEvent = null;
        // A copy is needed because the event passed in is reused by the system after dispatch; the
        // old copy is recycled first so only one is held at a time.
        this.lastDownEvent = MotionEvent.obtain(motionEvent);
        this.downX = motionEvent.getRawX();
        this.downY = motionEvent.getRawY();
        this.isDragging = false;
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Events reach here only after interception returned true, and the flag guard keeps
        // anything else from being forwarded.
        if (!this.isDragging) {
            return;
        }
        TouchEventListener touchEventListener = this.owner.attachListener;
        if (touchEventListener != null) {
            touchEventListener.forwardTouchEvent(motionEvent);
        }
        // The final up or cancel is forwarded before the reset, so the receiver also sees the
        // gesture end.
        if (motionEvent.getActionMasked() != 1 && motionEvent.getActionMasked() != 3) {
            return;
        }
        this.isDragging = false;
        MotionEvent motionEvent2 = this.lastDownEvent;
        if (motionEvent2 != null) {
            motionEvent2.recycle();
        }
        this.lastDownEvent = null;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z6) {
    }
}
