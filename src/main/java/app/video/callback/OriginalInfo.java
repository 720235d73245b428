/*
 * Value pairing a list of paths with a list of face counts, compared and hashed by both lists.
 */
package app.video.callback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalInfo {
    public final List paths;
    public final List faceNums;

    public OriginalInfo(List paths, List faceNums) {
        this.paths = paths;
        this.faceNums = faceNums;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OriginalInfo)) return false;
        OriginalInfo info = (OriginalInfo) other;
        return Intrinsics.areEqual(this.paths, info.paths) && Intrinsics.areEqual(this.faceNums, info.faceNums);
    }

    @Override
    public final int hashCode() {
        // Both lists must be non-null; example: a paths hash of 2 and a faceNums hash of 5 give 2
        // * 31 + 5 = 67.
        return this.faceNums.hashCode() + (this.paths.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OriginalInfo(paths=" + this.paths + ", faceNums=" + this.faceNums + ")";
    }
}
