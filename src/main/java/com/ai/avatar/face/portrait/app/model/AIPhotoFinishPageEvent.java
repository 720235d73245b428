package com.ai.avatar.face.portrait.app.model;

/**
 * Fieldless event: the AI photos flow is done, so its guide, sex and style screens close.
 */
public final class AIPhotoFinishPageEvent {
    public static final int $stable = 0;
}
