/*
 * Modal error dialog with one message and two ways to close it. onCreate inflates
 * dialog_common_error_ok, checks each required child view in turn and wraps the found views in a
 * DialogBuilder. It then sizes the window to the screen width minus 50 dp, with a transparent
 * background and a 0.8 dim. messageRes must be set before the first show, because onCreate reads
 * it into the text view; callback is not read in this class.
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

import app.ads.DialogBuilder;
import app.callbacks.DismissHandler;
import functions.Callback;
import views.ViewFinder;

public final class ErrorOkDialog extends Dialog {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogBuilder binding;
    /**
     * String resource id for tvContent. It is read only once, in onCreate, so changing it after
     * the first show does not update the text.
     */
    public int messageRes;
    public Callback callback;

    public ErrorOkDialog(final Context context) {
        super(context);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Dialog dialog = this;
        final View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_common_error_ok, null, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // the layout lacks; for example, if ivClose is found but ivError is not, it names ivError.
        int missingId = R.id.ivClose;
        final ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivClose, inflate);
        if (imageView != null) {
            missingId = R.id.ivError;
            if ((ImageView) ViewFinder.findChildViewById(R.id.ivError, inflate) != null) {
                missingId = R.id.tvContent;
                final TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvContent, inflate);
                if (textView != null) {
                    missingId = R.id.tvOk;
                    final TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvOk, inflate);
                    if (textView2 != null) {
                        // The layout root is cast to CardView, so the root of
                        // dialog_common_error_ok must be a CardView.
                        final CardView cardView = (CardView) inflate;
                        this.binding = new DialogBuilder(cardView, imageView, textView, textView2, 16, false);
                        final Dialog dialog2 = dialog;
                        dialog2.setContentView(cardView);
                        final Window window = dialog2.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // Example: on a 1080 px wide screen where 50 dp is 150 px, the window is
                        // 930 px wide; -2 lets the height wrap the content.
                        final int n2 = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(50);
                        final Window window2 = dialog2.getWindow();
                        if (window2 != null) {
                            window2.setLayout(n2, -2);
                        }
                        final Window window3 = dialog2.getWindow();
                        if (window3 != null) {
                            window3.setDimAmount(0.8f);
                        }
                        ((TextView) this.binding.second).setText(this.messageRes);
                        CommonUtils.setOnClickAction((ImageView) this.binding.first, new DismissClickListener2(this, 0));
                        CommonUtils.setOnClickAction((TextView) this.binding.third, new DismissClickListener2(this, 1));
                        // The dismiss listener gets this dialog and runs on every dismiss path,
                        // both clicks above included.
                        dialog2.setOnDismissListener(new DismissHandler(1, this));
                        return;
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
