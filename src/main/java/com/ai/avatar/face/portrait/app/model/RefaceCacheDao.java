/*
 * Declares the cache operations for RefaceCacheBean: add, delete and a single read, each taking a
 * Continuation, plus a LiveData read for observers.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RefaceCacheDao {

    Object addRefaceCacheBean(RefaceCacheBean refaceCacheBean, Continuation<? super Unit> continuation);

    Object deleteRefaceCacheBean(Continuation<? super Unit> continuation);

    Object getRefaceCacheBean(Continuation<? super RefaceCacheBean> continuation);

    LiveData<RefaceCacheBean> getRefaceCacheBeanLiveData();
}
