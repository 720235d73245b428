/*
 * Declares the operations on stored FutureBabyCustomPhotoBean rows: add, two kinds of delete and a
 * full list read take a Continuation to complete, while the last method returns an observable
 * LiveData instead.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface FutureBabyCustomPhotoDao {
    Object addCustomPhotoBean(FutureBabyCustomPhotoBean futureBabyCustomPhotoBean, Continuation<? super Unit> continuation);

    /**
     * Deletes by row id, while the next method deletes by stored photo path.
     */
    Object deleteCustomPhotoBeanThroughId(int i, Continuation<? super Unit> continuation);

    Object deleteCustomPhotoBeanThroughPath(String str, Continuation<? super Unit> continuation);

    Object getCustomPhotoBeanList(Continuation<? super List<FutureBabyCustomPhotoBean>> continuation);

    LiveData getCustomPhotoBeanLiveData();
}
