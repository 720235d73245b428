/*
 * Immutable value holding a prompt, a status code and a list of sensitive words, with equality and
 * hashing over all three.
 */
package app.retouch;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RetouchPromptResult {
    public final String prompt;
    public final int statusCode;
    public final List sensitiveWords;

    /**
     * The argument order differs from the field order: status code first, then the word list, then
     * the prompt. The prompt may be null, and no argument is null-checked.
     */
    public RetouchPromptResult(int i, List sensitiveWords, String str) {
        this.prompt = str;
        this.statusCode = i;
        this.sensitiveWords = sensitiveWords;
    }

    /**
     * Status-only form: prompt stays null and sensitiveWords is set to CollectionsKt.emptyList().
     */
    public RetouchPromptResult(int i) {
        this(i, CollectionsKt.emptyList(), null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetouchPromptResult retouchPromptResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(prompt, retouchPromptResult.prompt)) {
            return false;
        }
        if (statusCode != retouchPromptResult.statusCode) {
            return false;
        }
        return Intrinsics.areEqual(sensitiveWords, retouchPromptResult.sensitiveWords);
    }

    public final int hashCode() {
        // A null prompt hashes as 0. Example: prompt null, status 2 and an empty list (hash 1)
        // give (0*31+2)*31 = 62, plus 1, which is 63.
        return sensitiveWords.hashCode() + ((((prompt == null ? 0 : prompt.hashCode()) * 31) + statusCode) * 31);
    }

    public final String toString() {
        return "RetouchPromptGenerationResult(prompt=" + prompt + ", statusCode=" + statusCode + ", sensitiveWords=" + sensitiveWords + ")";
    }
}
