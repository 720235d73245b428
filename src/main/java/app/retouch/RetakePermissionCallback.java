/*
 * No-argument callback for the storage-permission steps of the retake result screen, chosen by
 * kind. Kind 0 asks for storage permission. Kind 1 either opens the system app-details page or
 * re-requests the permissions through a DialogBuilder. Other kinds pass a confirm key to o02z.t
 * before asking. RetakeResultClickListener uses kind 2 as the yes action of its download prompt.
 */
package app.retouch;

import android.content.Intent;
import android.net.Uri;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.bumptech.glide.o06f;

import android.support.v4.media.session.o02z;
import app.ads.DialogBuilder;
import app.callbacks.ResultConstantProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetakePermissionCallback implements Function0 {
    // Selects which storage permission step this callback performs.
    public final int kind;
    public final RetakeResultActivity activity;

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        RetakeResultActivity retakeResultActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                retakeResultActivity.requestStoragePermission();
                return unit;
            }
            case 1: {
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                if (o06f.O()) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A package: URI naming this app makes the settings action open this app's own
                    // details page. The outcome comes back through the activity's resultLauncher.
                    Uri uri = Uri.fromParts("package", retakeResultActivity.getPackageName(), null);
                    intent.setData(uri);
                    retakeResultActivity.resultLauncher.launch(intent);
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(3);
                    dialogBuilder.activity = retakeResultActivity;
                    // When the permission is granted, kind 7 of RetakeResultClickListener saves to
                    // downloads. When it is denied, that listener does nothing.
                    dialogBuilder.onPositiveClickListener = new RetakeResultClickListener(retakeResultActivity, 7);
                    dialogBuilder.onNegativeClickListener = new ResultConstantProvider(27);
                    dialogBuilder.requestPermissions(CommonUtils.storagePermissions);
                }
                return unit;
            }
            default: {
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                o02z.t(null, "storage_apply_yes_click");
                retakeResultActivity.requestStoragePermission();
                return unit;
            }
        }
    }

    public RetakePermissionCallback(RetakeResultActivity retakeResultActivity, int i) {
        this.kind = i;
        this.activity = retakeResultActivity;
    }
}
