/*
 * Declares suspend-style operations on avatar records: insert one bean, list the beans that have
 * no request id, and delete beans by order id or by task id.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface AvatarDao {
    Object addAvatarBean(AvatarBean avatarBean, Continuation<? super Unit> continuation);

    Object getNoRequestIdAvatarList(Continuation<? super List<AvatarBean>> continuation);

    Object deleteAvatarByOrderId(String str, Continuation<? super Unit> continuation);

    Object deleteAvatarByTaskId(String str, Continuation<? super Unit> continuation);
}
