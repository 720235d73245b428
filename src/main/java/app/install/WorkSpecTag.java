/*
 * Holds a tag and a work spec id, both checked non-null at construction, with no custom equality
 * or hashing.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecTag {
    public final String tag;
    public final String workSpecId;

    public WorkSpecTag(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "workSpecId");
        this.tag = str;
        this.workSpecId = str2;
    }
}
