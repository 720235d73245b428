/*
 * A retake screen that carries a page code through to the next step. onCreate reads
 * "ai_retake_page_code" from the launching intent. Confirming a photo forwards that code, together
 * with the image path, to RetakeFaceRecognizeActivity.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake;

import android.content.Intent;
import android.os.Bundle;

import base.BaseRetakePhotoActivity;

public final class RetakeRetakePhotoActivity extends BaseRetakePhotoActivity {
    public int retakePageCode;

    @Override // base.BaseRetakePhotoActivity
    public final void onPhotoConfirmed(String imagePath) {
        int pageCode = this.retakePageCode;
        Intent intent = new Intent(this, RetakeFaceRecognizeActivity.class).putExtra("image_path", imagePath).putExtra("ai_retake_page_code", pageCode);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Falls back to 0 when there is no intent or it lacks the extra, so the code forwarded
        // later always has a value.
        this.retakePageCode = intent != null ? intent.getIntExtra("ai_retake_page_code", 0) : 0;
    }
}
