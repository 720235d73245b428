/*
 * Immutable event carrying a photo path and an int page code, both fixed at construction and read
 * back through getters.
 */
package com.ai.avatar.face.portrait.app.model;

public final class RetakePhotoUpdateEvent {
    public static final int $stable = 0;

    private final String path;

    private final int pageCode;

    public RetakePhotoUpdateEvent(String path, int pageCode) {
        this.path = path;
        this.pageCode = pageCode;
    }

    public final int getPageCode() {
        return this.pageCode;
    }

    public final String getPath() {
        return this.path;
    }
}
