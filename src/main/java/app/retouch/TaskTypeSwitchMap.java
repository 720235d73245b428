/*
 * Builds lookup tables from enum ordinals to small case numbers. EditType.ORIGINAL maps to 1,
 * TaskType.RETOUCH_ENHANCE maps to 1, RETOUCH_RETAKE maps to 2, and every other constant maps to
 * 0.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.utils.TaskType;

public abstract class TaskTypeSwitchMap {
    public static final int[] $SwitchMap$app$retouch$RetouchImageOption;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskType;

    static {
        int[] imageOptionMapping = new int[EditType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed, so its slot
        // stays 0 and the rest of the table still fills.
        try {
            imageOptionMapping[EditType.ORIGINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$retouch$RetouchImageOption = imageOptionMapping;
        int[] taskTypeMapping = new int[TaskType.values().length];
        try {
            taskTypeMapping[TaskType.RETOUCH_ENHANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            taskTypeMapping[TaskType.RETOUCH_RETAKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskType = taskTypeMapping;
    }
}
