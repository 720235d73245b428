/*
 * Maps each reporting platform to a fixed integer code and back, with a lookup that throws on
 * unknown codes and contains checks that return false instead.
 */
package com.adsdk.oxdiscoveryplugin;

import app.util3.CommonUtils;

public enum DataPlatform {
    Firebase(1),
    Adjust(2),
    TA(3),
    Facebook(4),
    DataRanch(5),
    ARO(6);

    private final int value;

    DataPlatform(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the enum's built-in valueOf(String) and scans the constants linearly; an unknown
     * code such as 0 or 7 throws IllegalArgumentException.
     */
    public static DataPlatform valueOf(int value) {
        for (DataPlatform platform : DataPlatform.values()) {
            if (platform.getValue() == value) {
                return platform;
            }
        }
        throw new IllegalArgumentException(CommonUtils.concatIntString(value, "Invalid DataPlatform value: "));
    }

    public static boolean contains(int value) {
        for (DataPlatform platform : DataPlatform.values()) {
            if (platform.getValue() == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null platform yields false instead of throwing.
     */
    public static boolean contains(DataPlatform platform) {
        return platform != null && contains(platform.getValue());
    }
}
