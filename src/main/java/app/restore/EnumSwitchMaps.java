/*
 * Builds int tables once, when the class loads; each table is indexed by enum ordinal and gives a
 * switch a small case number for each constant. Every table is sized to its enum's values() count,
 * and each write sits in its own try so that a NoSuchFieldError leaves only that slot at 0. Slots
 * never written also stay 0, which a switch treats as its default case.
 */
package app.restore;

import app.retouch.EditMode;
import com.ai.avatar.face.portrait.app.utils.Page;
import com.ai.avatar.face.portrait.app.utils.TaskStatus;
import com.ai.avatar.face.portrait.app.utils.TaskType;

// Ordinal lookup tables for switches over these enums
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$EditMode;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus;

    static {
        int[] modeMap = new int[EditMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EditMode mode = EditMode.NONE;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EditMode mode = EditMode.NONE;
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // In the TaskType table, RESTORE_REGENERATE gets 1, RESTORE_ENHANCE gets 2, and all other
        // ordinals read 0.
        int[] taskTypeMap = new int[TaskType.values().length];
        try {
            taskTypeMap[TaskType.RESTORE_REGENERATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            taskTypeMap[TaskType.RESTORE_ENHANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$EditMode = taskTypeMap;
        // The Page table numbers RESULT_REMOVE_OBJECT, RETOUCH, RESTORE_RESULT and RESULT_EDIT
        // from 1 to 4 in write order.
        int[] pageMap = new int[Page.values().length];
        try {
            pageMap[Page.RESULT_REMOVE_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageMap[Page.RETOUCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageMap[Page.RESTORE_RESULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageMap[Page.RESULT_EDIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page = pageMap;
        // Case numbers follow write order and slots come from ordinal() at run time, so reordering
        // TaskStatus constants still maps RUNNING to 1, FAILED to 2 and IDLE to 3.
        int[] statusMap = new int[TaskStatus.values().length];
        try {
            statusMap[TaskStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[TaskStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[TaskStatus.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus = statusMap;
    }
}
