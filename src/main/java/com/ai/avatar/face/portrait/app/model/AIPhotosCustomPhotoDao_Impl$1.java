/*
 * Builds and fills the INSERT OR REPLACE statement that stores an AIPhotosCustomPhotoBean in
 * ai_photos_custom_photo. Room calls createQuery for the SQL text, then bind for each bean. bind
 * fills one placeholder per column, in the order the query lists them. The four temp columns are
 * nullable and get bindNull when their getter returns null.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class AIPhotosCustomPhotoDao_Impl$1 extends EntityInsertAdapter<AIPhotosCustomPhotoBean> {

    @Override
    public String createQuery() {
        // nullif(?, 0) stores an id of 0 as SQL NULL, so a bean that still has the default id 0 is
        // not written under the literal key 0.
        return "INSERT OR REPLACE INTO `ai_photos_custom_photo` (`id`,`uid`,`photosPath`,`proportion`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, AIPhotosCustomPhotoBean entity) {
        // Placeholder indexes start at 1 and must follow the column list in createQuery;
        // reordering either one alone would shift values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getUid());
        statement.bindText(3, entity.getPhotosPath());
        statement.bindText(4, entity.getProportion());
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
