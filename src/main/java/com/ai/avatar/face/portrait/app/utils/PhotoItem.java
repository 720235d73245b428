/*
 * Immutable value holding a photo's id, path, proportion and creation time, with equality, hashing
 * and text form built over all four fields. The three-argument constructor stamps the current
 * time, and the four-argument one sets it explicitly and rejects a null path or proportion.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.jvm.internal.Intrinsics;
import app.animation.AppHelper;
import app.format.FormatNames;

public final class PhotoItem {
    public final long id;
    public final String path;
    public final String proportion;
    public final long time;

    /**
     * Two items built this way from the same arguments in different milliseconds are unequal,
     * because time takes part in equals.
     */
    public PhotoItem(long j, String str, String str2) {
        this(str, str2, j, System.currentTimeMillis());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoItem)) {
            return false;
        }
        PhotoItem photoItem = (PhotoItem) obj;
        return this.id == photoItem.id && Intrinsics.areEqual(this.path, photoItem.path) && Intrinsics.areEqual(this.proportion, photoItem.proportion) && this.time == photoItem.time;
    }

    public final int hashCode() {
        long j = this.id;
        // Each long is folded to an int by XORing its high and low 32 bits. The id is multiplied
        // by 31 and combined with path and proportion through addHash, and time is added last.
        int hash = FormatNames.addHash(FormatNames.addHash(((int) (j ^ (j >>> 32))) * 31, 31, this.path), 31, this.proportion);
        long j2 = this.time;
        return hash + ((int) (j2 ^ (j2 >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PhotoItem(id=");
        sb.append(this.id);
        sb.append(", path=");
        sb.append(this.path);
        app.util3.CommonUtils.appendThree(sb, ", proportion=", this.proportion, ", time=");
        return AppHelper.appendAndClose(this.time, ")", sb);
    }

    public PhotoItem(String str, String str2, long j, long j2) {
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(str2, "proportion");
        this.id = j;
        this.path = str;
        this.proportion = str2;
        this.time = j2;
    }
}
