/*
 * Handles the AI-photos capture step. A photo picked from storage is recorded through
 * PhotoRecords. A freshly taken one goes to AIPhotosRetakePhotoActivity for review. Receiving an
 * AIPhotoSelectedEvent closes this screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.model.AIPhotoSelectedEvent;

import common.PhotoRecords;

import org.greenrobot.eventbus.ThreadMode;

import base.BaseTakePhotoActivity;

import org.greenrobot.eventbus.Subscribe;

public final class AIPhotosTakePhotoActivity extends BaseTakePhotoActivity {
    @Override // base.BaseTakePhotoActivity
    public final String getTempFileName() {
        return "AIPhotosTemp.jpeg";
    }

    @Override // base.BaseTakePhotoActivity
    public final void onPhotoPicked(String imagePath) {
        PhotoRecords.recordAiPhoto(imagePath, false);
    }

    @Override // base.BaseTakePhotoActivity
    public final void onPhotoTaken(String imagePath) {
        Intent intent = new Intent(this, AIPhotosRetakePhotoActivity.class);
        // The path travels under "image_path", the same key the other screens here use for it.
        intent.putExtra("image_path", imagePath);
        startActivity(intent);
    }

    /**
     * Runs on the main thread, and only the event's arrival matters because none of its fields are
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAIPhotoSelectedEvent(AIPhotoSelectedEvent event) {
        finish();
    }
}
