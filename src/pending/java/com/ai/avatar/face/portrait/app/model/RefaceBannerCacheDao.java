package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import gn.m_2;

public interface RefaceBannerCacheDao {
    Object addRefaceBannerCacheBean(RefaceBannerCacheBean refaceBannerCacheBean, kn.o04c<? super m_2> continuation);

    /**
     * Takes no key or bean argument. The getter likewise returns a single bean, not a list.
     */
    Object deleteRefaceBannerCacheBean(kn.o04c<? super m_2> continuation);

    Object getRefaceBannerCacheBean(kn.o04c<? super RefaceBannerCacheBean> continuation);

    LiveData getRefaceBannerCacheBeanLiveData();
}
