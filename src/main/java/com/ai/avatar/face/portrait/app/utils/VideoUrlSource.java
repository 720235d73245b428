/*
 * Value type for a video given by URL; equality, hash and text form are all based on the url
 * string.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.applovin.impl.x8_2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoUrlSource extends com.bumptech.glide.o03x {
    public final String url;

    public VideoUrlSource(String str) {
        // A null url throws here, which is why hashCode can call url.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoUrlSource)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((VideoUrlSource) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return x8_2.f("VideoUrl(url=", this.url, ")");
    }
}
