/*
 * Declares the suspending operations and LiveData view for AiHugCustomPhotoBean rows: insert,
 * delete by id or by path, and list all rows or filter them by picType. Each Object return holds
 * either the result or the coroutine suspension marker.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AiHugCustomPhotoDao {

    Object addCustomPhotoBean(AiHugCustomPhotoBean item, Continuation<? super Unit> continuation);

    Object deleteCustomPhotoBeanThroughId(int itemId, Continuation<? super Unit> continuation);

    Object deleteCustomPhotoBeanThroughPath(String photosPath, Continuation<? super Unit> continuation);

    Object getCustomPhotoBeanList(Continuation<? super List<AiHugCustomPhotoBean>> continuation);

    Object getCustomPhotoBeanListByPicType(int picType,
            Continuation<? super List<AiHugCustomPhotoBean>> continuation);

    LiveData<List<AiHugCustomPhotoBean>> getCustomPhotoBeanLiveData();
}
