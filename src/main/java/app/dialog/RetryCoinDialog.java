/*
 * Dialog with two layouts chosen by mode. Mode 0 is an error message with close and retry controls
 * handled by DialogClickListener. Any other mode asks the user to confirm a coin requirement, with
 * close, cancel and confirm controls handled by DialogDismissAction. The caller sets coins,
 * callback and, for the coin layout, info before show, because onCreate reads them once. Both
 * branches check each required child in order, throw naming the first missing one, and size the
 * window to screen width minus 50 dp with a transparent background and a 0.8 dim.
 */
package app.dialog;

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

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.callbacks.DismissHandler;
import app.network.RequestHandler;
import app.tasks.ComponentRegistry;
import androidx.viewbinding.ViewBinding;
import functions.Callback;
import views.ViewFinder;

public final class RetryCoinDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;
    public static final int NO_COINS;

    /**
     * Read only in the coin layout, cast to String and put in a Bundle under the key info; any
     * other non-null type fails the cast in onCreate.
     */
    public Object info;
    // Message resource in mode 0, required coin count otherwise
    public int coins;
    /**
     * Run by DialogClickListener after its check passes and before dismiss; when null, retry only
     * closes the dialog.
     */
    public Callback callback;
    public final int mode;
    /**
     * Holds a RequestHandler in mode 0 and a ComponentRegistry otherwise; onCreate casts it back
     * to match.
     */
    public ViewBinding binding;

    static {
        NO_COINS = 0;
    }

    public RetryCoinDialog(final Context context, final int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        switch (this.mode) {
            case 0: {
                super.onCreate(bundle);
                final Dialog dialog = this;
                final View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_common_error_retry, null, false);
                // missingId is advanced before each lookup, so the thrown message names the first
                // required view that is absent.
                int missingId = R.id.ivClose;
                final ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivClose, inflate);
                if (imageView != null) {
                    missingId = R.id.ivError;
                    // ivError must exist but is not kept in the binding.
                    if ((ImageView) ViewFinder.findChildViewById(R.id.ivError, inflate) != null) {
                        missingId = R.id.tvContent;
                        final TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvContent, inflate);
                        if (textView != null) {
                            missingId = R.id.tvRetry;
                            final TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvRetry, inflate);
                            if (textView2 != null) {
                                final CardView cardView = (CardView) inflate;
                                this.binding = new RequestHandler(cardView, imageView, textView, textView2, 18);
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
                                ((TextView) ((RequestHandler) this.binding).extra).setText(this.coins);
                                // The close icon (mode 0) only dismisses; the retry text (mode 1)
                                // goes through the check and the callback.
                                CommonUtils.setOnClickAction((ImageView) ((RequestHandler) this.binding).state, new DialogClickListener(this, 0));
                                CommonUtils.setOnClickAction((TextView) ((RequestHandler) this.binding).helper, new DialogClickListener(this, 1));
                                // The dismiss listener gets this dialog and runs whichever control
                                // or path closed it.
                                dialog2.setOnDismissListener(new DismissHandler(2, this));
                                return;
                            }
                        }
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                super.onCreate(bundle);
                final Dialog dialog = this;
                // The Bundle holding info goes with the coin_comfirm_show key to the o02z.t call
                // before inflation, so that call happens even when a required view is missing and
                // onCreate then throws.
                final Bundle bundle2 = new Bundle();
                bundle2.putString("info", (String) this.info);
                android.support.v4.media.session.o02z.t(bundle2, "coin_comfirm_show");
                final View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_require_coins, null, false);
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
                            final TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tvContent, inflate);
                            if (textView3 != null) {
                                final CardView cardView = (CardView) inflate;
                                this.binding = new ComponentRegistry(cardView, imageView, textView, textView2, textView3, 29);
                                final Dialog dialog2 = dialog;
                                dialog2.setContentView(cardView);
                                // Back press and outside taps are disabled for the coin
                                // confirmation, leaving its three controls as the way out.
                                dialog2.setCancelable(false);
                                dialog2.setCanceledOnTouchOutside(false);
                                final Window window = dialog2.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                // Example: on a 1080 px wide screen where 50 dp is 150 px, the
                                // window is 930 px wide with wrapped height.
                                final int n2 = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(50);
                                final Window window2 = dialog2.getWindow();
                                if (window2 != null) {
                                    window2.setLayout(n2, -2);
                                }
                                final Window window3 = dialog2.getWindow();
                                if (window3 != null) {
                                    window3.setDimAmount(0.8f);
                                }
                                ((TextView) ((ComponentRegistry) this.binding).fourth)
                                        .setText(this.coins == 0 ? this.getContext().getString(R.string.require_coins_generic)
                                        : this.getContext().getString(R.string.require_coins, Integer.valueOf(this.coins)));
                                // The text above uses require_coins_generic when coins is 0, and
                                // otherwise formats require_coins with the count, so coins 5
                                // passes 5. Each DialogDismissAction gets this dialog and an
                                // index: 0 for ivClose, 1 for tvCancel and 2 for tvConfirm.
                                CommonUtils.setOnClickAction((ImageView) ((ComponentRegistry) this.binding).first, new DialogDismissAction(this, 0));
                                CommonUtils.setOnClickAction((TextView) ((ComponentRegistry) this.binding).second, new DialogDismissAction(this, 1));
                                CommonUtils.setOnClickAction((TextView) ((ComponentRegistry) this.binding).third, new DialogDismissAction(this, 2));
                                return;
                            }
                        }
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
