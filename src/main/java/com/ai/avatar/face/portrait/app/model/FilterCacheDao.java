/*
 * Declares suspend-style operations on FilterCacheBean records: an insert, a delete of all rows, a
 * single fetch, and an observable LiveData view.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FilterCacheDao {
    Object addFilterCacheBean(FilterCacheBean filterCacheBean, Continuation<? super Unit> continuation);

    Object deleteFilterCacheBean(Continuation<? super Unit> continuation);

    Object getFilterCacheBean(Continuation<? super FilterCacheBean> continuation);

    LiveData getFilterCacheBeanLiveData();
}
