/*
 * Builds a lookup from Page ordinals to the case numbers 1 to 4 that switch statements on Page
 * use.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.Page;

public abstract class SecondaryEditPageSwitchMap {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page;

    static {
        // Pages not assigned below stay 0; each NoSuchFieldError is caught, so a Page constant
        // absent at run time leaves its slot 0 instead of failing class loading.
        int[] is = new int[Page.values().length];
        try {
            is[Page.RESULT_EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Page.RETOUCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Page.FILTER_RESULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Page.RESULT_REMOVE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page = is;
    }
}
