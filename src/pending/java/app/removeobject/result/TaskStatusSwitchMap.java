/*
 * Builds, once at class load, a table that maps a TaskStatus ordinal to a case number for a switch
 * on TaskStatus.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.utils.TaskStatus;

public abstract class TaskStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] numArr = new int[ResultRemoveState.values().length];
        try {
            numArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ResultRemoveState state = ResultRemoveState.NONE;
            numArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ResultRemoveState state = ResultRemoveState.NONE;
            numArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Lookup is by status.ordinal(): RUNNING gives 1, FAILED 2, IDLE 3, and any other status
        // 0, the default case. A NoSuchFieldError for a missing constant leaves its entry at 0.
        int[] statusArr = new int[TaskStatus.values().length];
        try {
            statusArr[TaskStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[TaskStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[TaskStatus.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = statusArr;
    }
}
