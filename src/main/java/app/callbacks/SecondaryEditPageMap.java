/*
 * Builds an int table once, when the class loads, indexed by Page ordinal. It gives RESULT_EDIT,
 * RETOUCH, AI_PHOTOS_DETAIL and RESULT_REMOVE_OBJECT the case numbers 1 to 4 and leaves every
 * other constant at 0. Each entry has its own try block, so a missing constant raises
 * NoSuchFieldError only for its own entry and the rest still fill in.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

/**
 * Switch table from {@link com.ai.avatar.face.portrait.app.utils.Page} ordinals to case indices.
 */
public abstract class SecondaryEditPageMap {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page;

    static {
        int[] table = new int[com.ai.avatar.face.portrait.app.utils.Page.values().length];
        try {
            table[com.ai.avatar.face.portrait.app.utils.Page.RESULT_EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[com.ai.avatar.face.portrait.app.utils.Page.RETOUCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[com.ai.avatar.face.portrait.app.utils.Page.AI_PHOTOS_DETAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[com.ai.avatar.face.portrait.app.utils.Page.RESULT_REMOVE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page = table;
    }
}
