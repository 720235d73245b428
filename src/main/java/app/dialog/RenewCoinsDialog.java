/*
 * Dialog built from the insufficient-coins layout that offers a renewal. onCreate logs a show
 * event and drops the title bar before inflating and checking the layout. It then sizes and dims
 * the window and sends clicks on the close icon and the renew card to RenewPopupHandler. The
 * message text is chosen by subscription status. A posted runnable starts an animation on the
 * renew card and the flash icon. The animator lives from that runnable until the window detaches,
 * when it is cancelled and cleared.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.DismissHandler;
import app.tasks.ComponentRegistry;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DelegatingTask;

import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class RenewCoinsDialog extends Dialog {
    public static WeakReference dialogRef;
    public static final ArrayList activeDialogs;
    /**
     * Set inside the runnable posted in onCreate, and cancelled and set back to null in
     * onDetachedFromWindow.
     */
    public AnimatorSet animator;
    public ComponentRegistry binding;
    public final Callback onRenew;
    public final DelegatingTask preferences;

    public RenewCoinsDialog(Context context, Callback callback, DelegatingTask delegatingTask) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onRenew = callback;
        this.preferences = delegatingTask;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.support.v4.media.session.o02z.t(null, "renewsub_popup_show");
        // 1 is Window.FEATURE_NO_TITLE. Window features must be requested before setContentView,
        // which is called below.
        requestWindowFeature(1);
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_insufficient_coins, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.cv_renew;
        // As in the other dialogs, missingId is updated before each lookup so the final exception
        // names the first view that is absent. tv_renew is only checked for presence.
        CardView renewCard = (CardView) ViewFinder.findChildViewById(R.id.cv_renew, view);
        if (renewCard != null) {
            missingId = R.id.iv_close;
            ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_close, view);
            if (closeIcon != null) {
                missingId = R.id.iv_flash;
                ImageView flashIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_flash, view);
                if (flashIcon != null) {
                    missingId = R.id.tv_content;
                    TextView contentText = (TextView) ViewFinder.findChildViewById(R.id.tv_content, view);
                    if (contentText != null) {
                        missingId = R.id.tv_renew;
                        if ((TextView) ViewFinder.findChildViewById(R.id.tv_renew, view) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // In the registry, first is the renew card, second is the close icon,
                            // third is the flash icon and fourth is the content text.
                            this.binding = new ComponentRegistry(root, renewCard, closeIcon, flashIcon, contentText, 28);
                            this.setContentView(root);
                            Window window = this.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }

                            // The dialog is 40 dp narrower than the screen, 10 dp wider than
                            // ApplyPhotoDialog. Its height wraps the content (-2).
                            int width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(40);
                            window = this.getWindow();
                            if (window != null) {
                                window.setLayout(width, -2);
                            }

                            window = this.getWindow();
                            if (window != null) {
                                window.setDimAmount(0.8F);
                            }

                            ComponentRegistry current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The close icon uses handler action 0, and the renew card below uses
                            // action 1.
                            CommonUtils.setOnClickAction((ImageView) current.second, new RenewPopupHandler(this, 0));

                            current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CommonUtils.setOnClickAction((CardView) current.first, new RenewPopupHandler(this, 1));

                            current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) current.fourth).setText(CommonUtils.isSubscribed() ? R.string.renew_msg_for_sub : R.string.renew_msg_for_sub_expired);

                            current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((CardView) current.first).post(() -> { this.animator = com.bumptech.glide.o06f.B(this.getContext(), (View) this.binding.first, (View) this.binding.third); this.animator.start(); });
                            // Registered last, after every view is bound.
                            this.setOnDismissListener(new DismissHandler(3, this));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null if the posted runnable has not run yet, in which case there is nothing to cancel.
        AnimatorSet current = this.animator;
        if (current != null) {
            current.cancel();
        }

        // Clearing the field drops the reference to the set, so a second detach finds nothing to
        // cancel.
        this.animator = null;
    }

    static {
        // A single list created when the class loads and shared by every instance.
        ArrayList dialogs = new ArrayList();
        activeDialogs = dialogs;
    }
}
