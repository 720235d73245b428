/*
 * Press-and-hold comparison on the result screen: while a finger is down, one image view in the
 * activity's binding is hidden and another shown. Lifting or cancelling swaps them back. Kind 0
 * swaps image with originImage and is skipped when originalPath is blank; any other kind swaps
 * overlayImage with image.
 */
package app.removeobject.result;

import android.view.MotionEvent;
import android.view.View;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;

import app.databinding.ActivityRemoveObjectResultBinding;
import kotlin.text.StringsKt;

public final class ResultTouchHandler implements View.OnTouchListener {

    public final int type;
    public final RemoveObjectResultActivity activity;

    public ResultTouchHandler(RemoveObjectResultActivity removeObjectResultActivity, int i) {
        this.type = i;
        this.activity = removeObjectResultActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RemoveObjectResultActivity removeObjectResultActivity = this.activity;
        switch (this.type) {
            case 0:
                // Shows the original image while pressed, if there is one
                if (StringsKt.isBlank(removeObjectResultActivity.originalPath)) {
                    // Returning false on the down event means the view gets no later events of
                    // this gesture, so nothing is swapped and the touch is left to other handlers.
                    return false;
                } else {
                    int actionMasked2 = motionEvent.getActionMasked();
                    // Action 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; visibility 8 is
                    // GONE and 0 VISIBLE. Handling cancel restores the result view if a parent
                    // takes over the gesture.
                    if (actionMasked2 == 0) {
                        View imageView = ((ActivityRemoveObjectResultBinding) removeObjectResultActivity.getBinding()).image;
                        imageView.setVisibility(8);
                        View magicCutLayout = ((ActivityRemoveObjectResultBinding) removeObjectResultActivity.getBinding()).originImage;
                        magicCutLayout.setVisibility(0);
                    } else if (actionMasked2 == 1 || actionMasked2 == 3) {
                        View magicCutLayout2 = ((ActivityRemoveObjectResultBinding) removeObjectResultActivity.getBinding()).originImage;
                        magicCutLayout2.setVisibility(8);
                        View magicCutLayout3 = ((ActivityRemoveObjectResultBinding) removeObjectResultActivity.getBinding()).image;
                        magicCutLayout3.setVisibility(0);
                    }
                }
                // Returning true consumes the down event, which is what makes the later up or
                // cancel reach this handler; move events are consumed with no change.
                return true;
            default:
                int actionMasked3 = motionEvent.getActionMasked();
                if (actionMasked3 == 0) {
                    ((ActivityRemoveObjectResultBinding) removeObjectResultActivity.getBinding()).overlayImage.setVisibility(8);
                    ((ActivityRemoveObjectResultBinding) removeObjectResultActivity.getBinding()).image.setVisibility(0);
                } else if (actionMasked3 == 1 || actionMasked3 == 3) {
                    ((ActivityRemoveObjectResultBinding) removeObjectResultActivity.getBinding()).image.setVisibility(8);
                    ((ActivityRemoveObjectResultBinding) removeObjectResultActivity.getBinding()).overlayImage.setVisibility(0);
                }
                return true;
        }
    }
}
