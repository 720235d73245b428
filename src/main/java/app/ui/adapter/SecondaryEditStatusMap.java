/*
 * Maps each TaskStatus constant's ordinal to a small case number: RUNNING to 1, FAILED to 2, IDLE
 * to 3, and any other constant to 0.
 */
package app.ui.adapter;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

public abstract class SecondaryEditStatusMap {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus;

    static {
        int[] ordinals = new int[com.ai.avatar.face.portrait.app.utils.TaskStatus.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of breaking class setup.
        try {
            ordinals[com.ai.avatar.face.portrait.app.utils.TaskStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.ai.avatar.face.portrait.app.utils.TaskStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.ai.avatar.face.portrait.app.utils.TaskStatus.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus = ordinals;
    }
}
