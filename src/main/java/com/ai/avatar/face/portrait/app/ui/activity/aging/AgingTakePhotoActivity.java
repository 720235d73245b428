/*
 * Handles the aging capture step. A photo picked from storage goes to PhotoHandler.handleAging. A
 * freshly taken one opens AgingRetakePhotoActivity for review. Receiving an AgingSelectedEvent
 * closes this screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity.aging;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.model.AgingSelectedEvent;

import helper.PhotoHandler;

import org.greenrobot.eventbus.ThreadMode;

import base.BaseTakePhotoActivity;

import org.greenrobot.eventbus.Subscribe;

public final class AgingTakePhotoActivity extends BaseTakePhotoActivity {
    @Override // base.BaseTakePhotoActivity
    public final String getTempFileName() {
        return "AgingTemp.jpeg";
    }

    @Override // base.BaseTakePhotoActivity
    public final void onPhotoPicked(String imagePath) {
        PhotoHandler.handleAging(imagePath, false);
    }

    @Override // base.BaseTakePhotoActivity
    public final void onPhotoTaken(String imagePath) {
        Intent intent = new Intent(this, AgingRetakePhotoActivity.class);
        // The path travels under "image_path", the key AgingRetakePhotoActivity also uses when
        // forwarding it.
        intent.putExtra("image_path", imagePath);
        startActivity(intent);
    }

    /**
     * Runs on the main thread, and only the event's arrival matters because none of its fields are
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCameraPhotoPassedEvent(AgingSelectedEvent event) {
        finish();
    }
}
