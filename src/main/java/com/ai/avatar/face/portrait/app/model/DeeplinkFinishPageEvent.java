/*
 * Marker event without data; subscribers act on receiving this type.
 */
package com.ai.avatar.face.portrait.app.model;

public final class DeeplinkFinishPageEvent {

    public static final int $stable = 0;

    public DeeplinkFinishPageEvent() {}
}
