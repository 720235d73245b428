/*
 * Holds no state or behaviour; its only member is a static int constant set to zero.
 */
package com.ai.avatar.face.portrait.app.model;

public final class EnhanceFinishPageEvent {
    public static final int $stable = 0;
}
