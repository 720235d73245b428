package com.ai.avatar.face.portrait.app.ui.removeobject;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import functions.ComposableFunction;

/**
 * The brush canvas's own touch handling. One finger paints through onBrushTouch while brush events
 * are on; a short tap that barely moves also goes to the layout's click listener with the tap point
 * and the zoom and pan it was made at (zoom, panX, panY), so the screen can hit-test its detected
 * objects. A second finger is left to the zoom layout's pinch.
 */
public final class BrushLayoutTouchListener implements View.OnTouchListener {
    public final RemoveObjectLayout layout;
    private final int touchSlop;
    private float downX;
    private float downY;
    private long downTime;
    private boolean multiTouch;

    public BrushLayoutTouchListener(RemoveObjectLayout layout) {
        this.layout = layout;
        this.touchSlop = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A layout that is not touchable takes every touch and does nothing, zoom included.
        if (!layout.getTouchable()) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downTime = event.getEventTime();
            multiTouch = false;
        } else if (!multiTouch && (action == MotionEvent.ACTION_POINTER_DOWN || event.getPointerCount() > 1)) {
            // From the second finger on, the gesture is a pinch until every finger is up; the
            // stroke the first finger began is dropped, not kept.
            multiTouch = true;
            RemoveObjectView brushView = layout.getBrushView();
            brushView.currentPath.rewind();
            brushView.invalidate();
        }
        if (!multiTouch && layout.getEnableBrushEvent()) {
            layout.onBrushTouch(event, true);
        }
        if (action == MotionEvent.ACTION_UP && !multiTouch
                && Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop
                && event.getEventTime() - downTime <= ViewConfiguration.getLongPressTimeout()) {
            ComposableFunction listener = layout.getOnCLickListener();
            if (listener != null) {
                listener.invoke(new Point((int) event.getX(), (int) event.getY()), layout.getRealZoom(), layout.getPanX(), layout.getPanY());
            }
        }
        // The zoom layout still gets every event, so a pinch zooms; one-finger panning is off.
        return false;
    }
}
