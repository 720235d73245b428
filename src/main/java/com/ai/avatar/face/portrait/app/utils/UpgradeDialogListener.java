/*
 * Handles clicks on the upgrade dialog, with the constructor's argument order choosing the
 * behaviour stored in kind. For a compulsory upgrade, closing the dialog also finishes
 * MainActivity, and the store action leaves the dialog open.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;
import upgrade.UpgradeInfo;
import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;

public final class UpgradeDialogListener implements ClickFunction {
    public final AlertDialog dialog;
    public final int kind;
    public final MainActivity activity;
    public final UpgradeInfo upgradeInfo;

    /**
     * The (dialog, info, activity) order gives kind 0, which dismisses the dialog and finishes the
     * activity when the upgrade is compulsory.
     */
    public UpgradeDialogListener(AlertDialog appDialog, UpgradeInfo res, MainActivity mainActivity) {
        this.kind = 0;
        this.dialog = appDialog;
        this.upgradeInfo = res;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The clicked View arrives as obj and must be non-null, or checkNotNullParameter throws.
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                if (this.upgradeInfo.isCompulsoryUpgrading()) {
                    this.activity.finish();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Kind 1, from the (activity, info, dialog) order, opens the store, passing
                // "upgrade"; the dialog is dismissed only when the upgrade is optional.
                CommonUtils.openAppStore(this.activity, "upgrade");
                if (!this.upgradeInfo.isCompulsoryUpgrading()) {
                    this.dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }

    public UpgradeDialogListener(MainActivity mainActivity, UpgradeInfo upgradeInfo, AlertDialog appDialog) {
        this.kind = 1;
        this.activity = mainActivity;
        this.upgradeInfo = upgradeInfo;
        this.dialog = appDialog;
    }
}
