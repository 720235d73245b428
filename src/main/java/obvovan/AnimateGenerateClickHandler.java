/*
 * Handles three kinds of events for AnimateGenerateActivity, picked by the kind given at
 * construction. Kind 0 is a click that posts an UpdateTabEvent for the animate-photos tab on the
 * default EventBus and then finishes the activity. Kind 1 is a click that reloads content. Any
 * other kind receives a VideoCreateResult and turns its return code into either closing the screen
 * or an error state on the shared generate binding. Each branch returns Unit so the object can
 * serve as a Kotlin one-argument function.
 */
package obvovan;

import analytics.AnalyticsLogger;
import android.view.View;

import app.databinding.ActivityCommonGenerateBinding;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.AnimateGenerateActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.bumptech.glide.o05v;

import home.ErrorCode;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimateGenerateClickHandler implements Function1 {
    public final int kind;
    public final AnimateGenerateActivity activity;

    public AnimateGenerateClickHandler(AnimateGenerateActivity animateGenerateActivity, int i) {
        this.kind = i;
        this.activity = animateGenerateActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                int i = AnimateGenerateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                EventBus.getDefault().post(new UpdateTabEvent(Integer.valueOf(MundoFunc.ANIMATE_PHOTOS.getValue()), false, 2, null));
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                int i2 = AnimateGenerateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view2, "it");
                this.activity.loadContent();
                return Unit.INSTANCE;
            default:
                VideoCreateResult videoCreateResult = (VideoCreateResult) obj;
                int i3 = AnimateGenerateActivity.DEFAULT_VALUE;
                AnimateGenerateActivity animateGenerateActivity = this.activity;
                // This is the starting code when no return code is known; a null result may change
                // it to -102 below.
                int code = -103;
                if (videoCreateResult != null) {
                    Integer ret = videoCreateResult.getRet();
                    if (ret != null) {
                        // Example: a result whose ret is 500 sets code to 500, which reaches the
                        // generic failure branch; a null ret leaves -103.
                        code = ret;
                    } else {
                        ErrorCode errorOther = ErrorCode.ERROR_OTHER;
                    }
                    ErrorCode errorOther = ErrorCode.ERROR_OTHER;
                    // For 40113 the close button is hidden before the error state is drawn, unlike
                    // the other failures, which show it.
                    if (code == 40113) {
                        ((ActivityCommonGenerateBinding) animateGenerateActivity.getBinding()).closeButton.setVisibility(8);
                        AvatarUtils.showMappedErrorState((ActivityCommonGenerateBinding) animateGenerateActivity.getBinding(), code, 0, 12);
                    } else if (code == 200) {
                        animateGenerateActivity.finish();
                    } else {
                        AnalyticsLogger.logEvent(null, "aniamte_fail");
                        ((ActivityCommonGenerateBinding) animateGenerateActivity.getBinding()).closeButton.setVisibility(0);
                        AvatarUtils.showMappedErrorState((ActivityCommonGenerateBinding) animateGenerateActivity.getBinding(), code, 0, 12);
                    }
                } else {
                    // A missing result is always logged as a failure before the code is chosen.
                    AnalyticsLogger.logEvent(null, "aniamte_fail");
                    // When o05v.c returns true for the activity the code stays -103; otherwise it
                    // becomes -102, so the mapped error state differs between the two.
                    if (o05v.c(animateGenerateActivity)) {
                        ErrorCode errorOther = ErrorCode.ERROR_OTHER;
                    } else {
                        ErrorCode errorOther = ErrorCode.ERROR_OTHER;
                        code = -102;
                    }
                    ((ActivityCommonGenerateBinding) animateGenerateActivity.getBinding()).closeButton.setVisibility(0);
                    AvatarUtils.showMappedErrorState((ActivityCommonGenerateBinding) animateGenerateActivity.getBinding(), code, 0, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
