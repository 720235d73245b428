/*
 * A media source that names a static image by URL. Instances are equal when their URLs match, and
 * they are hashed by the URL alone.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.applovin.impl.x8_2;
import kotlin.jvm.internal.Intrinsics;

public final class StaticImageMedia extends com.bumptech.glide.o03x {
    public final String url;

    public StaticImageMedia(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticImageMedia)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((StaticImageMedia) obj).url);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null url; equals accepts a null url, but hashCode would throw.
        return this.url.hashCode();
    }

    public final String toString() {
        return x8_2.f("ImageUrl(url=", this.url, ")");
    }
}
