/*
 * Declares access to a cached RefaceBannerCacheBean: add, delete and read each take a Continuation
 * to complete, and the LiveData getter offers an observable read instead.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RefaceBannerCacheDao {
    Object addRefaceBannerCacheBean(RefaceBannerCacheBean refaceBannerCacheBean, Continuation<? super Unit> continuation);

    /**
     * Takes no key, unlike the add call, so it cannot name which bean to delete.
     */
    Object deleteRefaceBannerCacheBean(Continuation<? super Unit> continuation);

    Object getRefaceBannerCacheBean(Continuation<? super RefaceBannerCacheBean> continuation);

    LiveData getRefaceBannerCacheBeanLiveData();
}
