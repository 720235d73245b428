package app.callbacks;

import android.support.v4.media.session.o02z;

import app.retouch.RetouchFaceSculptStyle;
import app.retouch.RetouchToolItem;
import app.retouch.RetouchToolType;
import app.splash.SplashHelper;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AiAgingResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Argument-free callbacks shared by several screens, chosen by case index.
 */
public final class CaseCallback implements Function0 {
    public final int caseIndex;

    public CaseCallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Index groups: 0, 10, 13, 17, 21 and 25 pass "storage_apply_no_click" to o02z.t. Indexes 2,
     * 3, 5, 8, 11, 12, 14, 15, 18, 19, 22, 23, 26 and 27 call o06f.g0(true), and 1 does nothing.
     * All of these return the unit value. ResultStorageHandler uses index 3 as its denied
     * callback.
     */
    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                int i = ResultActivity.DEFAULT_INT;
                o02z.t(null, "storage_apply_no_click");
                return unit;
            case 1:
                int i10 = ResultActivity.DEFAULT_INT;
                return unit;
            case 2:
                int i11 = ResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 3:
                int i12 = ResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 4:
                int i13 = SplashActivity.MAX_SPLASH_DELAY;
                // Each call returns a new SplashHelper, not a shared instance.
                return new SplashHelper();
            case 5:
                int i14 = AiAgingResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
/* Library copy (Compose CompositionLocal defaults), not compiled: it names Compose members only by their obfuscated names, and no app code builds these kinds.
            case 6:
                // Cases 6, 7 and 20 return null rather than the unit value, so their callers must
                // accept null.
                t0.c2_2 value = h1.o05v.p011;
                return null;
            case 7:
                t0.c2_2 value2 = h1.o07t.p011;
                return null;
*/
            case 8:
                int i15 = ObvoVanResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
/* Library copy (a library default-value factory), not compiled: it names the library class only by its obfuscated name, and no app code builds this kind.
            case 9:
                // A new i0.i_2 built with (0, 0) is returned on every call.
                return new i0.i_2(0, 0);
*/
            case 10:
                int i16 = FutureBabyResultActivity.DEFAULT_INT;
                o02z.t(null, "storage_apply_no_click");
                return unit;
            case 11:
                int i17 = FutureBabyResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 12:
                int i18 = FutureBabyResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 13:
                int i19 = EnhanceResultActivity.DEFAULT_INT;
                o02z.t(null, "storage_apply_no_click");
                return unit;
            case 14:
                int i20 = EnhanceResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 15:
                int i21 = EnhanceResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 16:
                // Case 16 never returns: every invocation throws IllegalStateException with this
                // message.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 17:
                int i22 = FilterResultActivity.DEFAULT_INT;
                o02z.t(null, "storage_apply_no_click");
                return unit;
            case 18:
                int i23 = FilterResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 19:
                int i24 = FilterResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
/* Library copy (a Compose CompositionLocal default), not compiled: it names Compose members only by their obfuscated names, and no app code builds this kind.
            case 20:
                t0.c2_2 value3 = m0.o02z.p011;
                return null;
*/
            case 21:
                int i25 = RestoreResultActivity.DEFAULT_INT;
                o02z.t(null, "storage_apply_no_click");
                return unit;
            case 22:
                int i26 = RestoreResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 23:
                int i27 = RestoreResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 24:
                // A new OkHttpClient is created on every call.
                return new okhttp3.OkHttpClient();
            case 25:
                int i28 = RetakeResultActivity.DEFAULT_INT;
                o02z.t(null, "storage_apply_no_click");
                return unit;
            case 26:
                int i29 = RetakeResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 27:
                int i30 = RetakeResultActivity.DEFAULT_INT;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            case 28:
                int i31 = RetouchActivity.UNSET_VALUE;
                // The array order is the order handed to CollectionsKt.listOf. Each entry pairs a string
                // resource, a drawable id and a key such as "open_eyes"; all seven keys are
                // distinct.
                return CollectionsKt.listOf(new RetouchFaceSculptStyle[]{new RetouchFaceSculptStyle(R.string.retouch_style_fix_bad_selfie, 2131231673, "fix_bad_selfie"), new RetouchFaceSculptStyle(R.string.retouch_style_open_eyes, 2131231672, "open_eyes"), new RetouchFaceSculptStyle(R.string.retouch_style_double_chin, 2131231670, "double_chin"), new RetouchFaceSculptStyle(R.string.retouch_style_nose_lift, 2131231675, "nose_lift"), new RetouchFaceSculptStyle(R.string.retouch_style_remove_eye_bags, 2131231671, "remove_eye_bags"), new RetouchFaceSculptStyle(R.string.retouch_style_look_at_camera, 2131231674, "look_at_camera"), new RetouchFaceSculptStyle(R.string.retouch_style_fix_smile, 2131231676, "fix_smile")});
            default:
                int i32 = RetouchActivity.UNSET_VALUE;
                // Only ENHANCER and REMOVAL are listed. Another RetouchToolType shows up here only
                // if it gets its own entry.
                return CollectionsKt.listOf(new RetouchToolItem[]{new RetouchToolItem(RetouchToolType.ENHANCER, R.string.retouch_tool_enhancer, 2131231688), new RetouchToolItem(RetouchToolType.REMOVAL, R.string.retouch_tool_removal, 2131231691)});
        }
    }
}
