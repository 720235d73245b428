/*
 * Holds four click actions of RetakeUploadTargetActivity in one ClickFunction, chosen by kind.
 * Kind 0 presses back. Kind 1 makes two calls with fixed keys, then calls FeatureGate.launch for
 * the RETAKE function with a kind-3 instance of this class. Kind 2 clears the prompt input. Any
 * other kind takes an Integer and calls submitPrompt. Each branch returns Unit.INSTANCE.
 */
package app.retouch;

import android.view.View;

import app.databinding.InputPanelBinding;

import app.premium.FeatureGate;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeUploadTargetActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import functions.ClickFunction;

import java.util.List;

public final class RetakeUploadClickListener implements ClickFunction {
    public final RetakeUploadTargetActivity activity;
    public final int kind;

    public RetakeUploadClickListener(RetakeUploadTargetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        RetakeUploadTargetActivity target;
        View view;
        int resultCode;

        final Unit unit;
        switch (kind) {
            case 0:
                view = (View)value;
                resultCode = RetakeUploadTargetActivity.DEFAULT_RESULT;
                // Throws if the clicked view is null, before any action runs.
                Intrinsics.checkNotNullParameter(view, "it");
                target = activity;
                // Goes through the dispatcher, so registered back callbacks run before the
                // activity is finished.
                target.getOnBackPressedDispatcher().onBackPressed();
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                view = (View)value;
                resultCode = RetakeUploadTargetActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(view, "it");

                android.support.v4.media.session.o02z.t(null, "retake_edit_page_but_click");
                android.support.v4.media.session.o02z.t(null, "retake_upload_best_photo_continue_click");

                List entries = FeatureGate.entries;
                MundoFunc func = MundoFunc.RETAKE;
                target = activity;
                // The kind-3 listener handed over here runs the default branch when it is invoked,
                // so it must receive an Integer.
                FeatureGate.launch(target, func, "Retakeface", (String)null, new RetakeUploadClickListener(target, 3), 20);
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                view = (View)value;
                resultCode = RetakeUploadTargetActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(view, "it");
                ((InputPanelBinding)activity.getBinding()).promptInput.setText((CharSequence)null);
                unit = Unit.INSTANCE;
                return unit;
            default:
                ((Integer)value).intValue();
                resultCode = RetakeUploadTargetActivity.DEFAULT_RESULT;
                activity.submitPrompt();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
