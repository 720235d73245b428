package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity;

import coroutines.BuildersKt;
import coroutines.Dispatchers;
import functions.Callback;
import mainthread.MainDispatcherHolder;
import scheduler.ConfigDispatchers;
import kotlin.Unit;

/**
 * Callback that starts AccountActionCoroutine from the activity. Case 0 passes mode 0; any other
 * index passes mode 1.
 */
public final class AccountCoroutineAction implements Callback {
    public final int caseIndex;
    public final AccountActivity activity;

    public AccountCoroutineAction(AccountActivity accountActivity, int i10) {
        this.caseIndex = i10;
        this.activity = accountActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AccountActivity accountActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int DEFAULT_INT = AccountActivity.DEFAULT_INT;
                androidx.lifecycle.g_2 lifecycleScope = androidx.lifecycle.i0_2.p077(accountActivity);
                ConfigDispatchers dispatcher = Dispatchers.DEFAULT;
                // The coroutine is started with MainDispatcherHolder.dispatcher, so its body
                // begins on that dispatcher rather than on the DEFAULT one read above.
                BuildersKt.launch(lifecycleScope, MainDispatcherHolder.dispatcher, null, new AccountActionCoroutine(accountActivity, null, 0), 2);
                return unit;
            default:
                int DEFAULT_INT2 = AccountActivity.DEFAULT_INT;
                androidx.lifecycle.g_2 lifecycleScope2 = androidx.lifecycle.i0_2.p077(accountActivity);
                ConfigDispatchers dispatcher2 = Dispatchers.DEFAULT;
                BuildersKt.launch(lifecycleScope2, MainDispatcherHolder.dispatcher, null, new AccountActionCoroutine(accountActivity, null, 1), 2);
                return unit;
        }
    }
}
