/*
 * Holds two tables, filled once when the class initializes, that turn an enum constant's ordinal
 * into a small case number. Page maps RESULT_EDIT, RETOUCH, FILTER_RESULT_CONFIRM and
 * RESULT_REMOVE_OBJECT to 1 through 4. TaskStatus maps RUNNING, FAILED and IDLE to 1 through 3.
 * Any other constant reads 0.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.Page;
import com.ai.avatar.face.portrait.app.utils.TaskStatus;

public abstract class SecondaryEditSwitchMaps {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus;

    static {
        int[] pageMap = new int[Page.values().length];
        // A NoSuchFieldError for a constant absent at run time is caught. Its slot stays 0 and
        // initialization still finishes.
        try {
            pageMap[Page.RESULT_EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageMap[Page.RETOUCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageMap[Page.FILTER_RESULT_CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pageMap[Page.RESULT_REMOVE_OBJECT.ordinal()] = 4;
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
    }
}
