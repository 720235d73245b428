package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;

import decoder.CharDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import source.DefaultValueSource;

/**
 * Deferred work that captures a target and a time value.
 *
 * <p>Mode 0 hands a still running {@link SplashActivity} and the value to
 * {@link CharDecoder#start}; other modes ask a {@link DefaultValueSource} for its value
 * at that time.</p>
 */
public final class SplashDelayedAction implements Function0<Object> {

    public final long delayMillis;

    public final Object target;

    public final int mode;

    public SplashDelayedAction(Object target, long delayMillis, int mode) {
        this.mode = mode;
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke() {
        // The mode decides how target is cast. Mode 0 needs a SplashActivity, and any other mode
        // needs a DefaultValueSource; a mismatch throws ClassCastException.
        switch (this.mode) {
            default: {
                long delayMillis = this.delayMillis;
                DefaultValueSource dialog = (DefaultValueSource) this.target;
                return dialog.valueAt(delayMillis);
            }
            case 0: {
                long delayMillis = this.delayMillis;
                SplashActivity activity = (SplashActivity) this.target;
                // Nothing starts if the splash screen is already finishing when the delayed work
                // runs.
                if (!activity.isFinishing()) {
                    CharDecoder.start(activity, delayMillis);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
