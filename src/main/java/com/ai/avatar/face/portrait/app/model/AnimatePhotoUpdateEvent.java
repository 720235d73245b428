/*
 * Immutable event that carries one flag, fromAddPhoto, set once at construction and read through
 * its getter.
 */
package com.ai.avatar.face.portrait.app.model;

public final class AnimatePhotoUpdateEvent {
    public static final int $stable = 0;
    private final boolean fromAddPhoto;

    public AnimatePhotoUpdateEvent(boolean fromAddPhoto) {
        this.fromAddPhoto = fromAddPhoto;
    }

    public final boolean getFromAddPhoto() {
        return this.fromAddPhoto;
    }
}
