/*
 * Configures the shared crop screen for the retake function and returns the crop to its caller.
 * initViews reads an optional history photo id. onCropFinished logs the click and starts
 * cropAndProceed. onCropResult then records analytics with that id, returns the path and
 * proportion as an OK result, and closes the screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake;

import android.content.Intent;
import android.support.v4.media.session.o02z;

import app.animation.AppHelper;
import app.callbacks.BaseImageCropActivity;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;

/**
 * 重绘功能的图片裁剪 Activity
 * 裁剪完成后 setResult(RESULT_OK) 交给调用方继续处理。
 */
public final class RetakeImageCropActivity extends BaseImageCropActivity {

    public Long historyPhotoId;

    @Override
    public final void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            intent.getIntExtra("ai_retake_page_code", DEFAULT_PAGE_CODE);
        }
        Intent historyIntent = getIntent();
        // The id stays null rather than 0 when the extra is absent, so analytics can tell "no
        // history photo" from an id of 0.
        historyPhotoId = historyIntent != null && historyIntent.hasExtra("history_photo_id")
            ? historyIntent.getLongExtra("history_photo_id", 0L)
            : null;
    }

    @Override
    public final boolean isAiPhotosFlow() {
        return true;
    }

    @Override
    public final String getImageTypeTag() {
        return "retakeCrop";
    }

    @Override
    public final int getMaxPixels() {
        // 10 * 1024 * 1024 = 10,485,760 pixels.
        return 10 * 1024 * 1024;
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.RETAKE;
    }

    @Override
    public final void onCropFinished() {
        o02z.t(null, "croppage_next_click");
        cropAndProceed();
    }

    @Override
    public final void onCropResult(String path, String selectedProportion) {
        AnalyticsUtils.recordCrop(path, selectedProportion, historyPhotoId);
        Intent resultIntent = new Intent();
        // The caller reads these two extras ("image_path", "proportion") from the RESULT_OK
        // intent.
        resultIntent.putExtra("image_path", path);
        resultIntent.putExtra("proportion", selectedProportion);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public final String getCropTarget() {
        // The name is rebuilt from the current time on every call.
        return AppHelper.buildFileName(System.currentTimeMillis(), "retakeCrop_", ".jpeg");
    }

    public static final int DEFAULT_PAGE_CODE = 0;
}
