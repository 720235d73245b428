/*
 * Animator listener for the remove-object activity that does work only when an animation ends: it
 * launches a suspend task for the activity on the IO dispatcher. The start, repeat and cancel
 * callbacks only enforce the non-null animation contract.
 */
package app.removeobject.result;

import android.animation.Animator;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;

import app.viewmodel.SuspendTask;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class RemoveObjectAnimatorListener implements Animator.AnimatorListener {
    public final RemoveObjectActivity activity;

    public RemoveObjectAnimatorListener(RemoveObjectActivity removeObjectActivity) {
        this.activity = removeObjectActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // A cancelled Animator still receives onAnimationEnd afterwards, so the task is launched
        // after a cancel as well.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        RemoveObjectActivity removeObjectActivity = this.activity;
        // Launching in the lifecycle scope cancels the task if the activity is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(removeObjectActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The task runs off the main thread on the IO dispatcher, and code 21 is passed to
        // SuspendTask unchanged.
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(removeObjectActivity, null, 21));
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
