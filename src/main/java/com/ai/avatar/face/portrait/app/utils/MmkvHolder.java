/*
 * Holds one MMKV instance, created by the Lazy on the first getMmkv call and reused afterwards.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MmkvHolder {
    public static final Lazy mmkvLazy = LazyKt.lazy(new LazyProvider(4));

    public static MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }
}
