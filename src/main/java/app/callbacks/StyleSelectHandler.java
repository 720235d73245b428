/*
 * Receives a picked style's category id, title, cover URLs and female and male demo lists, and
 * opens the full pack screen for it through AppNavigator.startAiPhotosFullPack, with the picking
 * activity as the context.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosPickStyleActivity;

import app.navigation.AppNavigator;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function3;

/**
 * Opens the full pack screen for a style picked in {@link AIPhotosPickStyleActivity}.
 */
public final class StyleSelectHandler implements Function5 {
    public final int caseIndex;
    public final AIPhotosPickStyleActivity activity;

    public StyleSelectHandler(AIPhotosPickStyleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // The five arguments are cast without checks: a wrong type throws ClassCastException, and
        // a null first argument throws NullPointerException when it is unboxed to int.
        int cateId = (Integer) obj;
        String title = (String) obj2;
        List coverUrls = (List) obj3;
        List demoFemale = (List) obj4;
        List demoMale = (List) obj5;
        int i = AIPhotosPickStyleActivity.DEFAULT_INT;
        // Both cases run identical code. title, coverUrls and demoFemale go through Intrinsics.checkNotNullParameter,
        // demoMale does not, and the last two arguments are always null and false.
        switch (caseIndex) {
            case 0:
                // The null checks run before navigation, so a null title, coverUrls or demoFemale
                // throws and nothing is opened; demoMale may be null and is passed on as it is.
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(coverUrls, "coverUrls");
                Intrinsics.checkNotNullParameter(demoFemale, "demoFemale");
                int i10 = AIPhotosFullPackActivity.DEFAULT_INT;
                // cateId, title and the three lists are forwarded in the order they were received.
                AppNavigator.startAiPhotosFullPack(activity, cateId, title, coverUrls, demoFemale, demoMale, null, false);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(coverUrls, "coverUrls");
                Intrinsics.checkNotNullParameter(demoFemale, "demoFemale");
                int i11 = AIPhotosFullPackActivity.DEFAULT_INT;
                AppNavigator.startAiPhotosFullPack(activity, cateId, title, coverUrls, demoFemale, demoMale, null, false);
                return unit;
        }
    }
}
