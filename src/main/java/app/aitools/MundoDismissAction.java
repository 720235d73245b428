/*
 * Function0 that opens HomeFragment's notice settings for the stored fragment and context; all
 * three switch branches make the same call, so the mode (0, 1 or 2 as MundoLoadAction passes it)
 * does not change the outcome.
 */
package app.aitools;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MundoDismissAction implements Function0 {
    public final int mode;
    public final HomeFragment host;
    /**
     * Captured when the action is built, not looked up from the fragment when it runs.
     */
    public final Context context;

    public MundoDismissAction(HomeFragment homeFragment, Context context, int i) {
        this.mode = i;
        this.host = homeFragment;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                HomeFragment.openNoticeSettings(this.host, this.context);
                return Unit.INSTANCE;
            case 1:
                HomeFragment.openNoticeSettings(this.host, this.context);
                return Unit.INSTANCE;
            default:
                HomeFragment.openNoticeSettings(this.host, this.context);
                return Unit.INSTANCE;
        }
    }
}
