/*
 * Confirming a photo starts AnimateFaceRecognizeActivity with the image path under "image_path"
 * and a fixed "test_num" extra of 0.
 */
package com.ai.avatar.face.portrait.app.ui.activity.obvovan;

import android.content.Intent;

import base.BaseRetakePhotoActivity;

public final class AnimateRetakePhotoActivity extends BaseRetakePhotoActivity {
    @Override // base.BaseRetakePhotoActivity
    public final void onPhotoConfirmed(String imagePath) {
        Intent intent = new Intent(this, AnimateFaceRecognizeActivity.class).putExtra("image_path", imagePath).putExtra("test_num", 0);
        startActivity(intent);
    }
}
