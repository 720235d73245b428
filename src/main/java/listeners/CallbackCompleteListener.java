package listeners;

import app.animation.TaskDispatcher;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs a follow-up step once a Play task completes, whatever its outcome: the review flow's
 * dialog closing (kind 2) moves on to the callback just as a failed request would.
 */
public final class CallbackCompleteListener implements OnCompleteListener {
    public final int kind;
    public final TaskDispatcher callback;

    public CallbackCompleteListener(int kind, TaskDispatcher callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        callback.invoke();
    }
}
