/*
 * A Kotlin click callback that routes one of three taps on the aging photo guide screen, chosen by
 * the integer passed at construction. Kind 0 sends a back press through the activity's
 * back-pressed dispatcher. Kind 1 opens the photo picker, and kind 2 or any other value opens the
 * camera. Both of those then close the photo-source bottom sheet if the activity holds one.
 */
package app.callbacks;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AgingGuideClickHandler implements Function1 {
    /**
     * Fixed at construction, so one instance always takes the same branch in invoke.
     */
    public final int kind;
    public final AgingPassPhotoGuideActivity activity;

    public AgingGuideClickHandler(AgingPassPhotoGuideActivity agingPassPhotoGuideActivity, int i) {
        this.kind = i;
        this.activity = agingPassPhotoGuideActivity;
    }

    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (kind) {
            case 0:
                // The argument is the clicked view, and it is only null-checked, never read.
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                AgingPassPhotoGuideActivity agingPassPhotoGuideActivity = activity;
                agingPassPhotoGuideActivity.launchPhotoPicker();
                // The picker is launched before the sheet is dismissed. The field can be null, so
                // dismiss runs only when a sheet is held.
                BottomSheetDialog photoSourceDialog = agingPassPhotoGuideActivity.selectPhotoDialog;
                if (photoSourceDialog != null) {
                    photoSourceDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                AgingPassPhotoGuideActivity agingPassPhotoGuideActivity = activity;
                agingPassPhotoGuideActivity.launchCamera(agingPassPhotoGuideActivity);
                BottomSheetDialog photoSourceDialog = agingPassPhotoGuideActivity.selectPhotoDialog;
                if (photoSourceDialog != null) {
                    photoSourceDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
