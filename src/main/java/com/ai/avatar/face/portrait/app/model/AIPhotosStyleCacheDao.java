/*
 * Declares the suspending operations and LiveData view for style cache entries addressed by a
 * string key. Each Object return holds either the finished result or the coroutine suspension
 * marker.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AIPhotosStyleCacheDao {

    Object addStyleCacheBean(AIPhotosStyleCacheBean bean, Continuation<? super Unit> continuation);

    Object deleteStyleCache(String key, Continuation<? super Unit> continuation);

    Object getStyleCacheBean(String key, Continuation<? super AIPhotosStyleCacheBean> continuation);

    LiveData<AIPhotosStyleCacheBean> getStyleCacheBeanLiveData(String key);
}
