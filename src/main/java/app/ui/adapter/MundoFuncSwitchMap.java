/*
 * Builds, at class load, a table from MundoFunc ordinals to the case numbers 1 to 10 that switch
 * statements over that enum use.
 */
package app.ui.adapter;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

// Ordinal lookup tables used by switches over enums.
public abstract class MundoFuncSwitchMap {
    /**
     * Indexed by MundoFunc ordinal. An ordinal with no entry keeps 0, which falls to the default
     * branch of such a switch.
     */
    public static final int[] $SwitchMap$adapter$ItemKind;

    static {
        int[] kindOrdinals = new int[2];
        try {
            kindOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized from the enum at run time. Each store sits in its own try, so a constant missing
        // from the runtime enum leaves only its slot at 0 instead of failing class initialization.
        int[] funcOrdinals = new int[MundoFunc.values().length];
        try {
            funcOrdinals[MundoFunc.ENHANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            funcOrdinals[MundoFunc.RESTORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            funcOrdinals[MundoFunc.RETAKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            funcOrdinals[MundoFunc.AI_PHOTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            funcOrdinals[MundoFunc.AI_FILTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            funcOrdinals[MundoFunc.SWAP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            funcOrdinals[MundoFunc.AGING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            funcOrdinals[MundoFunc.FUTURE_BABY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            funcOrdinals[MundoFunc.ANIMATE_PHOTOS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            funcOrdinals[MundoFunc.REMOVE_OBJECT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adapter$ItemKind = funcOrdinals;
    }
}
