/*
 * Starts one of two AccountActionCoroutine jobs for an AccountActivity, choosing code 0 or 1 by
 * caseIndex. It returns Unit at once without waiting for the job.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity;

import kotlinx.coroutines.BuildersKt;
import functions.Callback;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class AccountCoroutineAction implements Callback {
    /**
     * 0 selects code 0; every other value selects code 1.
     */
    public final int caseIndex;
    public final AccountActivity activity;

    public AccountCoroutineAction(AccountActivity accountActivity, int i10) {
        this.caseIndex = i10;
        this.activity = accountActivity;
    }

    /**
     * The launch does not wait for the job, so a failure inside the coroutine never shows up in
     * the returned value.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AccountActivity accountActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int DEFAULT_INT = AccountActivity.DEFAULT_INT;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(accountActivity);
                CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The job runs on the main dispatcher inside the activity's lifecycle scope, so it
                // is cancelled when the activity is destroyed.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AccountActionCoroutine(accountActivity, null, 0));
                return unit;
            default:
                int DEFAULT_INT2 = AccountActivity.DEFAULT_INT;
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(accountActivity);
                CoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
                BuildersKt.launch(lifecycleScope2, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AccountActionCoroutine(accountActivity, null, 1));
                return unit;
        }
    }
}
