/*
 * Wraps a single int status that is set at construction and never changed; this class gives its
 * values no meaning of its own.
 */
package com.ai.avatar.face.portrait.app.model;

public final class LoadingEvent {
    public static final int $stable = 0;
    private final int status;

    public LoadingEvent(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
