/*
 * Holds a name and a work spec id; only the name is checked non-null.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

public final class WorkNamePair {
    public final String name;
    public final String workSpecId;

    public WorkNamePair(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.workSpecId = str2;
    }
}
