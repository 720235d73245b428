/*
 * Records a finished edit result on the result-confirm activity. Both kinds unpack the same five
 * arguments and add the result. They then either launch a PhotoRegenerateTask in the activity's
 * lifecycle scope or save the task state. The kinds differ only in the task kind they pass: 4 for
 * kind 0 and 5 for any other kind.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import functions.FiveArgAction;

import java.io.Serializable;
import android.text.TextUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AIPhotoResultConfirmDialogAction implements FiveArgAction {
    public final int kind;
    public final AIPhotoResultConfirmActivity activity;

    public AIPhotoResultConfirmDialogAction(AIPhotoResultConfirmActivity aIPhotoResultConfirmActivity, int n) {
        this.kind = n;
        this.activity = aIPhotoResultConfirmActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object serializable) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AIPhotoResultConfirmActivity activity = this.activity;
        // Arguments are positional: image path, edit type, group id, a count, then a flag. The
        // casts throw if a caller passes them in another order, and unboxing the fourth or fifth
        // throws on null.
        String imagePath = (String) object;
        String actualEditType = (String) object2;
        String groupId = (String) object3;
        int num = (Integer) object4;
        boolean isOffi = (Boolean) serializable;
        switch (kind) {
            case 0: {
                // A null or empty path skips everything, so no result is added, no task launches
                // and no state is saved.
                if (!TextUtils.isEmpty(imagePath)) {
                    activity.addResult(num, imagePath, groupId, actualEditType);
                    if (isOffi) {
                        // The lifecycle scope ties the launched task to the activity, so
                        // destroying the activity cancels it.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoRegenerateTask(activity, null, 4));
                    } else {
                        activity.saveTaskState();
                    }
                }
                return unit;
            }
            default: {
                if (!TextUtils.isEmpty(imagePath)) {
                    activity.addResult(num, imagePath, groupId, actualEditType);
                    if (isOffi) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoRegenerateTask(activity, null, 5));
                    } else {
                        activity.saveTaskState();
                    }
                }
                return unit;
            }
        }
    }
}
