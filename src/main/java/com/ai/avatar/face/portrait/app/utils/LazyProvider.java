/*
 * Supplies a value chosen by kind each time invoke() runs: an MMKV store, a new avatar list
 * repository, or a side effect that sets a flag in the default MMKV store.
 */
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
                // MMKV throws by itself when it was not initialized first
                return MMKV.mmkvWithID("coin_data_storage", MMKV.SINGLE_PROCESS_MODE);
            }
            case 1: {
                return new AvatarListRepository();
            }
            // Kinds 2 and 3 do the same thing: they mark the video result review as shown and
            // return Unit.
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
