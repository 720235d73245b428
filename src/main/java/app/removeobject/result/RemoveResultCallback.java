package app.removeobject.result;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.ActivityRemoveObjectResultBinding;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The results that come back to the remove-object result screen. Kinds 0 (the remove page) and 2
 * (the editor) take a page's result: a confirmed (-1) or kept (1) result with its path, falling
 * back to its URL, is pushed onto the image stack. Kind 1 takes the filter panel's output: a
 * filtered bitmap is saved and pushed with the request id of the image it came from; the panel
 * closes either way.
 */
public final class RemoveResultCallback implements ActivityResultCallback<ActivityResult>, Function2<Object, Object, Object> {
    public final RemoveObjectResultActivity activity;
    public final int kind;

    public RemoveResultCallback(RemoveObjectResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        int code = result.getResultCode();
        Intent data = result.getData();
        if ((code != -1 && code != 1) || data == null) {
            return;
        }
        String url = data.getStringExtra("extra_result_url");
        String path = data.getStringExtra("extra_result_path");
        if (path == null) {
            path = url;
        }
        if (path == null || path.isEmpty()) {
            return;
        }
        pushResult(path, data.getStringExtra("extra_request_id"), url);
    }

    @Override
    public Object invoke(Object bitmap, Object success) {
        if (Boolean.TRUE.equals(success) && bitmap instanceof Bitmap) {
            String path = AvatarUtils.saveBitmapAsPng(activity, (Bitmap) bitmap, "remove_object",
                    "Remove_Result_" + System.currentTimeMillis() + ".png");
            if (path != null) {
                pushResult(path, activity.getCurrentRequestId(), path);
            }
        }
        activity.hideResultView();
        return Unit.INSTANCE;
    }

    private void pushResult(String path, String requestId, String source) {
        ((ActivityRemoveObjectResultBinding) activity.getBinding()).imagesController.pushImage(path, requestId, source);
        activity.updateEditTimestamp();
        activity.saveEditSession();
        activity.updateApplyButtonVisibility();
    }
}
