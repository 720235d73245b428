/*
 * Builds lookup tables that turn Page and TaskStatus constants into small case numbers for switch
 * statements, filled once when the class is initialized. Each table is sized to its enum and
 * indexed by ordinal, and constants not listed stay 0.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.utils.Page;
import com.ai.avatar.face.portrait.app.utils.TaskStatus;
import com.ai.avatar.face.portrait.app.utils.SessionType;

public abstract class EditSessionSwitchMaps {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus;

    static {
        // For example, RETOUCH maps to 2, so a switch over this table takes case 2 for it; any
        // Page not set here reads 0 and takes the default branch.
        int[] pageMap = new int[Page.values().length];
        try {
            // Each store is wrapped on its own, so a constant missing from the enum at run time
            // raises NoSuchFieldError and skips only that entry.
            pageMap[Page.RESULT_REMOVE_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageMap[Page.RETOUCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageMap[Page.ENHANCE_RESULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pageMap[Page.RESULT_EDIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page = pageMap;
        int[] statusMap = new int[TaskStatus.values().length];
        try {
            statusMap[TaskStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TaskStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TaskStatus.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus = statusMap;
        int[] typeMap = new int[SessionType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SessionType none = SessionType.NONE;
            typeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SessionType none = SessionType.NONE;
            typeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
