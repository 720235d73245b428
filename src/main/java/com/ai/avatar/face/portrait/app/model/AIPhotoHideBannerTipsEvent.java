/*
 * An event type with no fields, so only its type carries meaning.
 */
package com.ai.avatar.face.portrait.app.model;

public final class AIPhotoHideBannerTipsEvent {
    public static final int $stable = 0;
}
