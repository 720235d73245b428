/*
 * Deferred actions run against a RetouchActivity and its view model, chosen by kind. Kinds 0, 2
 * and 4 clear a pending flag on the activity and then apply the view model's current uiStateView
 * value. The other kinds refresh the view, report the current stack entry, share the file, open
 * the subscribe page, or open ImageScaleActivity with a URL built from the current state. Every
 * branch returns Unit, and a null UI state, null stack entry or empty URL turns that action into a
 * no-op.
 */
package app.retouch;

import android.content.Intent;
import android.support.v4.media.session.o02z;

import com.ai.avatar.face.portrait.app.ui.activity.ImageScaleActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

import app.report2.ReportConstants;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

public final class RetouchTask implements Function0 {
    public final int kind;
    public final RetouchActivity activity;

    public RetouchTask(RetouchActivity retouchActivity, int n) {
        this.kind = n;
        this.activity = retouchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The default kind runs only while scalePending is set, and it does not clear the
                // flag itself.
                if (!this.activity.scalePending) return Unit.INSTANCE;
                String string = o02z.a(RetouchViewModelKt.toRequestSnapshot(this.activity.getViewModel().getCurrentState()));
                // TextUtils.isEmpty also treats null as empty, so no activity starts without a
                // URL.
                if (TextUtils.isEmpty(string)) return Unit.INSTANCE;
                Intent intent = new Intent(this.activity, ImageScaleActivity.class).putExtra("url", string);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                this.activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 0: {
                // syncPending is cleared before the null check, so it is false afterwards even if
                // no UI state has been posted.
                this.activity.syncPending = false;
                RetouchUiState retouchUiState = (RetouchUiState) this.activity.getViewModel().uiStateView.getValue();
                if (retouchUiState != null) {
                    this.activity.applyUiState(retouchUiState);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.activity.refreshView();
                return Unit.INSTANCE;
            }
            case 2: {
                this.activity.scalePending = false;
                RetouchUiState retouchUiState = (RetouchUiState) this.activity.getViewModel().uiStateView.getValue();
                if (retouchUiState != null) {
                    this.activity.applyResultState(retouchUiState);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // A null entry from the current stack state means nothing is reported.
                com.ai.avatar.face.portrait.app.utils.ImageStackEntry imageStackEntry = o02z.b(this.activity.getViewModel().getCurrentState().stackState);
                if (imageStackEntry != null) {
                    RetouchOperationMeta retouchMeta = imageStackEntry.getRetouchMeta();
                    EditType editType = retouchMeta != null ? retouchMeta.type : null;
                    // entries without retouch metadata are reported as plain retouch results
                    String feature = editType != EditType.ENHANCER ? (editType != EditType.REMOVAL ? "Retouch" : "Removal") : "Enhance";
                    // The entry's request id is reported with the chosen feature name. For
                    // example, an ENHANCER entry reports as "Enhance" and a REMOVAL entry as
                    // "Removal".
                    ReportConstants.startResultReport(this.activity, feature, imageStackEntry.getRequestId());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Same as kind 2, plus updateActions once the state is applied. Both calls are
                // skipped when there is no UI state.
                this.activity.scalePending = false;
                RetouchUiState retouchUiState = (RetouchUiState) this.activity.getViewModel().uiStateView.getValue();
                if (retouchUiState != null) {
                    this.activity.applyResultState(retouchUiState);
                    this.activity.updateActions();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RetouchActivity.shareFile(this.activity);
                return Unit.INSTANCE;
            }
            case 6: 
        }
        // Kind 6 falls out of the switch to this call.
        AvatarUtils.openSubscribePage(this.activity);
        return Unit.INSTANCE;
    }
}
