package app.removeobject.result;

import app.animation.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import app.format.FormatNames;

/**
 * Removal request kept for a retry. Only requestId and resultPath are null-checked. hashCode
 * dereferences originalPath, so callers pass empty strings instead of null.
 */
public final class PendingRemoveResult {
    public final String requestId;
    public final String resultPath;
    public final String remoteUrl;
    public final String originalPath;

    public PendingRemoveResult(String requestId, String resultPath, String remoteUrl, String originalPath) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(resultPath, "resultPath");
        this.requestId = requestId;
        this.resultPath = resultPath;
        this.remoteUrl = remoteUrl;
        this.originalPath = originalPath;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingRemoveResult)) {
            return false;
        }
        PendingRemoveResult pendingRemoveResult = (PendingRemoveResult) other;
        return Intrinsics.areEqual(this.requestId, pendingRemoveResult.requestId) && Intrinsics.areEqual(this.resultPath, pendingRemoveResult.resultPath) && Intrinsics.areEqual(this.remoteUrl, pendingRemoveResult.remoteUrl) && Intrinsics.areEqual(this.originalPath, pendingRemoveResult.originalPath);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // remoteUrl goes through combineHash while originalPath is dereferenced directly, so a
        // null originalPath throws here.
        int iCombineHash = FormatNames.combineHash(FormatNames.combineHash(this.requestId.hashCode() * 31, 31, this.resultPath), 31, this.remoteUrl);
        return this.originalPath.hashCode() + iCombineHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return AppHelper.appendFields(FormatNames.buildLabeled("PendingRemoveResult(requestId=", this.requestId, ", resultPath=", this.resultPath, ", remoteUrl="), this.remoteUrl, ", originalPath=", this.originalPath, ")");
    }
}
