/*
 * Event for a failed prompt refinement, holding a status code and a list of sensitive words.
 * Equality and hashing use both fields, so two failures match only when they have the same code
 * and equal lists, in the same order.
 */
package app.retouch;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PromptRefineFailed extends RetouchEvent {
    public final int statusCode;
    public final List sensitiveWords;

    public PromptRefineFailed(int statusCode, List sensitiveWords) {
        // A null list is rejected at construction, which lets hashCode call
        // sensitiveWords.hashCode without a null check.
        Intrinsics.checkNotNullParameter(sensitiveWords, "sensitiveWords");
        this.statusCode = statusCode;
        this.sensitiveWords = sensitiveWords;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromptRefineFailed)) {
            return false;
        }
        PromptRefineFailed that = (PromptRefineFailed) o;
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
        // Example: code 400 with the list ["a"] gives 400*31 + 128 = 12528, where 128 is the list
        // hash 31*1 + 97.
        int result = this.statusCode;
        return (result * 31) + this.sensitiveWords.hashCode();
    }

    @Override
    public final String toString() {
        return "PromptRefineFailed(statusCode=" + this.statusCode + ", sensitiveWords=" + this.sensitiveWords + ")";
    }
}
