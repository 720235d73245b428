package app.callbacks;

import android.os.Bundle;
import android.support.v4.media.session.o02z;
import android.view.View;

import app.premium.FeatureGate;
import app.reface.RefaceLauncher;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.SharedRefaceBean;
import com.ai.avatar.face.portrait.app.model.SwapFaceBean;
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Continue action of {@link MultiSwapFaceActivity} (case 1) and the follow-up that starts generation (case 0).
 */
public final class MultiSwapFaceHandler implements Function1 {
    public final int caseIndex;
    public final MultiSwapFaceActivity activity;
    public final String source;
    public final String styleId;
    public final boolean checkStyleChange;

    /**
     * Builds the click step (case 1). Its parameter order (String, boolean, String) differs from
     * the follow-up constructor's (boolean, String, String), which is what lets Java choose
     * between the two overloads.
     */
    public MultiSwapFaceHandler(MultiSwapFaceActivity activity, String str, boolean z, String str2) {
        this.caseIndex = 1;
        this.activity = activity;
        this.styleId = str;
        this.checkStyleChange = z;
        this.source = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        boolean z2 = true;
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        String str = this.styleId;
        boolean z3 = this.checkStyleChange;
        switch (caseIndex) {
            case 0:
                ((Integer) obj).getClass();
                MultiSwapFaceActivity activity = this.activity;
                if (z3) {
                    z = Intrinsics.areEqual(str, activity.faceStyleId);
                } else {
                    int i = MultiSwapFaceActivity.ZERO_INDEX;
                    z = false;
                }
                int i10 = RefaceGenerateActivity.DEFAULT_VALUE;
                SharedRefaceBean.Companion companion = SharedRefaceBean.Companion;
                // reset runs before the list is filled so that faces from an earlier run do not
                // remain in the shared list; an empty activity list is replaced by one
                // SwapFaceBean holding the selected photo path.
                companion.reset();
                ArrayList arrayList = activity.getSwapFaceList();
                if (!arrayList.isEmpty()) {
                    companion.getSwapFaceBeanList().addAll(arrayList);
                } else {
                    companion.getSwapFaceBeanList().add(new SwapFaceBean(null, CommonUtils.getSelectedPhotoPath(activity), false));
                }
                if (activity.fromSwapResult) {
                    // When the screen was opened from a swap result, RefaceLauncher.start gets 2,
                    // a false flag and a null source, and this screen finishes only if
                    // com.bumptech.glide.o05v.c returns true; otherwise it gets 3 with the
                    // computed flag and the stored source.
                    RefaceLauncher.start(activity, 2, activity.faceCateId, activity.faceCateName, activity.faceStyleId, activity.isMore, false, null, 448);
                    if (com.bumptech.glide.o05v.c(activity)) {
                        activity.finish();
                    }
                } else {
                    RefaceLauncher.start(activity, 3, activity.faceCateId, activity.faceCateName, activity.faceStyleId, activity.isMore, z, this.source, 256);
                }
                return unit;
            default:
                View view = (View) obj;
                int i11 = MultiSwapFaceActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(view, "it");
                MultiSwapFaceActivity mainActivity = this.activity;
                if (mainActivity.hasSwapFacePaths()) {
                    Bundle bundle = new Bundle();
                    // isStyChanged is true when the stored styleId differs from the current
                    // faceStyleId, for example "s1" against "s2".
                    boolean zNot = !Intrinsics.areEqual(str, mainActivity.faceStyleId);
                    bundle.putString("cateId", mainActivity.faceCateId);
                    bundle.putString("styId", mainActivity.faceStyleId);
                    bundle.putBoolean("isStyChanged", zNot);
                    o02z.t(bundle, "swap_continue_click");
                    // The person count events are sent only when currentIndex is within
                    // refaceSubList; FeatureGate.launch below runs either way.
                    if (mainActivity.currentIndex < mainActivity.refaceSubList.size()) {
                        ArrayList arrayList2 = mainActivity.getSwapFaceList();
                        if (arrayList2.size() > 1) {
                            // "isAll" is true only when every person has a face picked
                            if (arrayList2 != null && !arrayList2.isEmpty()) {
                                // z2 starts as true, and the list here has more than one entry, so
                                // isAll is true only when no path is null or empty. Example: with
                                // three beans whose paths are "a", "" and "c", the loop stops at
                                // the second and isAll is false.
                                Iterator it = arrayList2.iterator();
                                while (it.hasNext()) {
                                    String swapFacePath = ((SwapFaceBean) it.next()).getSwapFacePath();
                                    if (swapFacePath == null || swapFacePath.length() <= 0) {
                                        z2 = false;
                                        break;
                                    }
                                }
                            }
                            Bundle bundle2 = new Bundle();
                            bundle2.putBoolean("isAll", z2);
                            o02z.t(bundle2, "swap_continue_persons_click");
                        } else {
                            o02z.t(null, "swap_continue_1person_click");
                        }
                    }
                    List featureList = FeatureGate.entries;
                    FeatureGate.launch(mainActivity, MundoFunc.SWAP, "SAF", null, new MultiSwapFaceHandler(mainActivity, z3, str, this.source), 20);
                }
                return unit;
        }
    }

    public MultiSwapFaceHandler(MultiSwapFaceActivity activity, boolean checkStyleChange, String styleId, String source) {
        this.caseIndex = 0;
        this.activity = activity;
        this.checkStyleChange = checkStyleChange;
        this.styleId = styleId;
        this.source = source;
    }
}
