/*
 * Serves the storage permission prompts of the result screen. Case 0 passes an event to o02z.t and
 * requests the permission, and case 1 requests it without the event. Any other index either opens
 * the app details settings page or asks again through a DialogBuilder, depending on
 * com.bumptech.glide.o06f.O.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.o02z;

import app.ads.DialogBuilder;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Storage permission callbacks of {@link ResultActivity}, chosen by case index.
 */
public final class ResultStorageHandler implements Function0 {
    public final int caseIndex;
    public final ResultActivity activity;

    public ResultStorageHandler(ResultActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ResultActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                int i = ResultActivity.DEFAULT_INT;
                o02z.t(null, "storage_apply_yes_click");
                activity.requestStoragePermission();
                return unit;
            case 1:
                int i10 = ResultActivity.DEFAULT_INT;
                activity.requestStoragePermission();
                return unit;
            default:
                int i11 = ResultActivity.DEFAULT_INT;
                if (com.bumptech.glide.o06f.O()) {
                    // Permission can no longer be requested: open the app's settings page
                    o02z.t(null, "storagepage_openset_show");
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Uri.fromParts builds a package URI naming this app, which the settings
                    // action needs to open this app's own page; the intent goes through
                    // storagePermissionLauncher so the activity gets a result when the user
                    // returns.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.storagePermissionLauncher.launch(intent);
                } else {
                    o02z.t(null, "storagepage_grant_show");
                    DialogBuilder builder = new DialogBuilder(3);
                    // host and both callbacks are set before request is called with
                    // CommonUtils.storagePermissions; the denial callback is CaseCallback case 3.
                    builder.host = activity;
                    builder.onGranted = new ResultActivityCallback(activity, 10);
                    builder.onDenied = new CaseCallback(3);
                    builder.request(CommonUtils.storagePermissions);
                }
                return unit;
        }
    }
}
