/*
 * Face-processing step for the future-baby flow. The base activity asks createOutputFile where to
 * write the compressed photo, and onImagePathReady sets that path as a RESULT_OK (-1) result under
 * "image_path" without finishing the activity.
 */
package com.ai.avatar.face.portrait.app.ui.activity.baby;

import app.animation.AppHelper;
import app.callbacks.BaseFaceActivity;

import android.content.Intent;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FutureBabyRecognizeActivity extends BaseFaceActivity {

    public FutureBabyRecognizeActivity() {
        super(0);
    }

    @Override
    public final File createOutputFile(File directory) {
        // filePath is an inherited field and must be set before this method is called.
        String timestamp = this.filePath;
        if (timestamp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filePath");
            throw null;
        }
        // Keeps the name after the last "/", or the whole path when there is none. For example,
        // ".../futureBabyDemoCrop.jpeg" passes the case-sensitive check below and gets the demo
        // prefix.
        String currentFileName = StringsKt.substringAfterLast(timestamp, "/", timestamp);
        // Demo crops get their own file name prefix
        if (StringsKt.contains(currentFileName, "futureBabyDemoCrop", false)) {
            String demoFileName = AppHelper.buildFileName(System.currentTimeMillis(), "futureBabyDemoCompressedPhoto_", ".jpeg");
            return new File(directory, demoFileName);
        } else {
            // Every other source name gets the regular prefix, and the current time in
            // milliseconds is passed to buildFileName along with it.
            String fileName = AppHelper.buildFileName(System.currentTimeMillis(), "futureBabyCompressedPhoto_", ".jpeg");
            return new File(directory, fileName);
        }
    }

    @Override
    public final void onImagePathReady(String path) {
        Intent intent = new Intent();
        intent.putExtra("image_path", path);
        setResult(-1, intent);
    }

    @Override
    public final void onImageSelected(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
    }

}
