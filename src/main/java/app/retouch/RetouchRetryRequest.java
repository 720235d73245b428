/*
 * Pairs an operation request with an optional request id as a value object; two instances are
 * equal only when both parts are equal.
 */
package app.retouch;

import kotlin.jvm.internal.Intrinsics;

public final class RetouchRetryRequest {
    public final RetouchOperationRequest operation;
    public final String requestId;

    public RetouchRetryRequest(RetouchOperationRequest retouchOperationRequest, String str) {
        // A null operation is rejected here. requestId may be null, and is then compared with
        // areEqual and hashed as 0.
        Intrinsics.checkNotNullParameter(retouchOperationRequest, "operation");
        this.operation = retouchOperationRequest;
        this.requestId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetouchRetryRequest retouchRetryRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operation, retouchRetryRequest.operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, retouchRetryRequest.requestId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: an operation hash of 5 and a null requestId give 5*31 + 0 = 155.
        int hashCode = this.operation.hashCode() * 31;
        String str = this.requestId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "RetouchRetryRequest(operation=" + this.operation + ", requestId=" + this.requestId + ")";
    }
}
