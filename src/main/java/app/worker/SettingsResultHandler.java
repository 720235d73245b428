package app.worker;

import androidx.activity.result.ActivityResultCallback;

import com.ai.avatar.face.portrait.app.ui.activity.aging.AiAgingResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

/**
 * Result of the app-settings page that the aging result screen opens to ask for storage access.
 * The permission is checked again on return and the answer goes on as a settings-page result.
 */
public final class SettingsResultHandler implements ActivityResultCallback {
    public final int kind;
    public final AiAgingResultActivity activity;

    public SettingsResultHandler(int kind, AiAgingResultActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        this.activity.onStoragePermissionResult(CommonUtils.hasStoragePermission(this.activity), true);
    }
}
