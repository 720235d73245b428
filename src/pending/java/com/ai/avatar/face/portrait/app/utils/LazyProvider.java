package com.ai.avatar.face.portrait.app.utils;

import app.avatarcache.AvatarListRepository;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                if (MMKV.p066 == null) {
                    throw new IllegalStateException("You should Call MMKV.initialize() first.");
                } else {
                    return MMKV.p011(MMKV.getMMKVWithID("coin_data_storage", 1, null, null, 0L), "coin_data_storage");
                }
            }
            case 1: {
                return new AvatarListRepository();
            }
            case 2: {
                MMKV.defaultMMKV().encode("pref_has_shown_video_result_review", true);
                return Unit.INSTANCE;
            }
            case 3: {
                MMKV.defaultMMKV().encode("pref_has_shown_video_result_review", true);
                return Unit.INSTANCE;
            }
            default: {
                return MMKV.defaultMMKV();
            }
        }
    }
}
