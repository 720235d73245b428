/*
 * Single-argument callback for the generate screen, with the kind deciding how the argument is
 * read. Kind 0 posts an UpdateTabEvent for the AI photo tab and finishes the activity. Kind 1
 * starts generation. Kind 2 stores an Integer as the activity's error code. Other kinds treat the
 * argument as a VideoCreateResult and turn its return code into UI state.
 */
package app.callbacks;

import android.view.View;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import app.databinding.ActivityCommonGenerateBinding;
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;

public final class AIPhotosGenerateCallback implements ClickFunction {
    public final int kind;
    public final AIPhotosGenerateActivity activity;

    public AIPhotosGenerateCallback(AIPhotosGenerateActivity aIPhotosGenerateActivity, int n) {
        this.kind = n;
        this.activity = aIPhotosGenerateActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AIPhotosGenerateActivity activity = this.activity;
        switch (kind) {
            case 0: {
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "it");
                EventBus.getDefault()
                        .post(new UpdateTabEvent(Integer.valueOf(MundoFunc.AI_PHOTO.getValue()), false, 2, null));
                activity.finish();
                return unit;
            }
            case 1: {
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "it");
                activity.startGeneration();
                return unit;
            }
            case 2: {
                // showMappedErrorState uses this stored code when a result arrives, so the code
                // must be set before the result to be included.
                activity.errorCode = (Integer) object;
                return unit;
            }
            default: {
                VideoCreateResult result = (VideoCreateResult) object;
                // Fallback code when no result or no return code is available
                int ret = -103;
                if (result != null) {
                    Integer retCode = result.getRet();
                    if (retCode != null) {
                        ret = retCode;
                    }
                    // Code 40113 shows the mapped error but, unlike other failures, leaves the
                    // close button and errorShown untouched.
                    if (ret == 40113) {
                        AvatarUtils.showMappedErrorState((ActivityCommonGenerateBinding) activity.getBinding(), ret, activity.errorCode, 8);
                    } else if (ret == 200) {
                        activity.errorShown = true;
                        activity.finish();
                    } else {
                        // For example, a ret of 500 shows its mapped error, makes the close button
                        // visible (0 is View.VISIBLE) and sets errorShown.
                        AvatarUtils.showMappedErrorState((ActivityCommonGenerateBinding) activity.getBinding(), ret, activity.errorCode, 8);
                        ((ActivityCommonGenerateBinding) activity.getBinding()).closeButton.setVisibility(0);
                        activity.errorShown = true;
                    }
                } else {
                    // A null result takes the same route as a failure with code -103.
                    ActivityCommonGenerateBinding binding = (ActivityCommonGenerateBinding) activity.getBinding();
                    AvatarUtils.showMappedErrorState(binding, -103, activity.errorCode, 8);
                    ((ActivityCommonGenerateBinding) activity.getBinding()).closeButton.setVisibility(0);
                    activity.errorShown = true;
                }
                return unit;
            }
        }
    }
}
