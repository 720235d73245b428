/*
 * A data access contract for the cached banner style bean: suspend insert, delete and single read,
 * plus a LiveData that follows the stored value.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AIPhotosBannerStyleCacheDao {
    Object addStyleCacheBean(AIPhotosBannerStyleCacheBean bean, Continuation<? super Unit> continuation);

    Object deleteStyleCache(Continuation<? super Unit> continuation);

    Object getStyleCacheBean(Continuation<? super AIPhotosBannerStyleCacheBean> continuation);

    LiveData<AIPhotosBannerStyleCacheBean> getStyleCacheBeanLiveData();
}
