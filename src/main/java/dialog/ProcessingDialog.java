package dialog;

import android.view.View;

import app.callbacks.ActivityHolder;
import app.touch.ClickTouchListener;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.Job;

/**
 * Hold-to-trigger helpers for views: holding the view for the given time runs the holder's action,
 * and a release after that does not count as a click.
 */
public final class ProcessingDialog {

    private ProcessingDialog() {
    }

    /**
     * Makes a hold of holdMillis on the view show the Base64 message (if any) and run the holder's
     * action. A shorter press still clicks the view.
     */
    public static void setLongClick(View view, long holdMillis, String message, ActivityHolder holder) {
        view.setOnTouchListener(new ClickTouchListener(new FloatRef(), new FloatRef(), view, new ObjectRef(), holdMillis,
                new BooleanRef(), message, holder));
    }

    /**
     * Cancels the pending hold job and clears it. Returns whether the hold had already fired, and
     * resets that flag for the next press.
     */
    public static boolean cancelJob(ObjectRef job, BooleanRef handled) {
        Job pending = (Job) job.element;
        if (pending != null) {
            pending.cancel(null);
        }
        job.element = null;
        boolean fired = handled.element;
        handled.element = false;
        return fired;
    }
}
