/*
 * Immutable holder for one task id that may be null, read back unchanged by its getter.
 */
package com.ai.avatar.face.portrait.app.model;

import org.jetbrains.annotations.Nullable;

public final class DeleteAIPhotoEvent {

    @Nullable
    private final String task_id;

    /**
     * Null is accepted and stored as is.
     */
    public DeleteAIPhotoEvent(@Nullable String task_id) {
        this.task_id = task_id;
    }

    @Nullable
    public final String getTask_id() {
        return this.task_id;
    }
}
