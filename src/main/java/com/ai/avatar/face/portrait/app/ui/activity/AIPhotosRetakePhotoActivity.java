/*
 * Confirmed photos from this retake screen go straight to CropLauncher with the image path, a
 * "3:4" argument and NORMAL for both modes.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import enums.CropMode;

import base.BaseRetakePhotoActivity;

import crop.CropLauncher;

public final class AIPhotosRetakePhotoActivity extends BaseRetakePhotoActivity {
    @Override // base.BaseRetakePhotoActivity
    public final void onPhotoConfirmed(String imagePath) {
        CropLauncher.launch(this, imagePath, "", "3:4", 0, 0, CropMode.NORMAL, CropMode.NORMAL);
    }
}
