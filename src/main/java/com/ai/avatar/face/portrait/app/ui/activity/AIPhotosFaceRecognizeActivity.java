/*
 * Face-recognition screen on BaseFaceActivity with constructor argument 1; it ignores picked
 * images and hands the result type back to its caller.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.Intent;

import app.callbacks.BaseFaceActivity;

public final class AIPhotosFaceRecognizeActivity extends BaseFaceActivity {
    public AIPhotosFaceRecognizeActivity() {
        super(1);
    }

    @Override
    public final void onImageSelected(String path) {
    }

    @Override
    public final void handleResult(int type, String path) {
        Intent i = new Intent();
        i.putExtra("extra_face_num", type);
        // -1 is Activity.RESULT_OK; the type arrives as extra_face_num.
        setResult(-1, i);
    }
}
