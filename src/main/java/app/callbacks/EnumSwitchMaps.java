/*
 * Holds lookup tables that turn an enum constant's ordinal into a small case number, the pattern
 * Java uses for switch statements over enums. Each table is sized by values().length and filled
 * once in the static initializer. Any ordinal without an entry keeps 0, which matches no case.
 * Each store sits in its own try block that catches NoSuchFieldError, so a constant missing at run
 * time only leaves its slot at 0.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.utils.Page;
import com.ai.avatar.face.portrait.app.utils.TaskStatus;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$callbacks$SessionKind;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus;

    static {
        int[] kindMap = new int[4];
        try {
            kindMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] pageMap = new int[Page.values().length];
        try {
            pageMap[Page.RESULT_EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageMap[Page.RETOUCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageMap[Page.AI_PHOTO_RESULT_CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageMap[Page.RESULT_REMOVE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$callbacks$SessionKind = pageMap;
        // Example: TaskStatus.FAILED maps to 2 whatever its ordinal is, so a switch on
        // statusMap[status.ordinal()] takes case 2.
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
