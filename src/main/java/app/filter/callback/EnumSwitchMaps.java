/*
 * Builds, once when the class loads, five int tables that turn an enum constant's ordinal into a
 * small case number, with one table for each of MundoFunc, TaskType, TaskStage, Page and
 * TaskStatus. A switch reads table[value.ordinal()] and branches on that number, so the numbers do
 * not depend on the enum's declaration order. Each table is sized to its enum's constant count at
 * load time. Constants not listed keep 0, a value that no listed constant gets.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.utils.Page;
import com.ai.avatar.face.portrait.app.utils.TaskStage;
import com.ai.avatar.face.portrait.app.utils.TaskStatus;
import com.ai.avatar.face.portrait.app.utils.TaskType;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class EnumSwitchMaps {
    /**
     * Indexed by MundoFunc ordinal: AI_PHOTO gives 1, ENHANCE 2, RESTORE 3, RETAKE 4,
     * REMOVE_OBJECT 5 and AI_FILTER 6. Any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$constants$MundoFunc;
    /**
     * The TaskType table maps RESULT_EDIT_ENHANCE to 1 and RESULT_EDIT_RETAKE to 2. The TaskStage,
     * Page and TaskStatus tables below follow the same pattern, numbering their listed constants
     * from 1.
     */
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskType;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStage;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus;

    static {
        int[] iArr = new int[MundoFunc.values().length];
        // Each assignment sits in its own try. If a constant cannot be resolved at class-load time
        // (NoSuchFieldError), only that entry stays 0, and the rest of the tables still build
        // without failing the static initializer.
        try {
            iArr[MundoFunc.AI_PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[MundoFunc.ENHANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[MundoFunc.RESTORE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[MundoFunc.RETAKE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[MundoFunc.REMOVE_OBJECT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[MundoFunc.AI_FILTER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after every entry of its table has been filled.
        $SwitchMap$com$ai$avatar$face$portrait$app$constants$MundoFunc = iArr;
        int[] iArr2 = new int[TaskType.values().length];
        try {
            iArr2[TaskType.RESULT_EDIT_ENHANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[TaskType.RESULT_EDIT_RETAKE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskType = iArr2;
        int[] iArr3 = new int[TaskStage.values().length];
        try {
            iArr3[TaskStage.QUEUEING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr3[TaskStage.CREATING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStage = iArr3;
        int[] iArr4 = new int[Page.values().length];
        try {
            iArr4[Page.RESULT_EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr4[Page.RESULT_REMOVE_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page = iArr4;
        int[] iArr5 = new int[TaskStatus.values().length];
        try {
            iArr5[TaskStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr5[TaskStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr5[TaskStatus.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus = iArr5;
    }
}
