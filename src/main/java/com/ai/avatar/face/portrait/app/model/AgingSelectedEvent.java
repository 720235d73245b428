/*
 * Event carrying a face photo path, posted by the aging face-recognition screen once a face is
 * found.
 */
package com.ai.avatar.face.portrait.app.model;

public final class AgingSelectedEvent {

    public static final int $stable = 0;
    private final String path;

    public AgingSelectedEvent(String path) {
        this.path = path;
    }
    public final String getPath() {
        return path;
    }
}
