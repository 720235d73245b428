/*
 * Maps an AvatarBannerCacheBean onto a nine-parameter insert into cache_table_avatar_banner.
 * Room's EntityInsertAdapter prepares the SQL from createQuery and calls bind once for each entity
 * before stepping the statement.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;

public final class AvatarBannerCacheDao_Impl$1 extends EntityInsertAdapter<AvatarBannerCacheBean> {
    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a bean whose row conflicts with an existing one overwrite that
        // row instead of failing. The placeholders are bound by position, in the order the columns
        // are listed.
        return "INSERT OR REPLACE INTO `cache_table_avatar_banner` (`key`,`hashcode`,`json`,`originalUrl`,`uid`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SQLiteStatement statement, AvatarBannerCacheBean entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.bindText(1, entity.getKey());
        statement.bindText(2, entity.getHashcode());
        statement.bindText(3, entity.getJson());
        statement.bindText(4, entity.getOriginalUrl());
        statement.bindText(5, entity.getUid());
        // The four temp columns may hold NULL, so each one is bound with bindNull when absent. For
        // example, a temp1_integer of 5 binds 5 at index 8, and a null temp1_integer binds NULL
        // there.
        String temp1_string = entity.getTemp1_string();
        if (temp1_string == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, temp1_string);
        }
        String temp2_string = entity.getTemp2_string();
        if (temp2_string == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, temp2_string);
        }
        Integer temp1_integer = entity.getTemp1_integer();
        if (temp1_integer == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, temp1_integer.intValue());
        }
        Integer temp2_integer = entity.getTemp2_integer();
        if (temp2_integer == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, temp2_integer.intValue());
        }
    }
}
