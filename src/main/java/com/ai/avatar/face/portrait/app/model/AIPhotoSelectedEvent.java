/*
 * Event carrying one chosen photo path; the AI photo guide screen appends it to its list.
 */
package com.ai.avatar.face.portrait.app.model;

public final class AIPhotoSelectedEvent {

    public static final int $stable = 0;

    private final String path;

    public AIPhotoSelectedEvent(String path) {
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }
}
