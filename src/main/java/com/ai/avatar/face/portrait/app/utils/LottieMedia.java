/*
 * A media source that names a Lottie animation by URL, with equality and hashing based only on
 * url.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.applovin.impl.x8_2;
import kotlin.jvm.internal.Intrinsics;

public final class LottieMedia extends com.bumptech.glide.o03x {
    public final String url;

    public LottieMedia(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LottieMedia)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((LottieMedia) obj).url);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null url; two instances with equal urls hash alike, as equals requires.
        return this.url.hashCode();
    }

    public final String toString() {
        return x8_2.f("LottieUrl(url=", this.url, ")");
    }
}
