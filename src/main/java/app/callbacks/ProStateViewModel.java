/*
 * A ViewModel whose premiumState LiveData starts with the value of
 * CommonUtils.hasNotificationPermission for the context from ProcessingDialog.getContext(). That
 * value is read once, at construction.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.dialog.ProcessingDialog;

public final class ProStateViewModel extends ViewModel {
    public final MutableLiveData premiumState;

    public ProStateViewModel() {
        this.premiumState = new MutableLiveData(CommonUtils.hasNotificationPermission(ProcessingDialog.getContext()));
    }
}
