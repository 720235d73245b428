// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): sets an ad's image into a view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;

public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    public static void p011(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void p033(j_2 sdk, String url, ImageView view, Uri cachedUri) {
        if (cachedUri != null) {
            view.setImageURI(cachedUri);
        }
    }
}
