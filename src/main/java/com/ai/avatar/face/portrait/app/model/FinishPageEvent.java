/*
 * Marker event with no payload; its type alone is the signal.
 */
package com.ai.avatar.face.portrait.app.model;

public final class FinishPageEvent {

    public static final int $stable = 0;

    public FinishPageEvent() {}
}
