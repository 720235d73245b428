/*
 * Builds cache keys for Uri data. Resource URIs get the current night-mode bits appended, so day
 * and night variants of the same resource get separate keys, while other URIs use their string
 * form.
 */
package app.cache.key;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import app.request.FetchOptions;
import app.util.UriUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UriKeyGenerator implements KeyGenerator {
    @Override
    public String key(Object data, FetchOptions options) {
        Uri uri = (Uri) data;
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            StringBuilder key = new StringBuilder(String.valueOf(uri));
            Configuration configuration = options.context.getResources().getConfiguration();
            Bitmap.Config[] bitmapConfigs = UriUtils.bitmapConfigs;
            int uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            key.append('-').append(uiMode);
            return key.toString();
        }
        return uri.toString();
    }
}
