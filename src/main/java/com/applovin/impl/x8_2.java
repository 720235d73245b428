package com.applovin.impl;

import android.os.Bundle;

/**
 * Small shared helpers of the app's toString and event code.
 */
public final class x8_2 {
    private x8_2() {
    }

    /** prefix + value + suffix. */
    public static String f(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** builder with value and then end appended, as a string. */
    public static String g(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** A bundle holding the one string pair. */
    public static Bundle p100(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
