/*
 * Turns a Boolean result into follow-up work on ObvoVanResultActivity: invoke unboxes the
 * argument, may show the review dialog through o06f, then passes the value on to the wrapped
 * callback when one is set. Kind 0 shows the dialog whatever the value is. Any other kind shows it
 * only for true.
 */
package obvovan;

import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.bumptech.glide.o06f;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps an optional next callback. Both kinds show the review dialog before forwarding, and next
 * may be null.
 */
public final class ActivityBooleanCallback implements Function1 {
    /**
     * Chooses the branch in invoke. Only 0 is matched exactly, so every other value, negatives
     * included, takes the true-only path.
     */
    public final int kind;
    public final ObvoVanResultActivity activity;
    /**
     * May be null. Each branch checks it before calling, so a missing callback only skips
     * forwarding.
     */
    public final Function1 next;

    public ActivityBooleanCallback(ObvoVanResultActivity obvoVanResultActivity, Function1 clickFunction, int i) {
        this.kind = i;
        this.activity = obvoVanResultActivity;
        this.next = clickFunction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The unboxing result below is unused, but a null or non-Boolean argument still throws
            // there before the dialog appears.
            case 0:
                ((Boolean) obj).booleanValue();
                int i = ObvoVanResultActivity.REQUEST_CODE;
                o06f.showReviewDialog(this.activity);
                Function1 clickFunction = this.next;
                if (clickFunction != null) {
                    // Forwards the same Boolean object it received, so the next callback sees the
                    // original value.
                    clickFunction.invoke((Boolean) obj);
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = ObvoVanResultActivity.REQUEST_CODE;
                // Here the review dialog is shown only for true. The value is still forwarded
                // either way.
                if (booleanValue) {
                    o06f.showReviewDialog(this.activity);
                    Function1 clickFunction2 = this.next;
                    if (clickFunction2 != null) {
                        clickFunction2.invoke(true);
                    }
                } else {
                    Function1 clickFunction3 = this.next;
                    if (clickFunction3 != null) {
                        clickFunction3.invoke(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
