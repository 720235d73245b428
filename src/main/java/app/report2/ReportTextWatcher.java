/*
 * Clears the report form's inline errors as the user types and asks the activity to refresh the
 * submit button after every edit. A fieldKind of 0 watches the message field; any other value
 * watches the email field.
 */
package app.report2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import bindings.ActivityResultReportBinding;

import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTextWatcher implements TextWatcher {
    public final ResultReportActivity activity;
    public final int fieldKind;

    public ReportTextWatcher(ResultReportActivity resultReportActivity, int n) {
        this.fieldKind = n;
        this.activity = resultReportActivity;
    }

    private final void beforeMessageChanged(int n, int n2, int n3, CharSequence s) {}

    private final void onMessageChanged(int n, int n2, int n3, CharSequence s) {}

    private final void beforeEmailChanged(int n, int n2, int n3, CharSequence s) {}

    private final void onEmailChanged(int n, int n2, int n3, CharSequence s) {}

    public @Override
    void afterTextChanged(Editable s) {
        int n = this.fieldKind;
        ResultReportActivity resultReportActivity = activity;
        switch (n) {
            // For the email field, any non-empty text hides the error without checking the
            // address; the address itself is validated when the report is submitted.
            default: {
                if (s != null && s.length() != 0) {
                    ActivityResultReportBinding binding = resultReportActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView reportEmailError = (TextView)binding.emailError;
                    Intrinsics.checkNotNullExpressionValue(reportEmailError, "reportEmailError");
                    reportEmailError.setVisibility(8);
                }
                resultReportActivity.updateSubmitButton();
                return;
            }
            // The message case falls through to the check below.
            case 0:
        }
        // Uses the same trimmed 10-character threshold as submission. A null Editable becomes the
        // text "null", which has 4 characters, so the error stays. This watcher only hides errors
        // and never shows them.
        if (StringsKt.trim((CharSequence) String.valueOf(s)).toString().length() >= 10) {
            ActivityResultReportBinding binding = resultReportActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView reportMessageError = (TextView)binding.messageError;
            Intrinsics.checkNotNullExpressionValue(reportMessageError, "reportMessageError");
            reportMessageError.setVisibility((int)8);
        }
        // Runs whether or not the error changed, so the button tracks every edit.
        resultReportActivity.updateSubmitButton();
    }

    public @Override
    void beforeTextChanged(CharSequence s, int n, int n2, int n3) {
        // Nothing is done before or during a change; only afterTextChanged acts.
        int n4 = this.fieldKind;
    }

    public @Override
    void onTextChanged(CharSequence s, int n, int n2, int n3) {
        int n4 = this.fieldKind;
    }
}
