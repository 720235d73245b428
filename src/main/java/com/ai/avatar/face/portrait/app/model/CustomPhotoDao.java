/*
 * Suspend-style contract for storing, removing and listing `CustomPhotoBean` records. Each
 * Object-returning method takes a Continuation and may return the coroutine suspended marker
 * instead of its value. `getCustomPhotoBeanLiveData` instead returns an observable that refreshes
 * on its own.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CustomPhotoDao {
   Object addCustomPhotoBean(CustomPhotoBean photos, Continuation<? super Unit> $completion);

   Object deleteAll(Continuation<? super Unit> $completion);

   Object deleteCustomPhotoBeanThroughId(int id, Continuation<? super Unit> $completion);

   Object deleteCustomPhotoBeanThroughPath(String path, Continuation<? super Unit> $completion);

   Object getCustomPhotoBeanList(Continuation<? super List<CustomPhotoBean>> $completion);

   LiveData<List<CustomPhotoBean>> getCustomPhotoBeanLiveData();
}
