/*
 * A media source identified by an asset name, compared and hashed by that name alone. Its toString
 * labels it LottieAsset even though the class is named PhotoMedia.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.applovin.impl.x8_2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoMedia extends com.bumptech.glide.o03x {
    public final String assetName;

    public PhotoMedia(String str) {
        this.assetName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoMedia)) {
            return false;
        }
        return Intrinsics.areEqual(this.assetName, ((PhotoMedia) obj).assetName);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null assetName; equal names give equal hashes, consistent with equals.
        return this.assetName.hashCode();
    }

    public final String toString() {
        return x8_2.f("LottieAsset(assetName=", this.assetName, ")");
    }
}
