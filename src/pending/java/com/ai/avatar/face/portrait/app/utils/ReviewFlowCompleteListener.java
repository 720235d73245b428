package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.animation.TaskDispatcher;
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import app.tasks.TaskRunner;
import listeners.CallbackCompleteListener;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Handles the first completion of the task it is attached to. It either launches the review flow
 * or falls straight through to failureCallback.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener {

    public final BooleanRef guard;
    public final Handler handler;
    public final TaskRunner timeoutTask;
    public final dm.o01z host;
    public final Activity activity;
    public final TaskDispatcher failureCallback;

    public ReviewFlowCompleteListener(BooleanRef guard, Handler handler, TaskRunner timeoutTask, dm.o01z host, SplashActivity activity, TaskDispatcher failureCallback) {
        this.guard = guard;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.host = host;
        this.activity = activity;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onComplete(Task task) {
        BooleanRef guard = this.guard;
        // Only the first completion gets through. The guard is set at once, and the pending
        // timeoutTask is removed so it cannot also run.
        if (guard.element) {
            return;
        }
        guard.element = true;
        handler.removeCallbacks(timeoutTask);
        boolean successful = task.isSuccessful();
        TaskDispatcher callback = failureCallback;
        if (successful) {
            Object reviewInfo = task.getResult();
            ii.o03x review = (ii.o03x) reviewInfo;
            Task reviewTask;
            // When review.b is set, no activity is launched and the chain completes at once with a
            // null result.
            if (review.b) {
                reviewTask = Tasks.forResult(null);
            } else {
                Activity activity = this.activity;
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", review.a);
                // Passes the current system UI visibility of the decor view as window_flags, so
                // the launched screen can apply the same flags.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource source = new TaskCompletionSource();
                Handler resultHandler = (Handler) host.c;
                intent.putExtra("result_receiver", new ii.o04c(resultHandler, source));
                activity.startActivity(intent);
                // reviewTask comes from source, so the callback runs only once source is
                // completed.
                reviewTask = source.getTask();
            }
            // Success ends in callback through CallbackCompleteListener, and failure calls it
            // directly. Either way it is reached once.
            reviewTask.addOnCompleteListener(new CallbackCompleteListener(2, callback));
            return;
        }
        callback.dispatch();
    }
}
