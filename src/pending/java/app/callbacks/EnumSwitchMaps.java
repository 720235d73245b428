package app.callbacks;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$Page;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$TaskStatus;

/**
 * Tables that turn enum ordinals into dense case numbers for switch statements. An ordinal left
 * unset stays 0 and so falls to the default case.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$callbacks$SessionKind;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus;

    static {
        int[] kindMap = new int[SessionKind.values().length];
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
        int[] pageMap = new int[SecondaryEditSessionHelper$Page.values().length];
        // Each entry is guarded: a constant missing at run time raises NoSuchFieldError, which is
        // swallowed and leaves that slot at 0.
        try {
            pageMap[SecondaryEditSessionHelper$Page.RESULT_EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageMap[SecondaryEditSessionHelper$Page.RETOUCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageMap[SecondaryEditSessionHelper$Page.AI_PHOTO_RESULT_CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageMap[SecondaryEditSessionHelper$Page.RESULT_REMOVE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$callbacks$SessionKind = pageMap;
        int[] statusMap = new int[SecondaryEditSessionHelper$TaskStatus.values().length];
        try {
            statusMap[SecondaryEditSessionHelper$TaskStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[SecondaryEditSessionHelper$TaskStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[SecondaryEditSessionHelper$TaskStatus.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStatus = statusMap;
    }
}
