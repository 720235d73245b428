/*
 * Holds one shared AtomicLong, set to the current time in milliseconds when the class loads.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.concurrent.atomic.AtomicLong;

public abstract class UniqueIdSeed {
    public static final AtomicLong lastTimestamp = new AtomicLong(System.currentTimeMillis());
}
