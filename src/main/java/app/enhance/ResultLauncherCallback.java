/*
 * Receives the results of three activity launches on EnhanceResultActivity, chosen by kind: 0 and
 * 1 come back from the storage permission screen for save and share, and any other kind comes back
 * from the crop screen. The permission branches ignore the returned result and check the
 * permission again. The crop branch reads the returned extras and starts a new enhance generation.
 */
package app.enhance;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.install.FeatureHelper;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultLauncherCallback implements ActivityResultCallback {
    public final EnhanceResultActivity activity;
    public final int kind;

    public ResultLauncherCallback(EnhanceResultActivity enhanceResultActivity, int kind) {
        this.kind = kind;
        this.activity = enhanceResultActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                onSavePermissionReturned(this.activity, (ActivityResult) obj);
                return;
            case 1:
                onSharePermissionReturned(this.activity, (ActivityResult) obj);
                return;
            default:
                onCropReturned(this.activity, (ActivityResult) obj);
                return;
        }
    }

    private static final void onSavePermissionReturned(EnhanceResultActivity activity, ActivityResult result) {
        // The permission state is read again instead of taken from the result, and true is passed
        // as the second argument for both save and share.
        activity.onSavePermissionResult(CommonUtils.hasStoragePermission(activity), true);
    }

    private static final void onSharePermissionReturned(EnhanceResultActivity activity, ActivityResult result) {
        activity.onSharePermissionResult(CommonUtils.hasStoragePermission(activity), true);
    }

    private static final void onCropReturned(EnhanceResultActivity activity, ActivityResult it) {
        String str;
        Intent intent = it.getData();
        // Only RESULT_OK (-1) continues; a cancelled crop or any other code does nothing.
        if (it.getResultCode() == -1) {
            String str2 = "";
            // A missing intent or extra becomes an empty string, for both image_path and
            // proportion.
            if (intent == null || (str = intent.getStringExtra("image_path")) == null) {
                str = "";
            }
            if (intent != null) {
                String stringExtra = intent.getStringExtra("proportion");
                if (stringExtra != null) {
                    str2 = stringExtra;
                }
            }
            AnalyticsUtils.saveCropInfo(str, str2, activity.cropStore);
            // Generation starts only after the crop info is saved to cropStore.
            FeatureHelper.startEnhanceGenerateDefault(activity, 19, "Enhance", str, 0, 64);
        }
    }
}
