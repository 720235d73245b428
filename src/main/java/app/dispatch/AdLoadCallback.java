package app.dispatch;

import kotlinx.coroutines.CancellableContinuation;

/**
 * One callback class for several owners; {@code kind} picks the role. Kind 10 carries the
 * continuation of the consent start-up and is told once whether a consent form is available;
 * kind 11 hands the load results of an ad unit on to the bid listener in {@link #target}.
 * {@link #payload} and {@link #value} carry a result from one task to the next.
 */
public final class AdLoadCallback {
    public final int kind;
    public final Object target;
    public Object payload;
    public Object value;

    public AdLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 10: both consent-info listeners report here; the first answer resumes the waiting
     * coroutine and a later one is dropped.
     */
    public final void onResult(boolean formAvailable) {
        if (kind == 10) {
            CancellableContinuation continuation = (CancellableContinuation) target;
            if (continuation.isActive()) {
                continuation.resumeWith(Boolean.valueOf(formAvailable));
            }
        }
    }
}
