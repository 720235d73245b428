/*
 * Event carrying the refined prompt text. Two events are equal when their prompts are equal
 * strings, and the hash is the string's own hash.
 */
package app.retouch;

import com.applovin.impl.x8_2;
import kotlin.jvm.internal.Intrinsics;

public final class PromptRefined extends RetouchEvent {
    public final String prompt;

    public PromptRefined(String prompt) {
        // A null prompt is rejected here, so equals and hashCode can use the field directly.
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        this.prompt = prompt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromptRefined)) {
            return false;
        }
        PromptRefined that = (PromptRefined) o;
        if (!Intrinsics.areEqual(this.prompt, that.prompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.prompt.hashCode();
    }

    @Override
    public final String toString() {
        return x8_2.f("PromptRefined(prompt=", this.prompt, ")");
    }
}
