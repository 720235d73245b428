/*
 * Immutable value holding a result URL, a cover URL and a number, with field-by-field equality, a
 * combined hash and a readable string form.
 */
package app.video.callback;

import kotlin.jvm.internal.Intrinsics;

public final class DemoSelection {
    public final String resultUrl;
    public final String coverUrl;
    public final int num;

    public DemoSelection(String resultUrl, String coverUrl, int num) {
        this.resultUrl = resultUrl;
        this.coverUrl = coverUrl;
        this.num = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DemoSelection)) return false;
        DemoSelection selection = (DemoSelection) other;
        return Intrinsics.areEqual(this.resultUrl, selection.resultUrl) && Intrinsics.areEqual(this.coverUrl, selection.coverUrl) && this.num == selection.num;
    }

    @Override
    public final int hashCode() {
        // resultUrl.hashCode() is called directly, so resultUrl must be non-null before hashing,
        // even though equals compares it null-safely; num is added last, so two selections
        // differing only by num differ in hash by that difference.
        return hashing.HashCodes.combine(this.resultUrl.hashCode() * 31, 31, this.coverUrl) + this.num;
    }

    @Override
    public final String toString() {
        return "DemoSelection(resultUrl=" + this.resultUrl + ", coverUrl=" + this.coverUrl + ", num=" + this.num + ")";
    }
}
