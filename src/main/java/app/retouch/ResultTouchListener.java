/*
 * Shows a bitmap while the user holds a finger on the view and hides it again when the finger
 * lifts. On press the bitmap goes into the activity binding's previewImage, which becomes visible.
 * On release or cancel previewImage is set to GONE.
 */
package app.retouch;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ResultBinding;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;

public final class ResultTouchListener implements View.OnTouchListener {
    public final Bitmap bitmap;
    public final RetakeResultActivity activity;
    public ResultTouchListener(RetakeResultActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A null view or event changes nothing, but the method still returns true below.
        if (v != null && event != null) {
            int action = event.getAction();
            // 0, 1 and 3 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_CANCEL. Any other
            // action, such as a move, leaves the preview as it is.
            switch(action) {
                case 0:
                    int downCode = RetakeResultActivity.DEFAULT_CODE;
                    ((ResultBinding) activity.getBinding()).previewImage.setImageBitmap(bitmap);
                    ((ResultBinding) activity.getBinding()).previewImage.setVisibility(View.VISIBLE);
                    break;
                case 1:
                // Cancel is handled like up, so the preview is hidden even when the gesture is
                // taken away from the view.
                case 3:
                    int upCode = RetakeResultActivity.DEFAULT_CODE;
                    ((ResultBinding) activity.getBinding()).previewImage.setVisibility(View.GONE);
            }
        }

        // Returning true consumes the down event, so the view keeps receiving the matching up or
        // cancel and the preview can be hidden.
        return true;
    }
}
