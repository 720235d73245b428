/*
 * Demo kinds, each tied to a fixed integer code from 1 to 9 in declaration order; getValue returns
 * that code and getEntries the cached entry list.
 */
package com.ai.avatar.face.portrait.app.model;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum  DemoType {

    FILTER(1),
    FUTURE_BABY(2),
    HUG_SOLO(3),
    HUG_DUO(4),
    ENHANCE(5),
    RESTORE(6),
    VIDEO(7),
    ANIM_PHOTO(8),
    AI_PHOTOS(9),
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Numeric code kept apart from the ordinal; for every constant here it equals ordinal plus
     * one, e.g. ENHANCE has ordinal 4 and value 5.
     */
    private final int value;
    DemoType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
