/*
 * Value holder pairing a result file path with an optional request id. Equality compares both
 * fields, and hashCode multiplies the path hash by 31 and adds the request id hash, using 0 when
 * the id is null.
 */
package app.removeobject.result;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentResult {
    public final String path;
    public final String requestId;

    public CurrentResult(String path, String requestId) {
        this.path = path;
        this.requestId = requestId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentResult)) {
            return false;
        }
        CurrentResult currentResult = (CurrentResult) other;
        return Intrinsics.areEqual(this.path, currentResult.path) && Intrinsics.areEqual(this.requestId, currentResult.requestId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a path whose hash is 10 with a null request id gives 10 * 31 + 0 = 310.
        int iHashCode = this.path.hashCode() * 31;
        String str = this.requestId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CurrentResult(path=" + this.path + ", requestId=" + this.requestId + ")";
    }
}
