/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.ai.avatar.face.portrait.app.model;

public final class AdminStateUpdateEvent {
    public static final int $stable = 0;
}
