package app.install;

import vn.d_2;

public final class WorkSpecTag {
    public final String tag;
    public final String workSpecId;

    /**
     * Both arguments pass through d_2.p055 with their field names before being stored.
     */
    public WorkSpecTag(String str, String str2) {
        d_2.p055(str, "tag");
        d_2.p055(str2, "workSpecId");
        this.tag = str;
        this.workSpecId = str2;
    }
}
