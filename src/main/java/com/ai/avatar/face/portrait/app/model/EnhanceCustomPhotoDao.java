/*
 * Declares the storage operations for EnhanceCustomPhotoBean records. It offers insert, delete by
 * id or by path, and a full list, all as Continuation-based suspend calls, plus a LiveData view
 * that can be observed.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EnhanceCustomPhotoDao {
    Object addCustomPhotoBean(EnhanceCustomPhotoBean enhanceCustomPhotoBean, Continuation<? super Unit> continuation);

    Object deleteCustomPhotoBeanThroughId(int id, Continuation<? super Unit> continuation);

    Object deleteCustomPhotoBeanThroughPath(String photosPath, Continuation<? super Unit> continuation);

    Object getCustomPhotoBeanList(Continuation<? super List<EnhanceCustomPhotoBean>> continuation);

    LiveData getCustomPhotoBeanLiveData();
}
