package app.install;

import vn.d_2;

public final class WorkDependency {
    public final String prerequisiteId;
    public final String workSpecId;

    /**
     * Only prerequisiteId passes through d_2.p055; workSpecId is stored as given.
     */
    public WorkDependency(String str, String str2) {
        d_2.p055(str2, "prerequisiteId");
        this.workSpecId = str;
        this.prerequisiteId = str2;
    }
}
