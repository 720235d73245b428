/*
 * Declares access to one cached AvatarBannerCacheBean. The add, delete and get calls suspend
 * through a Continuation, while the LiveData getter returns, without suspending, a value that
 * observers can watch for changes.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface AvatarBannerCacheDao {
    Object addAvatarBannerCacheBean(AvatarBannerCacheBean avatarBannerCacheBean, Continuation<? super Unit> continuation);

    Object deleteAvatarBannerCacheBean(Continuation<? super Unit> continuation);

    Object getAvatarBannerCacheBean(Continuation<? super AvatarBannerCacheBean> continuation);

    LiveData<AvatarBannerCacheBean> getAvatarBannerCacheBeanLiveData();
}
