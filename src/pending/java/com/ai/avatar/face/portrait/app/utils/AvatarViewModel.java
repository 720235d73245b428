/*
 * Acts as a one-argument function whose branch is fixed by kind: kind 0 returns describeEntity of
 * the argument, kind 1 reads AnimateLauncher.scope, and every other kind returns Unit.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class AvatarViewModel implements Function1 {

    /**
     * Set once in the constructor, so each instance takes the same branch on every call.
     */
    public final int kind;

    public AvatarViewModel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                // The argument must be a SecondaryEditSessionEntity, or the cast throws
                // ClassCastException.
                return SecondaryEditSessionHelper$observeSession$1.describeEntity((SecondaryEditSessionEntity) obj);
            case 1:
                // Reading this static field runs AnimateLauncher's class initialisation if it has
                // not run yet; the value is discarded.
                CoroutineScope foneCache = AnimateLauncher.scope;
                return unit;
            default:
                return unit;
        }
    }
}
