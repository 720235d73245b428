/*
 * Carries no fields, so an instance signals only by its type.
 */
package com.ai.avatar.face.portrait.app.model;

public final class FilterRefreshBtnUIEvent {
    public static final int $stable = 0;
}
