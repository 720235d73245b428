/*
 * Declares the style cache operations: a suspend-style add, delete and one-shot get of an
 * AvatarStyleCacheBean, plus a LiveData read for observing it.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AvatarStyleCacheDao {
    Object addStyleCacheBean(AvatarStyleCacheBean avatarStyleCacheBean, Continuation<? super Unit> continuation);

    Object deleteStyleCache(Continuation<? super Unit> continuation);

    Object getStyleCacheBean(Continuation<? super AvatarStyleCacheBean> continuation);

    LiveData getStyleCacheBeanLiveData();
}
