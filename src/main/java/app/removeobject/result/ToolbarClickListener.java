/*
 * A click listener whose action picks the behaviour. Action 0 goes through the back-press
 * dispatcher, 1 undoes the last brush step, and any other value redoes one.
 */
package app.removeobject.result;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final ResultRemoveActivity activity;

    public ToolbarClickListener(ResultRemoveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ResultRemoveActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = ResultRemoveActivity.DEFAULT_FLAG;
                // Going through the dispatcher lets registered back callbacks run instead of
                // finishing the activity directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = ResultRemoveActivity.DEFAULT_FLAG;
                activity.getBrushView().undo();
                // The brush history just changed, so the remove button state is recomputed right
                // after.
                activity.updateRemoveButtonState();
                return;
            default:
                int i3 = ResultRemoveActivity.DEFAULT_FLAG;
                activity.getBrushView().redo();
                activity.updateRemoveButtonState();
                return;
        }
    }
}
