package app.removeobject.result;

import android.animation.Animator;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;

import app.viewmodel.SuspendTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the end of the animation starts work; the other callbacks do nothing.
 */
public final class RemoveObjectAnimatorListener implements Animator.AnimatorListener {
    public final RemoveObjectActivity activity;

    public RemoveObjectAnimatorListener(RemoveObjectActivity removeObjectActivity) {
        this.activity = removeObjectActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        RemoveObjectActivity removeObjectActivity = this.activity;
        androidx.lifecycle.g_2 lifecycleScope = androidx.lifecycle.i0_2.p077(removeObjectActivity);
        no.o05v defaultDispatcher = go.c0_2.p011;
        // The task is tied to the activity's lifecycle scope.
        go.s_2.n(lifecycleScope, no.o04c.c, null, new SuspendTask(removeObjectActivity, null, 21), 2);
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
