/*
 * Closes the coin subscription screen. Mode 0 just finishes, while any other mode first sets
 * result code -1, which is Activity.RESULT_OK, so the caller can tell a success from a plain
 * close.
 */
package app.callbacks;

import kotlin.Unit;
import functions.Callback;
import com.ai.avatar.face.portrait.app.ui.activity.CoinSubscriptionActivity;

public final class CoinSubscriptionFinisher implements Callback {
    public final int $mode;
    public final CoinSubscriptionActivity activity;

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                // setResult must come before finish so that the result reaches the calling
                // activity.
                this.activity.setResult(-1);
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }

    public CoinSubscriptionFinisher(CoinSubscriptionActivity activity, int mode) {
        this.$mode = mode;
        this.activity = activity;
    }
}
