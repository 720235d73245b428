/*
 * Crop step of the swap flow. It supplies the crop target name and MundoFunc.SWAP to the shared
 * crop screen. After a crop it opens RefaceFaceRecognizeActivity with the image path.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.Intent;
import android.support.v4.media.session.o02z;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import app.callbacks.BaseImageCropActivity;

public final class RefaceImageCropActivity extends BaseImageCropActivity {
    @Override
    public final String getCropTarget() {
        return "swapTemp.jpeg";
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.SWAP;
    }

    @Override
    public final void onCropFinished() {
        o02z.t(null, "swap_pic_crop_done");
        cropAndProceed();
    }

    @Override
    public final void onCropResult(String path, String selectedProportion) {
        Intent putExtra = new Intent(this, RefaceFaceRecognizeActivity.class).putExtra("image_path", path);
        startActivity(putExtra);
        // finish() removes the crop screen, so going back from face recognition skips it.
        finish();
    }
}
