/*
 * One dialog class with three layouts, chosen by mode in onCreate. Mode 0 shows the
 * coin-subscription layout with a try-again button, mode 1 shows a non-cancelable message with one
 * confirm button, and any other mode shows an undo-confirm layout with close, cancel and confirm
 * buttons. Each branch looks up its required children one by one and throws naming the first
 * missing one. It then gives the window a transparent background, a width of screen width minus 50
 * dp, wrapped height and a 0.8 dim. Callers fill binding or coinBinding before show, because
 * onCreate reads them.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.attribution.ActionButtonViewBinding;
import app.codec.TaggedDispatcher;
import app.enhance.LambdaDispatcher;
import app.tasks4.TaskRunner;
import kotlin.jvm.internal.Intrinsics;
import app.subscription.CoinSubscriptionBinding;
import views.ViewFinder;

public final class OptionDialog extends Dialog {
    /**
     * MODE_ALT and MODE_DEFAULT are both 0, so either one selects the coin-subscription branch
     * when passed as mode.
     */
    public static final int MODE_ALT = 0;
    public static final int MODE_DEFAULT = 0;

    public static final int MODE_FALLBACK;
    /**
     * Fixed at construction and the only input to the layout choice in onCreate.
     */
    public final int mode;
    // Holds the view binding of the current layout, or the task passed by the activity constructor
    public Object binding;
    // Holds the coin subscription binding (mode 0) or the message text (mode 1)
    // and, for the undo confirmation, the confirm action (a Function0) that ClickHandler runs
    public Object coinBinding;

    static {
        MODE_FALLBACK = 0;
    }

    public OptionDialog(final Context context, final int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * Activity form: always mode 0, with the TaskRunner stored in binding. The mode 0 branch of
     * onCreate writes coinBinding and leaves binding alone, so the TaskRunner is still there after
     * creation.
     */
    public OptionDialog(final Activity activity, final TaskRunner binding) {
        super(activity);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.binding = binding;

    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // The default label comes first, but cases 0 and 1 still match their values; only other
        // modes, such as 2, reach the undo-confirm branch.
        switch (this.mode) {
            default: {
                super.onCreate(bundle);
                final Dialog dialog = this;
                final View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_undo_confirm, null, false);
                // missingId is advanced before each lookup, so the thrown message names the first
                // required view the layout lacks.
                int missingId = R.id.ivClose;
                final ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivClose, inflate);
                if (imageView != null) {
                    missingId = R.id.tvCancel;
                    final TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvCancel, inflate);
                    if (textView != null) {
                        missingId = R.id.tvConfirm;
                        final TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvConfirm, inflate);
                        if (textView2 != null) {
                            missingId = R.id.tvContent;
                            // tvContent is only checked for presence; it is not passed into the
                            // binding.
                            if ((TextView) ViewFinder.findChildViewById(R.id.tvContent, inflate) != null) {
                                final CardView cardView = (CardView) inflate;
                                this.binding = new ActionButtonViewBinding(cardView, imageView, textView, textView2, 18);
                                final Dialog dialog2 = dialog;
                                dialog2.setContentView(cardView);
                                final Window window = dialog2.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                final int n2 = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(50);
                                final Window window2 = dialog2.getWindow();
                                if (window2 != null) {
                                    window2.setLayout(n2, -2);
                                }
                                final Window window3 = dialog2.getWindow();
                                if (window3 != null) {
                                    window3.setDimAmount(0.8f);
                                }
                                // Three ClickHandler instances share this dialog and differ only
                                // by index: 0 for ivClose, 1 for tvCancel and 2 for tvConfirm.
                                CommonUtils.setOnClickAction((ImageView) ((ActionButtonViewBinding) this.binding).first, new ClickHandler(this, 0));
                                CommonUtils.setOnClickAction((TextView) ((ActionButtonViewBinding) this.binding).second, new ClickHandler(this, 1));
                                CommonUtils.setOnClickAction((TextView) ((ActionButtonViewBinding) this.binding).third, new ClickHandler(this, 2));
                                return;
                            }
                        }
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 0 :  {
                super.onCreate(bundle);
                final Dialog dialog = this;
                final View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_coin_subscription, null, false);
                int missingId = R.id.tv_content;
                // tv_content must exist, but only tv_try_again and the root go into the binding.
                if ((TextView) ViewFinder.findChildViewById(R.id.tv_content, inflate) != null) {
                    missingId = R.id.tv_try_again;
                    final TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_try_again, inflate);
                    if (textView != null) {
                        // This root is cast to RelativeLayout, unlike the CardView roots of the
                        // other two layouts.
                        final RelativeLayout layout = (RelativeLayout) inflate;
                        // Written to coinBinding rather than binding, so binding keeps whatever
                        // the constructor stored.
                        this.coinBinding = new CoinSubscriptionBinding(8, textView, layout);
                        final Dialog dialog2 = dialog;
                        dialog2.setContentView(layout);
                        final Window window = dialog2.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        final int n2 = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(50);
                        final Window window2 = dialog2.getWindow();
                        if (window2 != null) {
                            window2.setLayout(n2, -2);
                        }
                        final Window window3 = dialog2.getWindow();
                        if (window3 != null) {
                            window3.setDimAmount(0.8f);
                        }
                        ((TextView) ((CoinSubscriptionBinding) this.coinBinding).first).setOnClickListener(new com.applovin.mediation.nativeAds.o01z(22, this));
                        return;
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                super.onCreate(bundle);
                final Dialog dialog = this;
                final View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_common_msg, null, false);
                int missingId = R.id.tvConfirm;
                final TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvConfirm, inflate);
                if (textView != null) {
                    missingId = R.id.tvContent;
                    final TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvContent, inflate);
                    if (textView2 != null) {
                        final CardView cardView = (CardView) inflate;
                        this.binding = new TaggedDispatcher(cardView, textView, textView2, 17);
                        final Dialog dialog2 = dialog;
                        dialog2.setContentView(cardView);
                        // Back press and outside taps are disabled, so tvConfirm is the only
                        // control this layout offers.
                        dialog2.setCancelable(false);
                        dialog2.setCanceledOnTouchOutside(false);
                        final Window window = dialog2.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        final int n2 = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(50);
                        final Window window2 = dialog2.getWindow();
                        if (window2 != null) {
                            window2.setLayout(n2, -2);
                        }
                        final Window window3 = dialog2.getWindow();
                        if (window3 != null) {
                            window3.setDimAmount(0.8f);
                        }
                        ((TextView) ((TaggedDispatcher) this.binding).extra).setText((String) this.coinBinding);
                        // The confirm click goes to a LambdaDispatcher that gets this dialog.
                        CommonUtils.setOnClickAction((TextView) ((TaggedDispatcher) this.binding).helper, new LambdaDispatcher(21, this));
                        return;
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
