/*
 * Data access for VideoCustomPhotoBean records. Methods taking a Continuation are Kotlin suspend
 * functions as seen from Java: they add records, delete by id, by path or all, and load the list.
 * getCustomPhotoBeanLiveData returns a LiveData of that list for observers.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface VideoCustomPhotoDao {

    public Object addCustomPhotoBean(VideoCustomPhotoBean videoCustomPhotoBean, Continuation<? super Unit> continuation);

    public Object deleteAll(Continuation<? super Unit> continuation);

    public Object deleteCustomPhotoBeanThroughId(int i, Continuation<? super Unit> continuation);

    public Object deleteCustomPhotoBeanThroughPath(String str, Continuation<? super Unit> continuation);

    public Object getCustomPhotoBeanList(Continuation<? super List<VideoCustomPhotoBean>> continuation);

    public LiveData<List<VideoCustomPhotoBean>> getCustomPhotoBeanLiveData();
}
