/*
 * Immutable holder for one boolean flag, fixed at construction and returned by its getter.
 */
package com.ai.avatar.face.portrait.app.model;

public final class RefreshToolbarEvent {
    private final boolean hasRefaceData;
    public RefreshToolbarEvent(boolean hasData) {
        this.hasRefaceData = hasData;
    }
    public final boolean getHasRefaceData() {
        return hasRefaceData;
    }
}
