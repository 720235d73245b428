/*
 * Holds the click and callback actions of FilterResultConfirmActivity, one per mode from 0 to 11
 * plus a default, and each action returns Unit. Modes 3, 4 and 5 change the isRestoring flag and
 * the interaction lock together and then refresh the buttons. Mode 0 reads that flag, so the
 * full-size viewer stays closed during a restore. Modes 9 and 10 step through the compare view's
 * results, mode 11 starts a result report, and the default launches a coroutine.
 */
package app.filter.callback;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.ImageScaleActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

import databinding.FilterResultConfirmBinding;
import app.report2.ReportConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class FilterResultConfirmTask implements Function0 {
    public final FilterResultConfirmActivity activity;
    public final int mode;

    public FilterResultConfirmTask(FilterResultConfirmActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The full-size viewer opens only while not restoring and only if the compare view has
                // a top image.
                if (!this.activity.isRestoring) {
                    String topImage = ((FilterResultConfirmBinding) this.activity.getBinding()).compareView.getTopImage();
                    if (topImage != null) {
                        Intent putExtra = new Intent(this.activity, ImageScaleActivity.class).putExtra("url", topImage);
                        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                        this.activity.startActivity(putExtra);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int i = FilterResultConfirmActivity.DEFAULT_INT;
                // Modes 1 and 7 do the same thing: they drop the task state stored under the
                // activity's requestId.
                SecondaryEditSessionHelper.instance.clearTaskState(this.activity.requestId);
                return Unit.INSTANCE;
            }
            case 2: {
                int i = FilterResultConfirmActivity.DEFAULT_INT;
                AvatarUtils.openSubscribePage(this.activity);
                return Unit.INSTANCE;
            }
            case 3: {
                FilterResultConfirmActivity filterResultConfirmActivity = this.activity;
                // Modes 3 and 5 are identical: they leave the restoring state, re-enable
                // interaction and refresh button visibility. Mode 4 is their inverse.
                filterResultConfirmActivity.isRestoring = false;
                filterResultConfirmActivity.setInteractionEnabled(true);
                this.activity.updateButtonsVisibility();
                return Unit.INSTANCE;
            }
            case 4: {
                FilterResultConfirmActivity filterResultConfirmActivity2 = this.activity;
                // While isRestoring is true, mode 0 ignores requests to open the top image.
                filterResultConfirmActivity2.isRestoring = true;
                filterResultConfirmActivity2.setInteractionEnabled(false);
                this.activity.updateButtonsVisibility();
                return Unit.INSTANCE;
            }
            case 5: {
                FilterResultConfirmActivity filterResultConfirmActivity3 = this.activity;
                filterResultConfirmActivity3.isRestoring = false;
                filterResultConfirmActivity3.setInteractionEnabled(true);
                this.activity.updateButtonsVisibility();
                return Unit.INSTANCE;
            }
            case 6: {
                int i = FilterResultConfirmActivity.DEFAULT_INT;
                this.activity.startRegenerate();
                return Unit.INSTANCE;
            }
            case 7: {
                int i = FilterResultConfirmActivity.DEFAULT_INT;
                SecondaryEditSessionHelper.instance.clearTaskState(this.activity.requestId);
                return Unit.INSTANCE;
            }
            case 8: {
                FilterResultConfirmActivity.handleAction(this.activity);
                return Unit.INSTANCE;
            }
            case 9: {
                int i = FilterResultConfirmActivity.DEFAULT_INT;
                // The boolean from switchToPrevious gates the rest. Only when the compare view
                // reports a switch is the click event name passed on and the activity reset to
                // idle; a false return does nothing.
                if (((FilterResultConfirmBinding) this.activity.getBinding()).compareView.switchToPrevious()) {
                    android.support.v4.media.session.o02z.t(null, "image_confirm_step_switch_click");
                    FilterResultConfirmActivity.resetToIdle(this.activity);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int i = FilterResultConfirmActivity.DEFAULT_INT;
                // Mirrors mode 9 for the next step, with the same event name and the same reset to
                // idle.
                if (((FilterResultConfirmBinding) this.activity.getBinding()).compareView.switchToNext()) {
                    android.support.v4.media.session.o02z.t(null, "image_confirm_step_switch_click");
                    FilterResultConfirmActivity.resetToIdle(this.activity);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int i = FilterResultConfirmActivity.DEFAULT_INT;
                // The report labelled "AI Filter" starts only when a top image exists, and it uses
                // the top result's request id.
                if (((FilterResultConfirmBinding) this.activity.getBinding()).compareView.getTopImage() != null) {
                    ReportConstants.startResultReport(this.activity, "AI Filter", ((FilterResultConfirmBinding) this.activity.getBinding()).compareView.getTopRequestId());
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every unlisted mode, including negatives and values above 11, launches
                // ResultConfirmCoroutine on the activity's lifecycle scope. The coroutine is
                // therefore cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultConfirmCoroutine(this.activity, null, 0));
                return Unit.INSTANCE;
            }
        }
    }

}
