/*
 * Camera screen for the reface flow. A confirmed capture opens RefaceRetakePhotoActivity with the
 * image path and the deeplink flag, while the capture callback itself does nothing. A
 * RefacePhotoUpdateEvent closes this screen. Captures are saved under the fixed name
 * swapTemp.jpeg.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.model.RefacePhotoUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import base.BaseTakePhotoActivity;

import org.greenrobot.eventbus.Subscribe;

public final class RefaceTakePhotoActivity extends BaseTakePhotoActivity {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefacePhotoUpdateEvent(RefacePhotoUpdateEvent event) {
        finish();
    }

    @Override
    public final void onPhotoCaptured(String path) {
    }

    @Override
    public final void onPhotoConfirmed(String path) {
        Intent intent = new Intent(this, RefaceRetakePhotoActivity.class).putExtra("image_path", path).putExtra("from_deeplink", fromDeeplink);
        startActivity(intent);
    }

    @Override
    public final String getPhotoFileName() {
        return "swapTemp.jpeg";
    }
}
