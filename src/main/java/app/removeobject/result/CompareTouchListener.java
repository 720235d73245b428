/*
 * Shows the layout's original image only while the view this listener is set on is held down. A
 * press turns it on, and a release or cancel turns it off.
 */
package app.removeobject.result;

import android.view.MotionEvent;
import android.view.View;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectLayout;

/** The compare button of the remove screens: the original shows while it is held down. */
public final class CompareTouchListener implements View.OnTouchListener {
    public final RemoveObjectLayout layout;

    public CompareTouchListener(RemoveObjectLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layout.setShowOriginSource(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                layout.setShowOriginSource(false);
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so the later up or cancel event that hides the
        // original reaches this listener.
        return true;
    }
}
