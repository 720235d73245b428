package util;

import android.view.View;

import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.Unit;

/** Click helpers for the Java screens. */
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
}
