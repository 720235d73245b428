package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls {@link AIPhotosResultActivity#startAnimating(String)} with the captured message.
 * Every mode does the same call.
 */
public final class AIPhotosResultAction implements Function0<Object> {

    /** String parameter captured at registration time. */
    public final String message;

    /** Target activity that owns the action implementation. */
    public final AIPhotosResultActivity activity;

    /** Selects which callback body runs. */
    public final int mode;

    public AIPhotosResultAction(AIPhotosResultActivity activity, String message, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default:
                this.activity.startAnimating(this.message);
                return Unit.INSTANCE;
            case 0:
                this.activity.startAnimating(this.message);
                return Unit.INSTANCE;
        }
    }
}
