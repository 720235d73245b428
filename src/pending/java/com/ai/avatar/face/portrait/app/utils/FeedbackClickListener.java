/*
 * Click handler for a feedback dialog with two modes that share one BooleanRef guard, so each acts
 * at most once per flag. In submit mode (kind 0) it reads views from the ComponentRegistry. If the
 * submit button is active, it sets the guard, calls o02z.t, passes the input to
 * CommonUtils.hideKeyboardFromView, and makes the loading layout visible. It then sends both input
 * texts, the job metadata and a RequestCallback to o06f.a0. In the other mode it sets the guard,
 * calls o02z.t, calls o06f.b0 when a path exists, runs the optional action and dismisses the
 * dialog.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import callbacks.RequestCallback;
import app.tasks.ComponentRegistry;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * kind is fixed by the constructor, and it decides how holder is cast. The first constructor gives
 * 0 with a ComponentRegistry. The second gives 1 with a Function0 action, which may be null.
 */
public final class FeedbackClickListener implements Function1 {

    public final int kind;
    public final Context context;
    /**
     * Typed as Object so either mode's payload fits one field; a payload that doesn't match kind
     * fails with ClassCastException on invoke.
     */
    public final Object holder;
    public final AlertDialog dialog;
    public final BooleanRef feedbackState;
    public final String sourcePath;
    public final String displayName;
    public final String jobId;
    public final String modelId;
    public final String requestId;
    public final String tag;
    public final boolean sendToServer;

    /**
     * In this mode invoke does not dismiss the dialog itself; it hands the dialog to the
     * RequestCallback.
     */
    public FeedbackClickListener(ComponentRegistry binding, BooleanRef feedbackState, Context context, String sourcePath, String displayName, String jobId, String modelId, String requestId, String tag, boolean sendToServer, AlertDialog dialog) {
        this.kind = 0;
        this.holder = binding;
        this.feedbackState = feedbackState;
        this.context = context;
        this.sourcePath = sourcePath;
        this.displayName = displayName;
        this.jobId = jobId;
        this.modelId = modelId;
        this.requestId = requestId;
        this.tag = tag;
        this.sendToServer = sendToServer;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ComponentRegistry binding = (ComponentRegistry) holder;
                // The submit view is cast to TextView but only read as a View for its alpha.
                View submitView = (TextView) binding.submitButton;
                EditText feedbackInput = (EditText) binding.feedbackInput;
                // A half-transparent submit button means the form is not ready yet
                if (submitView.getAlpha() != 0.5f) {
                    // The alpha test is exact: 0.5f returns without touching the guard, while 1.0f
                    // or any other value goes on.
                    BooleanRef state = feedbackState;
                    if (!state.element) {
                        // The guard is set before the request so further taps while it runs do
                        // nothing; the same box is passed to RequestCallback.
                        state.element = true;
                        android.support.v4.media.session.o02z.t(null, "result_feedback_sub");
                        Context context = this.context;
                        CommonUtils.hideKeyboardFromView(context, feedbackInput);
                        ((ConstraintLayout) binding.loadingLayout).setVisibility(0);
                        // Texts are read as they stand, so an empty field is sent as an empty
                        // string.
                        String feedbackText = feedbackInput.getText().toString();
                        String extraText = ((EditText) binding.extraInput).getText().toString();
                        RequestCallback callback = new RequestCallback(binding, this.dialog, context, state, 2);
                        com.bumptech.glide.o06f.a0(context, this.sourcePath, this.displayName, this.jobId, this.modelId, this.requestId, this.tag, this.sendToServer, feedbackText, extraText, callback);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // May be null; it is invoked only after the null check below.
                Function0 action = (Function0) holder;
                BooleanRef state = feedbackState;
                if (!state.element) {
                    state.element = true;
                    android.support.v4.media.session.o02z.t(null, "feedback_popup_enhance_click");
                    String path2 = sourcePath;
                    // A null sourcePath skips only b0; the action and dismissal still run.
                    if (path2 != null) {
                        com.bumptech.glide.o06f.b0(context, path2, displayName, jobId, modelId, requestId, tag, sendToServer);
                    }
                    if (action != null) {
                        action.invoke();
                    }
                    // Dismissal happens only on the first invoke; later taps return Unit and leave
                    // the dialog as it is.
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1; dialog must be non-null because this mode's invoke dismisses it.
     */
    public FeedbackClickListener(BooleanRef feedbackState, String sourcePath, Function0 action, AlertDialog dialog, Context context, String displayName, String jobId, String modelId, String requestId, String tag, boolean sendToServer) {
        this.kind = 1;
        this.feedbackState = feedbackState;
        this.sourcePath = sourcePath;
        this.holder = action;
        this.dialog = dialog;
        this.context = context;
        this.displayName = displayName;
        this.jobId = jobId;
        this.modelId = modelId;
        this.requestId = requestId;
        this.tag = tag;
        this.sendToServer = sendToServer;
    }
}
