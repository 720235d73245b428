/*
 * Handles the two destructive account actions: mode 0 signs the user out, and any other mode opens
 * a confirmation dialog before deleting the account. Both paths first check the activity's loading
 * view and do nothing while it is visible, so a second tap during a running request is ignored.
 * The stored user id goes to the sign-in call in the sign-out path and to the dialog's delete
 * handler in the delete path.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.BuildersKt;
import app.databinding.AccountBinding;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import views.ViewFinder;
import app.viewmodel.DispatchingLambda;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AccountClickListener implements View.OnClickListener {
    public final int $mode;
    public final AccountActivity activity;
    /**
     * Passed on untouched, to signInWithAccount in the sign-out path and to the delete handler in
     * the other path.
     */
    public final String userId;

    @Override
    public final void onClick(View clickedView) {
        switch (this.$mode) {
            case 0: {
                // A visibility of 0 is View.VISIBLE, so the tap is dropped while the loading view
                // is on screen.
                if (((AccountBinding) this.activity.getBinding()).loadingView.getVisibility() == 0)
                    return;
                android.support.v4.media.session.o02z.t(null, "setting_signout_click");
                // The progress view is shown before either branch runs; the callback or coroutine
                // launched below is expected to hide it again.
                this.activity.setProgressVisible(true);
                String str = this.userId;
                // If this check passes, signInWithAccount is called with false, the user id and an
                // AccountCoroutineAction in mode 0. Otherwise an AccountFailureCoroutine runs on
                // the main dispatcher.
                if (com.bumptech.glide.o05v.c(this.activity)) {
                    this.activity.signInWithAccount(false, str, new AccountCoroutineAction(this.activity, 0));
                    return;
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AccountFailureCoroutine(this.activity, null, this.activity, 0));
                return;
            }
            // Every mode other than 0 takes the delete path.
            default: {
                if (((AccountBinding) this.activity.getBinding()).loadingView.getVisibility() == 0)
                    return;
                android.support.v4.media.session.o02z.t(null, "setting_delete_click");
                View view = LayoutInflater.from(this.activity).inflate(R.layout.account_delete_dialog, null);
                // The four required children are looked up in turn. The first missing one throws a
                // NullPointerException whose message names its resource, checked in the order
                // cancel, delete, des, title.
                TextView cancelView = (TextView) ViewFinder.findChildViewById(R.id.cancel, view);
                if (cancelView != null) {
                    TextView deleteView = (TextView) ViewFinder.findChildViewById(R.id.delete, view);
                    if (deleteView != null) {
                        if ((TextView) ViewFinder.findChildViewById(R.id.des, view) != null) {
                            if ((TextView) ViewFinder.findChildViewById(R.id.title, view) != null) {
                                // The cast assumes the inflated root is a ConstraintLayout and
                                // would throw a ClassCastException if the layout root changed.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, 0).setView(view);
                                AlertDialog appDialog = builder.create();
                                Window window = appDialog.getWindow();
                                if (window != null)
                                    window.setBackgroundDrawableResource(R.color.transparent);
                                window = appDialog.getWindow();
                                if (window != null)
                                    window.setDimAmount(0.8F);
                                // The dialog closes on an outside tap or the back button, and only
                                // the delete button goes further.
                                appDialog.setCanceledOnTouchOutside(true);
                                appDialog.setCancelable(true);
                                // The delete handler gets the dialog, the activity and the user
                                // id, so it can close the dialog and act for this user.
                                CommonUtils.setOnClickAction(deleteView, new DispatchingLambda(appDialog, this.activity, this.userId, 8));
                                CommonUtils.setOnClickAction(cancelView, new DismissClickListener(appDialog, 5));
                                appDialog.show();
                                return;
                            }
                            String resourceName = view.getResources().getResourceName(R.id.title);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        String resourceName = view.getResources().getResourceName(R.id.des);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    String resourceName = view.getResources().getResourceName(R.id.delete);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                String resourceName = view.getResources().getResourceName(R.id.cancel);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    public AccountClickListener(AccountActivity activity, String userId, int mode) {
        this.$mode = mode;
        this.activity = activity;
        this.userId = userId;
    }
}
