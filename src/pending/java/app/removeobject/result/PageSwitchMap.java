/*
 * Builds, once at class load, a table that turns a Page ordinal into a small case number for a
 * switch on Page.
 */
package app.removeobject.result;

import app.media.view.FeedbackState;
import com.ai.avatar.face.portrait.app.utils.EditResultState;
import com.ai.avatar.face.portrait.app.utils.Page;

public abstract class PageSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] numArr = new int[FeedbackState.values().length];
        try {
            numArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FeedbackState positionResult = FeedbackState.NONE;
            numArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FeedbackState positionResult = FeedbackState.NONE;
            numArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] resultStateArr = new int[EditResultState.values().length];
        try {
            resultStateArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EditResultState resultState = EditResultState.NONE;
            resultStateArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EditResultState resultState = EditResultState.NONE;
            resultStateArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] pageArr = new int[Page.values().length];
        // Catching NoSuchFieldError lets class loading succeed when a named constant is absent
        // from the Page enum at run time; that entry then stays 0.
        try {
            pageArr[Page.RESULT_REMOVE_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageArr[Page.RETOUCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageArr[Page.REMOVE_OBJECT_RESULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // A switch looks up pageArr[page.ordinal()]: RESULT_REMOVE_OBJECT gives 1, RETOUCH 2,
        // REMOVE_OBJECT_RESULT 3, and every other page 0, the default case.
        $EnumSwitchMapping$0 = pageArr;
    }
}
