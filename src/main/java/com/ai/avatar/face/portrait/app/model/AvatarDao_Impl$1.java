/*
 * Binds the eighteen fields of an AvatarBean by position to an insert into avatar_table. Room's
 * insert adapter prepares this from createQuery and runs it once for each bean.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;

public final class AvatarDao_Impl$1 extends EntityInsertAdapter<AvatarBean> {
    @Override
    public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a bean with id 0 writes NULL to the id
        // column, while any other id is written as given. OR REPLACE overwrites any row that
        // conflicts.
        return "INSERT OR REPLACE INTO `avatar_table` (`id`,`orderId`,`uid`,`photosPath`,`requestId`,`resultList`,`status`,`sex`,`avatarNum`,`styleNum`,`type`,`purchaseType`,`productId`,`purchaseToken`,`styleId`,`style`,`styleUrl`,`task_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SQLiteStatement statement, AvatarBean entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Numeric fields use bindLong and text fields use bindText, following the order of the
        // column list.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getOrderId());
        statement.bindText(3, entity.getUid());
        statement.bindText(4, entity.getPhotosPath());
        statement.bindText(5, entity.getRequestId());
        statement.bindText(6, entity.getResultList());
        statement.bindLong(7, entity.getStatus());
        statement.bindLong(8, entity.getSex());
        statement.bindLong(9, entity.getAvatarNum());
        statement.bindLong(10, entity.getStyleNum());
        statement.bindLong(11, entity.getType());
        statement.bindText(12, entity.getPurchaseType());
        statement.bindText(13, entity.getProductId());
        statement.bindText(14, entity.getPurchaseToken());
        statement.bindLong(15, entity.getStyleId());
        statement.bindText(16, entity.getStyle());
        statement.bindText(17, entity.getStyleUrl());
        statement.bindText(18, entity.getTask_id());
    }
}
