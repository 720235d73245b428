/*
 * Shows a small confirmation dialog with a cancel and an exit button, placed just below an anchor
 * view. The static show factory builds the dialog, stores the confirm callback and shows it.
 * onCreate then inflates the layout, binds both text views into a TwoViewBinding and gives each
 * its own ConfirmClickListener. onStart runs each time the dialog starts and recomputes the window
 * size and position from the anchor's current place on screen. The dialog can't be cancelled with
 * back or by tapping outside, so only the two buttons act on it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import binding.TwoViewBinding;

import views.ViewFinder;

import functions.Callback;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class ExitConfirmDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The view whose screen position and height decide where onStart places the window.
     */
    public final View anchor;
    public TwoViewBinding binding;
    public boolean confirmed;
    public Callback onConfirm;

    public ExitConfirmDialog(View view, Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "anchorView");
        this.anchor = view;
    }

    /** Shows the dialog under anchor; onConfirm runs when the user chooses to leave. None for a closing screen. */
    public static ExitConfirmDialog show(Activity activity, View anchor, Callback onConfirm) {
        // A dialog window can't be added for an activity that is finishing or already destroyed,
        // so the factory stops before creating one.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        ExitConfirmDialog dialog = new ExitConfirmDialog(anchor, activity);
        dialog.onConfirm = onConfirm;
        dialog.show();
        return dialog;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent because setContentView supplies the container; the root must be
        // a LinearLayout for the cast below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exit_confirm, null, false);
        // id always names the view looked up last, so the exception at the end names the missing
        // one; if tvExit is absent, id is tvExit.
        int id = R.id.tvCancel;
        TextView tvCancel = (TextView) ViewFinder.findChildViewById(R.id.tvCancel, view);
        if (tvCancel != null) {
            id = R.id.tvExit;
            TextView tvExit = (TextView) ViewFinder.findChildViewById(R.id.tvExit, view);
            if (tvExit != null) {
                LinearLayout root = (LinearLayout) view;
                this.binding = new TwoViewBinding(root, tvCancel, tvExit, 19);
                setContentView(root);
                // With both set to false, back presses and touches outside are ignored.
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                Window window = getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so the layout's own background shows
                    // instead of the default window frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window window2 = getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.8f);
                }
                TwoViewBinding cancelBinding = this.binding;
                if (cancelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Index 0 goes to cancel and index 1 to exit; ConfirmClickListener receives the
                // dialog itself.
                CommonUtils.setOnClickAction((TextView) cancelBinding.first, new ConfirmClickListener(this, 0));
                TwoViewBinding exitBinding = this.binding;
                if (exitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CommonUtils.setOnClickAction((TextView) exitBinding.second, new ConfirmClickListener(this, 1));
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        // Receives the anchor's x and y on screen; only y is used below.
        int[] iArr = new int[2];
        View anchor = this.anchor;
        anchor.getLocationOnScreen(iArr);
        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(anchor);
        Insets statusBarInsets;
        int top;
        // Mask 1 selects the status bar insets; when the anchor has no root insets yet, the offset
        // falls back to 0.
        if (rootWindowInsets != null && (statusBarInsets = rootWindowInsets.getInsets(1)) != null) {
            top = statusBarInsets.top;
        } else {
            top = 0;
        }
        Window window = getWindow();
        if (window != null) {
            // Flag 2 is FLAG_DIM_BEHIND, and gravity 8388659 is TOP|START, so x and y below count
            // from the top-left edge.
            window.addFlags(2);
            window.setDimAmount(0.8f);
            window.setGravity(8388659);
            // Fixed width of 243dp; -2 lets the height wrap the content.
            window.setLayout(CommonUtils.dpToPx(243), -2);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.x = CommonUtils.dpToPx(20);
            int i = iArr[1];
            // Bottom edge of the anchor in screen pixels.
            int anchorBottom = anchor.getHeight() + i;
            // Place the dialog just below the anchor, minus the status bar height
            int dpToPx = CommonUtils.dpToPx(8) + anchorBottom - top;
            // Clamped so the dialog never moves above the top; for example, anchor y 100px, height
            // 48px, status bar 24px and 8dp equal to 16px give 16 + 148 - 24 = 140.
            if (dpToPx < 0) {
                dpToPx = 0;
            }
            attributes.y = dpToPx;
            window.setAttributes(attributes);
        }
    }
}
