package com.ai.avatar.face.portrait.app.model;

import app.animation.FeatureMediaCoroutine;

import data.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * primary and secondary are passed in that order to both update calls.
 */
public final class AvatarQueryDispatcher implements Function1 {
    public final int kind;
    public final String primary;
    public final String secondary;

    public AvatarQueryDispatcher(String str, String str2, int i) {
        this.kind = i;
        this.primary = str;
        this.secondary = str2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return AvatarListChildDao_Impl.updateAvatarWithConnection(this.primary, this.secondary, (SQLiteConnection) p0);
            case 1:
                return AvatarListChildDao_Impl.updateRequestIdWithConnection(this.primary, this.secondary, (SQLiteConnection) p0);
            // Every kind other than 0 and 1 lands here. It runs no query and needs p0 castable to
            // t0.v_2, or it throws ClassCastException.
            default:
                Intrinsics.checkNotNullParameter((t0.v_2) p0, "$this$DisposableEffect");
                return new FeatureMediaCoroutine(9, this.primary, this.secondary);
        }
    }
}
