/*
 * Immutable event holding one boolean, fromAddPhoto, set in the constructor and read through
 * getFromAddPhoto.
 */
package com.ai.avatar.face.portrait.app.model;

public final class RefacePhotoUpdateEvent {
    public static final int $stable = 0;
    private final boolean fromAddPhoto;

    public RefacePhotoUpdateEvent(boolean fromAddPhoto) {
        this.fromAddPhoto = fromAddPhoto;
    }

    public final boolean getFromAddPhoto() {
        return this.fromAddPhoto;
    }
}
