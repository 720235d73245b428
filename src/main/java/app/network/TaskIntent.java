/*
 * Pairs an Intent with its own TaskCompletionSource, whose task RequestDispatcher's kind 1
 * completes with a null result.
 */
package app.network;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskIntent {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
    public final Intent intent;

    public TaskIntent(Intent intent) {
        this.intent = intent;
    }
}
