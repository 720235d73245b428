/*
 * Zero-argument callback whose kind selects one action on the result-confirm activity. Kinds 0 and
 * 1 launch PhotoRegenerateTask kinds 6 and 7. Kind 2 clears the saved task state for the batch id.
 * Kinds 3 to 5 open the subscribe page, start a regenerate or call performSuperBack. Kind 6 and
 * the default kind step through the current page state by moving entries between its history and
 * trash lists, then pass it to onStepChanged.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import functions.Callback;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AIPhotoResultConfirmStepAction implements Callback {
    public final int kind;
    public final AIPhotoResultConfirmActivity activity;

    public AIPhotoResultConfirmStepAction(AIPhotoResultConfirmActivity aIPhotoResultConfirmActivity, int n) {
        this.kind = n;
        this.activity = aIPhotoResultConfirmActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AIPhotoResultConfirmActivity activity = this.activity;
        switch (kind) {
            case 0: {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoRegenerateTask(activity, null, 6));
                return unit;
            }
            case 1: {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoRegenerateTask(activity, null, 7));
                return unit;
            }
            case 2: {
                SecondaryEditSessionHelper.instance.clearTaskState(activity.getBatchRequestId());
                return unit;
            }
            case 3: {
                AvatarUtils.openSubscribePage(activity);
                return unit;
            }
            case 4: {
                activity.onRegenerateClick();
                return unit;
            }
            case 5: {
                activity.performSuperBack();
                return unit;
            }
            case 6: {
                // Undo: move the latest step from history to trash
                PageState pageState = activity.currentPageState();
                if (pageState != null) {
                    List<String> history = pageState.history;
                    // History always keeps one entry, so the first step cannot be undone. For
                    // example, history [a, b] becomes [a], and trash gains b.
                    if (history.size() > 1) {
                        pageState.trash.add(history.remove(CollectionsKt.getLastIndex(history)));
                        android.support.v4.media.session.o02z.t(null, "image_confirm_step_switch_click");
                        // The load state is reset before onStepChanged so the newly shown step's
                        // image is not taken as already loaded.
                        pageState.imageLoadState = ImageLoadState.UNKNOWN;
                        activity.onStepChanged(pageState);
                    }
                }
                return unit;
            }
            default: {
                // Redo: bring a step from trash back into history
                PageState pageState = activity.currentPageState();
                if (pageState != null) {
                    // An empty trash gives null, which turns redo into a no-op. Trash works as a
                    // stack, so the most recently undone step comes back first.
                    String step = (String) CollectionsKt.lastOrNull(pageState.trash);
                    if (step != null) {
                        // The step is removed before it is added, so it sits in exactly one list.
                        // For example, history [a] with trash [c, b] becomes history [a, b] with
                        // trash [c].
                        pageState.trash.remove(CollectionsKt.getLastIndex(pageState.trash));
                        pageState.history.add(step);
                        android.support.v4.media.session.o02z.t(null, "image_confirm_step_switch_click");
                        pageState.imageLoadState = ImageLoadState.UNKNOWN;
                        activity.onStepChanged(pageState);
                    }
                }
                return unit;
            }
        }
    }
}
