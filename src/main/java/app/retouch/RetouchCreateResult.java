/*
 * Holds the outcome of a create request in three final fields: a request id, an integer status
 * code and a list of sensitive words. Two results are equal when all three fields match, and
 * hashCode and toString read the same three fields.
 */
package app.retouch;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RetouchCreateResult {
    public final String requestId;
    public final int statusCode;
    public final List<String> sensitiveWords;

    /**
     * Result with only a status code: requestId becomes an empty string and sensitiveWords becomes
     * CollectionsKt.emptyList().
     */
    public RetouchCreateResult(int statusCode) {
        this(statusCode, CollectionsKt.emptyList(), "");
    }

    public RetouchCreateResult(int statusCode, List<String> sensitiveWords, String requestId) {
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.sensitiveWords = sensitiveWords;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetouchCreateResult)) {
            return false;
        }
        RetouchCreateResult retouchCreateResult = (RetouchCreateResult) other;
        return Intrinsics.areEqual(this.requestId, retouchCreateResult.requestId) && this.statusCode == retouchCreateResult.statusCode && Intrinsics.areEqual(this.sensitiveWords, retouchCreateResult.sensitiveWords);
    }

    public int hashCode() {
        // Starts from requestId's hash, multiplies by 31, adds statusCode, multiplies by 31 again
        // and adds the list's hash. requestId and sensitiveWords must be non-null here, unlike in
        // equals.
        return this.sensitiveWords.hashCode() + ((this.statusCode + (this.requestId.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "RetouchCreateResult(requestId=" + this.requestId + ", statusCode=" + this.statusCode + ", sensitiveWords=" + this.sensitiveWords + ")";
    }
}
