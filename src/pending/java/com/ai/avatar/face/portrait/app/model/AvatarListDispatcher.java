package com.ai.avatar.face.portrait.app.model;

import java.util.List;

import data.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Only kind 0 updates; any other value inserts. items holds the caller's own list, so changes made
 * to it before invoke are what gets written.
 */
public final class AvatarListDispatcher implements Function1 {
    public final int kind;
    public final AvatarListChildDao_Impl owner;
    public final List items;

    public AvatarListDispatcher(AvatarListChildDao_Impl avatarListChildDao_Impl, List list, int i) {
        this.kind = i;
        this.owner = avatarListChildDao_Impl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return AvatarListChildDao_Impl.updateAllWithConnection(this.owner, this.items, (SQLiteConnection) p0);
            default:
                return AvatarListChildDao_Impl.insertAllWithConnection(this.owner, this.items, (SQLiteConnection) p0);
        }
    }
}
