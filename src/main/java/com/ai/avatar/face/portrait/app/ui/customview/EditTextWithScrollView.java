/*
 * Edit text that keeps a vertical drag for its own scrolling while its text can scroll, and gives
 * the drag back to the parent when it cannot. It does this by setting the parent's intercept
 * permission on each touch event, then passes the event to the normal edit text handling.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextWithScrollView extends AppCompatEditText {
    /**
     * Y of the last ACTION_DOWN. It is not updated during moves, so deltaY measures the whole drag
     * so far.
     */
    public float lastTouchY;

    public EditTextWithScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                float deltaY = currentY - lastTouchY;
                boolean canScrollUp = canScrollVertically(-1);
                boolean canScrollDown = canScrollVertically(1);
                // Keep the touch while the text can scroll; otherwise let the parent handle the drag.
                if (canScrollUp || canScrollDown) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if ((deltaY > 0 && !canScrollUp) || (deltaY < 0 && !canScrollDown)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending or cancelling the gesture lets the parent intercept later gestures again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }
}
