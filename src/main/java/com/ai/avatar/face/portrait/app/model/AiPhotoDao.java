/*
 * Declares suspending operations on AiPhotoBean records: add, delete by task id, fetch one by
 * request id, list stored paths and list beans; each takes a Continuation, so callers run them
 * from coroutines and receive results through it.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AiPhotoDao {
    Object addAiPhotoBean(AiPhotoBean aiPhotoBean, Continuation<? super Unit> continuation);

    Object deleteAiPhotoByTaskId(String taskId, Continuation<? super Unit> continuation);

    Object getAiPhotoByRequestId(String requestId, Continuation<? super AiPhotoBean> continuation);

    Object getAllPhotosPath(Continuation<? super List<String>> continuation);

    Object getNoRequestIdAiPhotoList(Continuation<? super List<AiPhotoBean>> continuation);
}
