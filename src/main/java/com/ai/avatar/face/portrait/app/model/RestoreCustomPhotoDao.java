/*
 * Data access contract for saved custom restore photos. The suspend methods appear as
 * Object-returning calls that take a Continuation and return either the result or a suspension
 * marker, while getCustomPhotoBeanLiveData gives an observable query.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface RestoreCustomPhotoDao {
    Object addCustomPhotoBean(RestoreCustomPhotoBean bean, Continuation<? super Unit> continuation);

    Object deleteCustomPhotoBeanThroughId(int id, Continuation<? super Unit> continuation);

    Object getCustomPhotoBeanList(Continuation<? super List<RestoreCustomPhotoBean>> continuation);

    Object deleteCustomPhotoBeanThroughPath(String photosPath, Continuation<? super Unit> continuation);

    LiveData getCustomPhotoBeanLiveData();
}
