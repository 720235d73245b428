/*
 * Turns the end of a permission request into a Boolean for a dialog. onResult asks
 * CommonUtils.hasPermission about POST_NOTIFICATIONS and passes TRUE or FALSE to the ClickFunction
 * in the DialogBuilder's resultListener field. That field is read when the callback fires, not
 * when this object is built, so a listener set on the builder later is still used.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;

import app.ads.DialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import functions.ClickFunction;
import permission.PermissionCallback;

import java.util.ArrayList;

/**
 * Reports through the dialog's resultListener whether notification permission is held. The two
 * result lists are ignored, and the permission is checked again directly.
 */
public final class NotificationPermissionCallback implements PermissionCallback {
    /**
     * Picks the branch in onResult: 0 takes the first case, and any other value takes the default.
     */
    public final int kind;
    /**
     * Used only for the permission check; for kind 0 a null here makes checkNotNull throw before
     * any listener runs.
     */
    public final Context context;
    /**
     * Kept for its resultListener, which onResult casts to ClickFunction, so it must hold one or
     * be null.
     */
    public final DialogBuilder dialogBuilder;

    public NotificationPermissionCallback(Context context, DialogBuilder dialogBuilder, int kind) {
        this.kind = kind;
        this.context = context;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public final void onResult(ArrayList arrayList, ArrayList arrayList2) {
        // Both kinds act the same, except that kind 0 first asserts the context is non-null.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                if (CommonUtils.hasPermission(context, "android.permission.POST_NOTIFICATIONS")) {
                    // With no listener set, the result is dropped.
                    ClickFunction clickFunction = (ClickFunction) this.dialogBuilder.resultListener;
                    if (clickFunction != null) {
                        clickFunction.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                // Reached when the grant is absent after the request, so the listener gets FALSE.
                ClickFunction clickFunction2 = (ClickFunction) this.dialogBuilder.resultListener;
                if (clickFunction2 != null) {
                    clickFunction2.invoke(Boolean.FALSE);
                    return;
                }
                return;
            default:
                // Here the context goes to hasPermission without the non-null check.
                if (CommonUtils.hasPermission(this.context, "android.permission.POST_NOTIFICATIONS")) {
                    ClickFunction clickFunction3 = (ClickFunction) this.dialogBuilder.resultListener;
                    if (clickFunction3 != null) {
                        clickFunction3.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                ClickFunction clickFunction4 = (ClickFunction) this.dialogBuilder.resultListener;
                if (clickFunction4 != null) {
                    clickFunction4.invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
