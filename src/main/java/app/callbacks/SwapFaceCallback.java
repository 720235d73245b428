/*
 * Drives the continue flow of SwapFaceActivity in two steps. A type-0 instance handles the
 * continue click: it prepares the activity and, when a photo is selected, builds a type-1 instance
 * with the same style id, flag and source and passes it to FeatureGate.launch. A type-1 instance
 * is invoked with an Integer; it resets the shared reface state, adds the selected photo and
 * starts RefaceLauncher. The two constructors differ only in argument order, and that order is
 * what sets the type.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.SharedRefaceBean;
import com.ai.avatar.face.portrait.app.model.SwapFaceBean;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import java.util.List;

import app.reface.RefaceLauncher;
import app.premium.FeatureGate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwapFaceCallback implements Function1 {

    public final int type;
    public final SwapFaceActivity activity;
    /**
     * In the type-1 branch, this flag decides whether the style comparison happens at all.
     */
    public final boolean withStyle;
    /**
     * The style id captured when the callback was built, compared with the activity's faceStyleId
     * at invoke time.
     */
    public final String styleId;
    public final String fromSource;

    public SwapFaceCallback(SwapFaceActivity activity, boolean withStyle, String styleId, String fromSource) {
        this.type = 1;
        this.activity = activity;
        this.withStyle = withStyle;
        this.styleId = styleId;
        this.fromSource = fromSource;
    }

    public SwapFaceCallback(SwapFaceActivity activity, String styleId, boolean withStyle, String fromSource) {
        this.type = 0;
        this.activity = activity;
        this.styleId = styleId;
        this.withStyle = withStyle;
        this.fromSource = fromSource;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean styleChanged = true;
        int i = this.type;
        String styleId = this.styleId;
        boolean withStyle = this.withStyle;
        SwapFaceActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                activity.prepareContinue();
                // An empty selected photo path means the click does nothing beyond
                // prepareContinue.
                if (CommonUtils.getSelectedPhotoPath(activity).length() != 0) {
                    Bundle bundle = new Bundle();
                    // True when the activity's current style differs from the style this callback
                    // was built with.
                    boolean styleChanged2 = !styleId.equals(activity.faceStyleId);
                    bundle.putString("cateId", activity.faceCateId);
                    bundle.putString("styId", activity.faceStyleId);
                    bundle.putBoolean("isStyChanged", styleChanged2);
                    android.support.v4.media.session.o02z.t(bundle, "swap_continue_click");
                    android.support.v4.media.session.o02z.t(null, "swap_continue_1person_click");
                    List features = FeatureGate.entries;
                    FeatureGate.launch(activity, MundoFunc.SWAP, "SAF", null, new SwapFaceCallback(activity, withStyle, styleId, fromSource), 20);
                }
                break;
            default:
                ((Integer) obj).intValue();
                // The flag passed to RefaceLauncher is true only when withStyle is set and styleId
                // still equals faceStyleId; in every other case it is false.
                if (withStyle) {
                    if (!styleId.equals(activity.faceStyleId)) {
                        styleChanged = false;
                    }
                } else {
                    int defaultFlag2 = SwapFaceActivity.DEFAULT_FLAG;
                    styleChanged = false;
                }
                int defaultValue = RefaceGenerateActivity.DEFAULT_VALUE;
                SharedRefaceBean.Companion companion = SharedRefaceBean.Companion;
                // reset runs before the selected photo's SwapFaceBean is added to the shared list.
                companion.reset();
                companion.getSwapFaceBeanList().add(new SwapFaceBean(null, CommonUtils.getSelectedPhotoPath(activity), false));
                // Coming from a swap result starts the launcher with 2, a false flag and no
                // source, and the activity finishes only when the check on it returns true.
                // Otherwise the launcher starts with 3, the computed flag and the source.
                if (activity.fromSwapResult) {
                    RefaceLauncher.start(activity, 2, activity.faceCateId, activity.faceCateName, activity.faceStyleId, activity.isMore, false, null, 448);
                    if (com.bumptech.glide.o05v.c(activity)) {
                        activity.finish();
                    }
                } else {
                    RefaceLauncher.start(activity, 3, activity.faceCateId, activity.faceCateName, activity.faceStyleId, activity.isMore, styleChanged, this.fromSource, 256);
                }
        }
        return unit;
    }
}
