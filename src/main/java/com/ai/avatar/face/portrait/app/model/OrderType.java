/*
 * Lists four kinds of order and exposes them through getEntries as an EnumEntries built once from
 * values().
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.annotation.Keep;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum OrderType {
    PURCHASED,
    CREATE_ARTWORK,
    GIFT,
    REFUND;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
