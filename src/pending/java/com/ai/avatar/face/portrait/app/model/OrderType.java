package com.ai.avatar.face.portrait.app.model;

import androidx.annotation.Keep;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum OrderType {
    PURCHASED,
    CREATE_ARTWORK,
    GIFT,
    REFUND;

    private static final nn.o01z $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static nn.o01z getEntries() {
        return $ENTRIES;
    }
}
