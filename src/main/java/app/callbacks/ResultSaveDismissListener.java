/*
 * Handles a save dialog's dismissal for one of five result screens, picked by kind. Kind 0 only
 * reads a constant and returns, kinds 1 to 3 pass a fixed event name to o02z.t, and any higher
 * kind passes the filter name.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;

public final class ResultSaveDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Fixed at construction; every value above 3 falls to the filter branch.
     */
    public final int switching_field;

    public ResultSaveDismissListener(int kind) {
        this.switching_field = kind;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.switching_field) {
            case 0: {
                // Kind 0 sends no event name at all.
                int flag = AIPhotosFullPackActivity.DEFAULT_FLAGS;
                return;
            }
            case 1: {
                int flag = AIPhotosResultActivity.DEFAULT_FLAG;
                android.support.v4.media.session.o02z.t(null, "ai_photo_result_save_popup_close");
                return;
            }
            case 2: {
                int flag = ResultActivity.DEFAULT_INT;
                android.support.v4.media.session.o02z.t(null, "swap_result_save_popup_close");
                return;
            }
            case 3: {
                // Kind 3 reuses the "swap_result_save_popup_close" name of kind 2, so both
                // dismissals pass the same string.
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                android.support.v4.media.session.o02z.t(null, "swap_result_save_popup_close");
                return;
            }
            default: {
                int flag = FilterResultActivity.EMPTY_INT;
                android.support.v4.media.session.o02z.t(null, "filter_result_save_popup_close");
                return;
            }
        }
    }
}
