// Stand-in for ML Kit object detection (com.google.mlkit:object-detection, not served): hands out the stand-in detector, which reports one
// object covering the middle of every image (the centre half of its width and height), tracking id 0, no labels.
package com.google.mlkit.vision.objects;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;

import java.util.Collections;
import java.util.List;

public final class ObjectDetection {
    private ObjectDetection() {
    }

    public static ObjectDetector getClient(ObjectDetectorOptions options) {
        return new ObjectDetector() {
            @Override
            public Task<List<DetectedObject>> process(InputImage image) {
                int w = image.getWidth();
                int h = image.getHeight();
                return Tasks.forResult(Collections.singletonList(new DetectedObject(new Rect(w / 4, h / 4, w - w / 4, h - h / 4), 0)));
            }

            @Override
            public void close() {
            }
        };
    }
}
