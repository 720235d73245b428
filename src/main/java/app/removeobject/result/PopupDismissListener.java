/*
 * Runs when the removal tips popup closes: it stops the Glide load on the popup's hint image and
 * returns the activity window to full opacity, undoing the 0.35 dimming set when the popup opens.
 */
package app.removeobject.result;

import android.widget.PopupWindow;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;

import databinding.PopupRemoveTipsBinding;
import com.bumptech.glide.Glide;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ResultRemoveActivity activity;
    public final PopupRemoveTipsBinding binding;

    public PopupDismissListener(ResultRemoveActivity resultRemoveActivity, PopupRemoveTipsBinding popupRemoveTipsBinding) {
        this.activity = resultRemoveActivity;
        this.binding = popupRemoveTipsBinding;
    }

    @Override
    public final void onDismiss() {
        int i = ResultRemoveActivity.DEFAULT_FLAG;
        ResultRemoveActivity resultRemoveActivity = this.activity;
        // Clearing the request stops the animated hint and releases its resources once the popup
        // is gone.
        Glide.with(resultRemoveActivity).clear(this.binding.hintImage);
        resultRemoveActivity.setWindowAlpha(1.0f);
    }
}
