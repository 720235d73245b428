/*
 * Returns a chosen image path to the activity that started it, reads the face count it needs from
 * the intent, and names the compressed output file after the demo or normal prefix.
 */
package com.ai.avatar.face.portrait.app.ui.activity.hug;

import android.content.Intent;

import java.io.File;

import kotlin.text.StringsKt;

import app.callbacks.BaseFaceActivity;

import app.animation.AppHelper;

public final class AiHugRecognizeActivity extends BaseFaceActivity {
    public AiHugRecognizeActivity() {
        super(0);
    }

    // Intentionally empty: the result is only delivered through setResultPath.
    @Override
    public final void onPathSelected(String path) {
    }

    @Override
    public final int getNeedDetectFaces() {
        // Defaults to 1 when the caller passed no need_detect_faces extra.
        return getIntent().getIntExtra("need_detect_faces", 1);
    }

    @Override
    public final void setResultPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("image_path", path);
        // -1 is Activity.RESULT_OK; this only sets the result and does not finish the activity.
        setResult(-1, intent);
    }

    // Demo crops get their own file-name prefix.
    @Override
    public final File createOutputFile(File dir) {
        // Uses the text after the last '/' of filePath, or the whole string if there is none. The
        // contains check is case-sensitive, so dir/aiHugDemoCrop_1.jpg picks the demo prefix and
        // AIHUGDEMOCROP.jpg does not.
        String substringAfterLast = StringsKt.substringAfterLast(this.filePath, "/", this.filePath);
        if (StringsKt.contains(substringAfterLast, "aiHugDemoCrop", false)) {
            return new File(dir, AppHelper.buildFileName(System.currentTimeMillis(), "aiHugDemoCompressedPhoto_", ".jpeg"));
        }
        return new File(dir, AppHelper.buildFileName(System.currentTimeMillis(), "aiHugCompressedPhoto_", ".jpeg"));
    }
}
