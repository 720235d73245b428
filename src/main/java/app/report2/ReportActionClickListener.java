/*
 * Handles the report screen's three button kinds, chosen by the action type given at construction:
 * 0 closes the activity, 1 validates the form and submits the report, and any other value opens an
 * image picker for attachments. Submission reads the message, email and selected reasons from the
 * activity's view binding and shows inline errors when a field fails. When both fields pass, it
 * marks the activity as sending and hands the collected data to a coroutine tied to the activity's
 * lifecycle.
 */
package app.report2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.report.SuspendTask;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import bindings.ActivityResultReportBinding;

import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.text.Regex;
import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ReportActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final ResultReportActivity activity;

    public ReportActionClickListener(ResultReportActivity resultReportActivity, int n) {
        this.actionType = n;
        this.activity = resultReportActivity;
    }

    public @Override
    void onClick(View view) {
        int n2 = this.actionType;
        ResultReportActivity resultReportActivity = this.activity;
        switch (n2) {
            default: {
                // While the activity reports that a submission is in progress, the picker is not
                // opened.
                if (!resultReportActivity.isSending()) {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    intent.putExtra("android.intent.extra.MIME_TYPES", ReportSubmitter.IMAGE_MIME_TYPES);
                    try {
                        resultReportActivity.getPickImageLauncher().launch(intent);
                    } catch (ActivityNotFoundException e) {
                        // no app can pick images; nothing to do
                    }
                }
                return;
            }
            case 1: {
                ActivityResultReportBinding binding1 = resultReportActivity.binding;
                // Every binding read repeats this check: if the activity has not yet assigned its
                // binding, a Kotlin UninitializedPropertyAccessException naming binding is thrown.
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A disabled submit button makes the click do nothing, so the button's enabled
                // state gates submission before any validation runs.
                if (((TextView) binding1.submitButton).isEnabled()) {
                    ActivityResultReportBinding binding2 = resultReportActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Whitespace is trimmed before the length check, so "  hello  " counts as 5
                    // characters; the email is read untrimmed.
                    String string = StringsKt.trim((CharSequence) ((EditText) binding2.messageInput).getText().toString()).toString();
                    ActivityResultReportBinding binding3 = resultReportActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string2 = ((EditText) binding3.emailInput).getText().toString();
                    // The message needs at least 10 characters after trimming: "too short" has 9
                    // and fails, "ten chars!" has exactly 10 and passes.
                    boolean bl2 = string.length() >= 10;
                    Regex email_PATTERN = ReportConstants.EMAIL_PATTERN;
                    email_PATTERN.getClass();
                    Intrinsics.checkNotNullParameter(string2, "input");
                    // matches() requires the whole email to fit the pattern, not just a substring
                    // of it.
                    boolean emailIsValid = email_PATTERN.toPattern().matcher(string2).matches();
                    // Both checks run before the early return, so both errors can show at once;
                    // when both fail, the email field is focused last and keeps focus.
                    if (!bl2) {
                        ActivityResultReportBinding binding4 = resultReportActivity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding4.messageError).setVisibility(0);
                        ActivityResultReportBinding binding5 = resultReportActivity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) binding5.messageInput).requestFocus();
                    }
                    if (!emailIsValid) {
                        ActivityResultReportBinding binding6 = resultReportActivity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding6.emailError).setVisibility(0);
                        ActivityResultReportBinding binding7 = resultReportActivity.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) binding7.emailInput).requestFocus();
                    }
                    if (!bl2 || !emailIsValid) return;
                    // Selected reason ids become their report texts through REASON_MESSAGES; ids
                    // with no entry are dropped, and the texts follow the iteration order of the
                    // selected collection.
                    Iterable list = resultReportActivity.getSelectedCategories();
                    LinkedHashMap<Integer, String> linkedHashMap = ReportConstants.REASON_MESSAGES;
                    ArrayList arrayList = new ArrayList();
                    for (Object reasonId : list) {
                        String s = (String)linkedHashMap.get(reasonId);
                        if(s != null) arrayList.add(s);
                    }
                    // These extras are set by ReportConstants.startResultReport; a missing or null
                    // value becomes an empty string.
                    String string3 = resultReportActivity.getIntent().getStringExtra("report.function");
                    String string4 = string3 == null ? "" : string3;
                    String string5 = resultReportActivity.getIntent().getStringExtra("report.requestId");
                    String string6 = string5 == null ? "" : string5;
                    android.support.v4.media.session.o02z.t(null, "result_feedback_sub");
                    ActivityResultReportBinding binding8 = resultReportActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout)binding8.rootView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    CommonUtils.hideKeyboardFromView(resultReportActivity, constraintLayout);
                    // The sending flag is set before the overlay is shown, so the picker branch
                    // above is already blocked while the report goes out.
                    resultReportActivity.setSending(true);
                    ActivityResultReportBinding binding9 = resultReportActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout)binding9.loadingContainer).setVisibility(0);
                    resultReportActivity.updateSubmitButton();
                    // Attachments are copied into a new list, so the submission works on the set
                    // present at this moment.
                    List list2 = CollectionsKt.toList(resultReportActivity.getAttachments());
                    // Runs in the activity's lifecycle scope, so the coroutine is cancelled if the
                    // activity is destroyed. The submission receives, in this order, the activity,
                    // function name, request id, trimmed message, raw email, reason texts and
                    // attachment copy.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultReportActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new SuspendTask().submitReport(resultReportActivity, string4, string6, string, string2, arrayList, list2, (Continuation) continuation));
                }
                return;
            }
            case 0: {
                // Finishes without any check, even while a submission is running.
                resultReportActivity.finish();
                return;
            }
        }
    }
}
