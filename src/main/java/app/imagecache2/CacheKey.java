/*
 * Cache key built from a string and an extras map, compared by value, so keys with equal strings
 * and equal maps match the same entry. It is parcelled as the key string, the entry count, then
 * each extra's key and value as strings.
 */
package app.imagecache2;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ParcelableCreator;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey implements Parcelable {
    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new ParcelableCreator(3);
    public final Map extras;
    public final String key;

    public CacheKey(String str, Map map) {
        this.key = str;
        this.extras = map;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            if (Intrinsics.areEqual(this.key, cacheKey.key) && Intrinsics.areEqual(this.extras, cacheKey.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as key.hashCode() * 31 + extras.hashCode(). A null key or map
        // makes this throw, whereas equals tolerates nulls through areEqual.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        Map map = this.extras;
        // The count goes first so a reader knows how many string pairs follow. For extras
        // {"w":"100"} the parcel holds the key, 1, "w", "100". Every extras key and value must be
        // a String, or the casts below throw.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            parcel.writeString(str);
            parcel.writeString(str2);
        }
    }
}
