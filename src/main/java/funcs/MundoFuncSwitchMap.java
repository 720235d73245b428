package funcs;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

/**
 * The case numbers of the animate button's switch over the tool that made the picture: 1 swap, 2
 * retake, 3 enhance, 4 AI filter, 5 future baby, 6 AI photo, 7 restore (the descratch event).
 * Indexed by MundoFunc ordinal; any other tool stays 0 and falls to the default branch.
 */
public final class MundoFuncSwitchMap {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$constants$MundoFunc;

    static {
        int[] cases = new int[MundoFunc.values().length];
        cases[MundoFunc.SWAP.ordinal()] = 1;
        cases[MundoFunc.RETAKE.ordinal()] = 2;
        cases[MundoFunc.ENHANCE.ordinal()] = 3;
        cases[MundoFunc.AI_FILTER.ordinal()] = 4;
        cases[MundoFunc.FUTURE_BABY.ordinal()] = 5;
        cases[MundoFunc.AI_PHOTO.ordinal()] = 6;
        cases[MundoFunc.RESTORE.ordinal()] = 7;
        $SwitchMap$com$ai$avatar$face$portrait$app$constants$MundoFunc = cases;
    }

    private MundoFuncSwitchMap() {
    }
}
