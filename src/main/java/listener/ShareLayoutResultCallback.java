package listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ai.avatar.face.portrait.app.ui.view.CustomCommonShareLayout;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

/**
 * The return from the app's settings page that the share bar opens when storage was denied for
 * good. Kind 0 is registered by an activity host, kind 1 by a fragment host; both check the
 * permission again and resume the save when it is now granted.
 */
public final class ShareLayoutResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CustomCommonShareLayout layout;
    public final int kind;

    public ShareLayoutResultCallback(CustomCommonShareLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        this.layout.onPermissionResult(CommonUtils.hasStoragePermission(this.layout.getContext()), true);
    }
}
