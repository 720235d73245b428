/*
 * A data access contract for custom photo beans: suspend insert, clear-all, deletion by int id or
 * by path, a list read, and a LiveData view of that list. The suspend methods return Object
 * because a call may yield the suspension marker instead of its value.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AIPhotosCustomPhotoDao {
    Object addCustomPhotoBean(AIPhotosCustomPhotoBean bean, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteCustomPhotoBeanThroughId(int id, Continuation<? super Unit> continuation);

    Object deleteCustomPhotoBeanThroughPath(String path, Continuation<? super Unit> continuation);

    Object getCustomPhotoBeanList(Continuation<? super List<AIPhotosCustomPhotoBean>> continuation);

    LiveData<List<AIPhotosCustomPhotoBean>> getCustomPhotoBeanLiveData();
}
