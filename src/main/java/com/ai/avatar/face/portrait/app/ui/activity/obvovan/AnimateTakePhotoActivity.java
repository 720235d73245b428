/*
 * Camera screen for the animate flow. Confirming a capture opens AnimateRetakePhotoActivity with
 * the image path and the deeplink flag, while the capture callback does nothing. The
 * AnimatePhotoUpdateEvent posted after a successful face step closes this screen. Captures use the
 * fixed file name animateTemp.jpeg.
 */
package com.ai.avatar.face.portrait.app.ui.activity.obvovan;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.model.AnimatePhotoUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import base.BaseTakePhotoActivity;

import org.greenrobot.eventbus.Subscribe;

public final class AnimateTakePhotoActivity extends BaseTakePhotoActivity {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAnimatePhotoUpdateEvent(AnimatePhotoUpdateEvent event) {
        finish();
    }

    @Override
    public final void onPhotoCaptured(String path) {
    }

    @Override
    public final void onPhotoConfirmed(String path) {
        Intent intent = new Intent(this, AnimateRetakePhotoActivity.class).putExtra("image_path", path).putExtra("from_deeplink", fromDeeplink);
        startActivity(intent);
    }

    @Override
    public final String getPhotoFileName() {
        return "animateTemp.jpeg";
    }
}
