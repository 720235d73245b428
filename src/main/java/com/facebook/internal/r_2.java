package com.facebook.internal;

/** The session part of the crash-report settings (app.settings.Settings): how many custom exception events a session keeps. */
public final class r_2 {
    public final int maxCustomExceptionEvents;

    public r_2(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
