/*
 * Runs one of two aging-screen callbacks, chosen by the type fixed at construction. Type 0 takes a
 * clicked View, posts an UpdateTabEvent carrying the AGING function value on the default EventBus
 * and closes the activity. Any other type takes a VideoCreateResult. A non-null result is checked
 * by its ret code and then always closes the activity. A null result keeps the activity open and
 * shows the failure view instead.
 */
package app.aging;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AgingGenerateBinding;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingGenerateActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import home.ErrorCode;

import org.greenrobot.eventbus.EventBus;

import functions.ClickFunction;

import kotlin.jvm.internal.Intrinsics;

public final class AgingGenerateCallback implements ClickFunction {

    /**
     * Selects the branch of invoke: 0 for the click handler, any other value for the create-result
     * handler.
     */
    public final int type;

    public final AgingGenerateActivity activity;

    public AgingGenerateCallback(AgingGenerateActivity agingGenerateActivity, int i) {
        this.type = i;
        this.activity = agingGenerateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int value;
        int value2;
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        AgingGenerateActivity agingGenerateActivity = this.activity;
        switch (i) {
            case 0:
                View it = (View) obj;
                int i2 = AgingGenerateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                MundoFunc mundoFunc = MundoFunc.AGING;
                value = mundoFunc.getValue();
                EventBus.getDefault().post(new UpdateTabEvent(Integer.valueOf(value), false, 2, null));
                agingGenerateActivity.finish();
                break;
            default:
                VideoCreateResult resp = (VideoCreateResult) obj;
                int i3 = AgingGenerateActivity.DEFAULT_VALUE;
                // A null result leaves the activity open: the else branch hides the generating
                // layout (8 is View.GONE), cancels the loading animation if it is running, and
                // shows the failed layout and the back button (0 is View.VISIBLE).
                if (resp != null) {
                    Integer ret = resp.getRet();
                    ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                    // Codes are tested in order and only the first match acts: 40113 posts an
                    // UpdateTabEvent for the AGING value with true, 40118 calls trackCreateFailed,
                    // and any code other than 200 shows the failed toast, a null ret included. For
                    // example ret 200 only finishes, while ret null or 500 toasts first.
                    if (ret != null && ret.intValue() == 40113) {
                        value2 = MundoFunc.AGING.getValue();
                        EventBus.getDefault().post(new UpdateTabEvent(Integer.valueOf(value2), true));
                    } else {
                        Integer ret2 = resp.getRet();
                        if (ret2 != null && ret2.intValue() == 40118) {
                            agingGenerateActivity.trackCreateFailed();
                        } else {
                            Integer ret3 = resp.getRet();
                            if (ret3 == null || ret3.intValue() != 200) {
                                String string = agingGenerateActivity.getString(R.string.failed);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtils.showLongToast(agingGenerateActivity, string);
                            }
                        }
                    }
                    // Reached for every non-null result whatever its code, so the screen closes
                    // after each branch above.
                    agingGenerateActivity.finish();
                } else {
                    ((ConstraintLayout) ((AgingGenerateBinding) agingGenerateActivity.getBinding()).generatingLayout.root).setVisibility(8);
                    LottieAnimationView lottieAnimationView = agingGenerateActivity.generateLoadingLottieAnimationView;
                    // The animation is cancelled only when the view exists and is running; the
                    // second read repeats the lateinit check and throws if the field is null.
                    if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
                        LottieAnimationView lottieAnimationView2 = agingGenerateActivity.generateLoadingLottieAnimationView;
                        if (lottieAnimationView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("generateLoadingLottieAnimationView");
                            throw null;
                        }
                        lottieAnimationView2.cancelAnimation();
                    }
                    ((ConstraintLayout) ((AgingGenerateBinding) agingGenerateActivity.getBinding()).failedLayout.container).setVisibility(0);
                    ((AgingGenerateBinding) agingGenerateActivity.getBinding()).backButton.setVisibility(0);
                }
                break;
        }
        return unit;
    }
}
