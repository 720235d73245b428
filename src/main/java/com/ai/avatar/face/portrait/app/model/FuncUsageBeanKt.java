/*
 * Turns a usage count into display text for a Context: small or missing counts get the popular
 * label, and larger ones get a shortened K or M figure placed into the hit_times string.
 */
package com.ai.avatar.face.portrait.app.model;

import android.content.Context;

import com.ai.avatar.face.portrait.app.R;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FuncUsageBeanKt {
    public static final String hits(Integer num, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null count is treated as 0, which falls into the below-5000 branch.
        int count = num != null ? num.intValue() : 0;
        if (count < 5000) {
            String string = context.getString(R.string.popular);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String msg;
        // Examples: 2000000 gives 2.00, trimmed to 2, so 2M; 12500 gives 12.50, trimmed to 12.5,
        // so 12.5K.
        if (count >= 1000000) {
            msg = formatHitsValue(((float) count) / 1000000.0f) + "M";
        } else {
            msg = formatHitsValue(((float) count) / 1000.0f) + "K";
        }
        String string2 = context.getString(R.string.hit_times, msg);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }

    /**
     * Formats to two decimals with Locale.US, so the separator is always '.', then strips trailing
     * zeros and after that a trailing dot; the order matters, since 3.00 becomes 3. and then 3.
     */
    private static final String formatHitsValue(float f) {
        return StringsKt.trimEnd(StringsKt.trimEnd(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1)), new char[]{'0'}), new char[]{'.'});
    }
}
