// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): hands out the stand-in detector, which reports one face covering the middle of an image (the centre half of its width and height), and none in an image of one colour (InputImage.hasDetail).
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return getClient(new FaceDetectorOptions.Builder().build());
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            @Override
            public Task<List<Face>> process(InputImage image) {
                int w = image.getWidth();
                int h = image.getHeight();
                if (!image.hasDetail()) return Tasks.forResult(Collections.<Face>emptyList());
                return Tasks.forResult(Collections.singletonList(new Face(new Rect(w / 4, h / 4, w - w / 4, h - h / 4))));
            }

            @Override
            public void close() {
            }
        };
    }
}
