/*
 * Builds and fills the INSERT OR REPLACE statement that stores an AIPhotosStyleCacheBean in
 * cache_table_ai_photos_style. Room calls createQuery for the SQL text and bind for each bean.
 * bind fills placeholders 1 to 8 in the column order the query lists. key, hashcode, json and uid
 * are always bound as text, while the four temp columns get bindNull when their getter returns
 * null.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class AIPhotosStyleCacheDao_Impl$1 extends EntityInsertAdapter<AIPhotosStyleCacheBean> {

    @Override
    public String createQuery() {
        // Unlike the custom photo insert, the first value goes straight in with no nullif. OR
        // REPLACE makes SQLite delete any row that breaks a uniqueness constraint before inserting
        // the new one.
        return "INSERT OR REPLACE INTO `cache_table_ai_photos_style` (`key`,`hashcode`,`json`,`uid`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, AIPhotosStyleCacheBean entity) {
        // Placeholder indexes start at 1 and must match the column list in createQuery.
        statement.bindText(1, entity.getKey());
        statement.bindText(2, entity.getHashcode());
        statement.bindText(3, entity.getJson());
        statement.bindText(4, entity.getUid());
        String temp1_string = entity.getTemp1_string();
        if (temp1_string == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, temp1_string);
        }
        String temp2_string = entity.getTemp2_string();
        if (temp2_string == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, temp2_string);
        }
        Integer temp1_integer = entity.getTemp1_integer();
        if (temp1_integer == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, temp1_integer.intValue());
        }
        Integer temp2_integer = entity.getTemp2_integer();
        if (temp2_integer == null) {
            statement.bindNull(8);
            return;
        }
        statement.bindLong(8, temp2_integer.intValue());
    }
}
