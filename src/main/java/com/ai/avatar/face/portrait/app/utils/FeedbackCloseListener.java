/*
 * Dialog callback that acts at most once per BooleanRef. The first invoke sets the flag, calls
 * o02z.t, calls o06f.b0 with the context and job metadata when a path exists, and dismisses the
 * dialog. Every later invoke just returns Unit. Because the flag lives in a mutable box, any other
 * holder of the same BooleanRef that sets it first also blocks this one.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class FeedbackCloseListener implements Function1 {

    public final AlertDialog dialog;
    public final BooleanRef state;
    public final Context context;
    public final String path;
    public final String displayName;
    public final String jobId;
    public final String modelId;
    public final String requestId;
    public final String tag;
    public final boolean sendToServer;

    public FeedbackCloseListener(BooleanRef state, String path, AlertDialog dialog, Context context, String displayName, String jobId, String modelId, String requestId, String tag, boolean sendToServer) {
        this.state = state;
        this.path = path;
        this.dialog = dialog;
        this.context = context;
        this.displayName = displayName;
        this.jobId = jobId;
        this.modelId = modelId;
        this.requestId = requestId;
        this.tag = tag;
        this.sendToServer = sendToServer;
    }

    @Override
    public Object invoke(Object arg) {
        BooleanRef state = this.state;
        if (!state.element) {
            // The flag is set before any work so a repeated tap can't run it twice; when the flag
            // was already set, the dialog is not dismissed here.
            state.element = true;
            android.support.v4.media.session.o02z.t(null, "result_feedback_close");
            String path2 = path;
            // A null path skips only the b0 call; dismissal still happens.
            if (path2 != null) {
                com.bumptech.glide.o06f.b0(context, path2, displayName, jobId, modelId, requestId, tag, sendToServer);
            }
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
