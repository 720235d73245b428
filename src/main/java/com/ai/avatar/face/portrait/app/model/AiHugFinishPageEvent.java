/*
 * An empty final class holding no state, so only its type carries meaning.
 */
package com.ai.avatar.face.portrait.app.model;

public final class AiHugFinishPageEvent {
    public static final int $stable = 0;
    public AiHugFinishPageEvent() {
    }
}
