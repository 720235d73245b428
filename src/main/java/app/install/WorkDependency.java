/*
 * Holds two id strings, a work spec id and a prerequisite id; only the prerequisite id is
 * null-checked at construction.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDependency {
    public final String prerequisiteId;
    public final String workSpecId;

    public WorkDependency(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "prerequisiteId");
        this.workSpecId = str;
        this.prerequisiteId = str2;
    }
}
