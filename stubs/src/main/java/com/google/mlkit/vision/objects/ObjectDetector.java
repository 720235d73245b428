// Stand-in for ML Kit object detection (com.google.mlkit:object-detection, not served): finds the objects in an image.
package com.google.mlkit.vision.objects;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface ObjectDetector extends Closeable {
    Task<List<DetectedObject>> process(InputImage image);

    @Override
    void close();
}
