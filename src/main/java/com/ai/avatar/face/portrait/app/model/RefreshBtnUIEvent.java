/*
 * Carries no fields, so only its type tells receivers anything.
 */
package com.ai.avatar.face.portrait.app.model;

public final class RefreshBtnUIEvent {
    public static final int $stable = 0;

    public RefreshBtnUIEvent() {
    }
}
