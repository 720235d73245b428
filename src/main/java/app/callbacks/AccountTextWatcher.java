/*
 * Tells AccountActivity to update its continue button each time an input's text has been edited;
 * the before-change and on-change hooks do nothing in any mode.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity;

/**
 * TextWatcher that notifies {@link AccountActivity} after an input's text has changed.
 */
public final class AccountTextWatcher implements TextWatcher {

    public final int mode;
    public final AccountActivity activity;

    public AccountTextWatcher(AccountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every mode falls to the default, so the mode value never changes what happens here.
        switch (this.mode) {
            default:
                this.activity.updateContinueButton();
                break;
        }
    }
}
