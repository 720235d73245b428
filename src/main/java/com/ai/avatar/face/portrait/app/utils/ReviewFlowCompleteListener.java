/*
 * Completion handler for a ReviewInfo request that runs at most once per guard flag. On the first
 * completion it removes the pending timeoutTask from the handler. On success it launches the
 * review flow with the returned ReviewInfo and attaches a CallbackCompleteListener built from kind
 * 2 and failureCallback. On failure it invokes failureCallback at once.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;
import android.os.Handler;

import app.animation.TaskDispatcher;
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import app.tasks.TaskRunner;
import listeners.CallbackCompleteListener;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ReviewFlowCompleteListener implements OnCompleteListener {

    public final BooleanRef guard;
    public final Handler handler;
    public final TaskRunner timeoutTask;
    public final ReviewManager host;
    public final Activity activity;
    public final TaskDispatcher failureCallback;

    public ReviewFlowCompleteListener(BooleanRef guard, Handler handler, TaskRunner timeoutTask, ReviewManager host, SplashActivity activity, TaskDispatcher failureCallback) {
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
        // A set guard means an earlier call, or another holder of the same flag, got there first,
        // so this completion is ignored.
        if (guard.element) {
            return;
        }
        guard.element = true;
        // Drops any pending post of timeoutTask now that this completion has taken over.
        handler.removeCallbacks(timeoutTask);
        boolean successful = task.isSuccessful();
        TaskDispatcher callback = failureCallback;
        if (successful) {
            ReviewInfo review = (ReviewInfo) task.getResult();
            // The Play review library shows its dialog over the activity; the task completes when it closes.
            Task reviewTask = host.launchReviewFlow(activity, review);
            reviewTask.addOnCompleteListener(new CallbackCompleteListener(2, callback));
            return;
        }
        callback.invoke();
    }
}
