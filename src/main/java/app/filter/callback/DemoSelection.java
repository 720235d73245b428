/*
 * Immutable value pairing a result URL with a number. Equality and hashing use both fields, so two
 * instances with the same URL and number compare equal and hash alike. The constructor rejects a
 * null URL through the Kotlin null check.
 */
package app.filter.callback;

import kotlin.jvm.internal.Intrinsics;

public final class DemoSelection {
    public final int num;
    public final String resultUrl;

    public DemoSelection(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "resultUrl");
        this.resultUrl = str;
        this.num = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DemoSelection)) {
            return false;
        }
        DemoSelection demoSelection = (DemoSelection) obj;
        return Intrinsics.areEqual(this.resultUrl, demoSelection.resultUrl) && this.num == demoSelection.num;
    }

    public final int hashCode() {
        // The hash is the URL hash times 31 plus num. For example, a URL hashing to 10 with num 2
        // gives 312.
        return (this.resultUrl.hashCode() * 31) + this.num;
    }

    public final String toString() {
        return "DemoSelection(resultUrl=" + this.resultUrl + ", num=" + this.num + ")";
    }
}
