/*
 * Event for a failed task carrying a status code and a list of sensitive words. Equality and
 * hashing cover both fields, computed the same way as in PromptRefineFailed.
 */
package app.retouch;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TaskFailed extends RetouchEvent {
    public final int statusCode;
    public final List sensitiveWords;

    public TaskFailed(int statusCode, List sensitiveWords) {
        Intrinsics.checkNotNullParameter(sensitiveWords, "sensitiveWords");
        this.statusCode = statusCode;
        this.sensitiveWords = sensitiveWords;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskFailed)) {
            return false;
        }
        TaskFailed that = (TaskFailed) o;
        if (this.statusCode != that.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sensitiveWords, that.sensitiveWords)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: code 500 with an empty list hashes to 500*31 + 1 = 15501, since the hash of an
        // empty list is 1.
        int result = this.statusCode;
        return (result * 31) + this.sensitiveWords.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskFailed(statusCode=" + this.statusCode + ", sensitiveWords=" + this.sensitiveWords + ")";
    }

    public TaskFailed(int statusCode) {
        // Convenience form for failures with no words; the empty list satisfies the main
        // constructor's non-null rule.
        this(statusCode, CollectionsKt.emptyList());
    }
}
