// Stand-in for ML Kit object detection (com.google.mlkit:object-detection, not served): one object found, with its bounding box, tracking id and labels.
package com.google.mlkit.vision.objects;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

public class DetectedObject {
    private final Rect boundingBox;
    private final Integer trackingId;

    public DetectedObject(Rect boundingBox, Integer trackingId) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Integer getTrackingId() {
        return trackingId;
    }

    /**
     * Always empty in this stub, unlike ML Kit, which returns classification labels when
     * classification is enabled.
     */
    public List<Label> getLabels() {
        return Collections.emptyList();
    }

    public static class Label {
        private final String text;
        private final float confidence;
        private final int index;

        public Label(String text, float confidence, int index) {
            this.text = text;
            this.confidence = confidence;
            this.index = index;
        }

        public String getText() {
            return text;
        }

        public float getConfidence() {
            return confidence;
        }

        public int getIndex() {
            return index;
        }
    }
}
