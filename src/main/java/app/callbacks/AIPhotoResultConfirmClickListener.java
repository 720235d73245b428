/*
 * Handles clicks for the result-confirm activity, with the kind fixed at construction picking the
 * action. Kind 0 acts as back, and any other kind cancels the regeneration.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import app.viewmodel.MainViewModel2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import android.text.TextUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AIPhotoResultConfirmClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. 0 means back, and every other value means cancel.
     */
    public final int kind;
    public final AIPhotoResultConfirmActivity activity;

    public AIPhotoResultConfirmClickListener(AIPhotoResultConfirmActivity aIPhotoResultConfirmActivity, int n) {
        this.kind = n;
        this.activity = aIPhotoResultConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AIPhotoResultConfirmActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Going through the dispatcher lets any back callbacks the activity registered run
                // before the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                // Cancel on the loading overlay stops the regenerate in progress.
                activity.cancelRegenerate();
                return;
            }
        }
    }
}
