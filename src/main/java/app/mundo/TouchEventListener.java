/*
 * Receives the drags that DragTouchListener takes over; isDragEnabled is checked before each drag
 * starts, and the result of forwardTouchEvent is ignored there.
 */
package app.mundo;

import android.view.MotionEvent;

public interface TouchEventListener {
    boolean forwardTouchEvent(MotionEvent motionEvent);

    boolean isDragEnabled();
}
