/*
 * Lookup result pairing a bitmap with its extras map. Two values are equal only when both the
 * bitmap and the map are equal.
 */
package app.imagecache2;

import android.graphics.Bitmap;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CacheValue(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof CacheValue) && Intrinsics.areEqual(this.bitmap, ((CacheValue) obj).bitmap)) {
            Map map = this.extras;
            Map map2 = ((CacheValue) obj).extras;
            if (Intrinsics.areEqual(map, map2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier combination as CacheKey. A null bitmap or map makes this throw even
        // though equals accepts nulls.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}
