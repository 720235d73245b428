package com.ai.avatar.face.portrait.app.utils;

import com.tencent.mmkv.MMKV;

import base.LazyValue;

public abstract class MmkvHolder {
    /**
     * Resolved through the lazy holder the first time getMmkv reads it.
     */
    public static final LazyValue mmkvLazy = com.bumptech.glide.o06f.w(new LazyProvider(4));

    public static MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }
}
