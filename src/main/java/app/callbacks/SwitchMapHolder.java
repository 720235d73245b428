/*
 * Builds enum-ordinal lookup tables once, when the class is initialised. Each entry is wrapped in
 * its own try block, so a constant missing at run time leaves its slot at 0 instead of failing.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.constants.DDLFunction;

import app.navigation.MainTab;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$yb$o02z;

    static {
        // Filled at the fixed indices 0 to 2 and kept local; only the DDLFunction table is
        // published.
        int[] tabMap = new int[MainTab.values().length];
        try {
            tabMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MainTab tab = MainTab.TAB_HOME;
            tabMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MainTab tab = MainTab.TAB_HOME;
            tabMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Maps each listed function to a value from 1 to 7, so FILTER gives 1 and OLD_PHOTO gives
        // 7; any constant not listed reads as 0.
        int[] functionMap = new int[DDLFunction.values().length];
        try {
            functionMap[DDLFunction.FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            functionMap[DDLFunction.HD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            functionMap[DDLFunction.RETAKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            functionMap[DDLFunction.HAIRSTYLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            functionMap[DDLFunction.AI_PHOTO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            functionMap[DDLFunction.AI_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            functionMap[DDLFunction.OLD_PHOTO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$yb$o02z = functionMap;
    }
}
