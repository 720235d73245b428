package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import gn.m_2;

import java.util.List;

/**
 * Suspending calls finish through the continuation. The LiveData call returns at once.
 */
public interface FutureBabyCustomPhotoDao {
    Object addCustomPhotoBean(FutureBabyCustomPhotoBean futureBabyCustomPhotoBean, kn.o04c<? super m_2> continuation);

    Object deleteCustomPhotoBeanThroughId(int i, kn.o04c<? super m_2> continuation);

    /**
     * Removes every row whose photosPath matches, not just one.
     */
    Object deleteCustomPhotoBeanThroughPath(String str, kn.o04c<? super m_2> continuation);

    Object getCustomPhotoBeanList(kn.o04c<? super List<FutureBabyCustomPhotoBean>> continuation);

    LiveData getCustomPhotoBeanLiveData();
}
