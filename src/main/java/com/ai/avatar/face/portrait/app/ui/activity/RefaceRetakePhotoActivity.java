/*
 * Confirming a photo on this retake screen starts RefaceFaceRecognizeActivity, passing the chosen
 * image's path in the "image_path" extra.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.Intent;

import base.BaseRetakePhotoActivity;

public final class RefaceRetakePhotoActivity extends BaseRetakePhotoActivity {
    @Override // base.BaseRetakePhotoActivity
    public final void onPhotoConfirmed(String imagePath) {
        Intent intent = new Intent(this, RefaceFaceRecognizeActivity.class).putExtra("image_path", imagePath);
        startActivity(intent);
    }
}
