/*
 * Lists eleven kinds of photo source or use, and getEntries returns them in declaration order from
 * an EnumEntries built once from values().
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.enums.EnumEntriesKt;

public enum PhotoType {
    GALLERY,
    CAMERA,
    HISTORY_PHOTO,
    FILTER,
    FUTURE_BABY,
    ENHANCE,
    RESTORE,
    VIDEO,
    ANIM_PHOTO,
    AI_PHOTOS,
    /**
     * Ordinals follow declaration order, so inserting a constant anywhere but after REMOVE_OBJECT
     * shifts the ordinal of every later one.
     */
    REMOVE_OBJECT;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
