package util;

import android.view.View;

import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.Unit;

/** Click and layout helpers for the Java screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Runs the listener on a click, dropping the repeats of a double tap (CommonUtils.setOnClickAction). */
    public static void setOnSafeClickListener(View view, View.OnClickListener listener) {
        CommonUtils.setOnClickAction(view, clicked -> {
            listener.onClick(clicked);
            return Unit.INSTANCE;
        });
    }

    /**
     * Posts the task to the view once the view has been laid out: at once when it already is (and
     * no new layout is pending), else after its next layout pass.
     */
    public static void postWhenLaidOut(View view, Runnable task) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            view.post(task);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                v.post(task);
            }
        });
    }
}
