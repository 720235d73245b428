// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): an image to detect in; its size is read,
// and whether it has any detail (an image of one colour has none, so the face stand-in finds no face in it).
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final boolean detail;

    private InputImage(int width, int height, int rotationDegrees, boolean detail) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.detail = detail;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, hasDetail(bitmap));
    }

    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode " + imageUri);
        }
        // A copy of at most about 256 pixels a side is enough to see whether the image has any detail.
        BitmapFactory.Options small = new BitmapFactory.Options();
        small.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / 256);
        Bitmap sample;
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            sample = BitmapFactory.decodeStream(in, null, small);
        }
        return new InputImage(bounds.outWidth, bounds.outHeight, 0, sample == null || hasDetail(sample));
    }

    /** False for an image of one colour: no pixel (of at most 256 x 256 looked at) differs from the first by more than 8 in a channel. */
    static boolean hasDetail(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int stepX = Math.max(1, w / 256), stepY = Math.max(1, h / 256);
        int first = bitmap.getPixel(0, 0);
        for (int y = 0; y < h; y += stepY) {
            for (int x = 0; x < w; x += stepX) {
                int c = bitmap.getPixel(x, y);
                for (int shift = 0; shift <= 16; shift += 8) {
                    if (Math.abs(((c >> shift) & 255) - ((first >> shift) & 255)) > 8) return true;
                }
            }
        }
        return false;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** Whether the image has any detail (more than one colour); the face stand-in finds no face in one without. */
    public boolean hasDetail() {
        return detail;
    }
}
