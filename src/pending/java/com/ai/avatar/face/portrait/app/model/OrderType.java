package com.ai.avatar.face.portrait.app.model;

import androidx.annotation.Keep;

@Keep
public enum OrderType {
    PURCHASED,
    CREATE_ARTWORK,
    GIFT,
    REFUND;

    private static final nn.o01z $ENTRIES = com.bumptech.glide.o03x.a(values());

    public static nn.o01z getEntries() {
        return $ENTRIES;
    }
}
