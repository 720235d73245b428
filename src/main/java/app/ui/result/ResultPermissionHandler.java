/*
 * Actions behind the storage-permission prompts of a FutureBabyResultActivity, chosen by kind and
 * each returning Unit. Kind 0 passes "storage_apply_yes_click" to o02z.t and opens storage
 * settings, and the default kind opens them with no event. Kind 1 either opens the system
 * app-details page through resultLauncher or shows a DialogBuilder request for the storage
 * permissions, depending on com.bumptech.glide.o06f.O().
 */
package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.ads.DialogBuilder;
import app.callbacks.ResultConstantProvider;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultPermissionHandler implements Function0 {
    public final FutureBabyResultActivity activity;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = FutureBabyResultActivity.DEFAULT_FLAG;
                android.support.v4.media.session.o02z.t(null, "storage_apply_yes_click");
                this.activity.openStorageSettings();
                return Unit.INSTANCE;
            case 1:
                int i2 = FutureBabyResultActivity.DEFAULT_FLAG;
                FutureBabyResultActivity futureBabyResultActivity = this.activity;
                // When O() is true, the system details page is opened and its result returns
                // through resultLauncher; otherwise the in-app grant dialog is shown.
                if (com.bumptech.glide.o06f.O()) {
                    android.support.v4.media.session.o02z.t(null, "storagepage_openset_show");
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A "package" scheme URI carrying this app's package name points the settings
                    // screen at this app.
                    intent.setData(Uri.fromParts("package", futureBabyResultActivity.getPackageName(), null));
                    futureBabyResultActivity.resultLauncher.launch(intent);
                } else {
                    android.support.v4.media.session.o02z.t(null, "storagepage_grant_show");
                    DialogBuilder dialogBuilder = new DialogBuilder(3);
                    dialogBuilder.activity = futureBabyResultActivity;
                    // The positive button runs ResultActionHandler kind 5 and the negative one
                    // ResultConstantProvider kind 12; both must be set before show is called with
                    // CommonUtils.storagePermissions.
                    dialogBuilder.onPositive = new ResultActionHandler(futureBabyResultActivity, 5);
                    dialogBuilder.onNegative = new ResultConstantProvider(12);
                    dialogBuilder.show(CommonUtils.storagePermissions);
                }
                return Unit.INSTANCE;
            default:
                int i3 = FutureBabyResultActivity.DEFAULT_FLAG;
                this.activity.openStorageSettings();
                return Unit.INSTANCE;
        }
    }

    public ResultPermissionHandler(FutureBabyResultActivity futureBabyResultActivity, int i) {
        this.kind = i;
        this.activity = futureBabyResultActivity;
    }
}
