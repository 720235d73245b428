/*
 * Lets a DraviTraPanelController decide how touches on a result screen's view are handled. Its
 * dispatchTouch result becomes the return value of onTouch, and true keeps the event away from the
 * view's own onTouchEvent.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;

import kotlin.jvm.internal.Intrinsics;
import dravitra.DraviTraPanelController;

/**
 * One touch listener shared by seven result screens. The caseIndex only records which screen
 * created it, and every branch forwards the event to the same DraviTraPanelController.
 */
public final class ResultActivityTouchListener implements View.OnTouchListener {
    /**
     * 0 is AIPhotosResultActivity, 1 ObvoVanResultActivity, 2 EnhanceResultActivity, 3
     * FilterResultActivity, 4 RestoreResultActivity, 5 VideoResultActivity, and any other value
     * RemoveObjectResultActivity. All branches behave alike.
     */
    public final int caseIndex;
    /**
     * Receives each event and stays referenced for as long as the view keeps this listener.
     */
    public final DraviTraPanelController listener;

    public ResultActivityTouchListener(DraviTraPanelController draviTraPanelController, int i10) {
        this.caseIndex = i10;
        this.listener = draviTraPanelController;
    }

    /**
     * Returning false lets the view go on with its normal touch handling, such as clicks.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i10 = this.caseIndex;
        DraviTraPanelController draviTraPanelController = this.listener;
        switch (i10) {
            case 0:
                int DEFAULT_FLAG = AIPhotosResultActivity.DEFAULT_FLAG;
                // Throws NullPointerException on a null event before the controller sees it. The
                // same check repeats in every branch.
                Intrinsics.checkNotNull(motionEvent);
                return draviTraPanelController.dispatchTouch(motionEvent);
            case 1:
                int i11 = ObvoVanResultActivity.DEFAULT_INT;
                Intrinsics.checkNotNull(motionEvent);
                return draviTraPanelController.dispatchTouch(motionEvent);
            case 2:
                int i12 = EnhanceResultActivity.DEFAULT_INT;
                Intrinsics.checkNotNull(motionEvent);
                return draviTraPanelController.dispatchTouch(motionEvent);
            case 3:
                int i13 = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNull(motionEvent);
                return draviTraPanelController.dispatchTouch(motionEvent);
            case 4:
                int i14 = RestoreResultActivity.defaultCode;
                Intrinsics.checkNotNull(motionEvent);
                return draviTraPanelController.dispatchTouch(motionEvent);
            case 5:
                int i15 = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNull(motionEvent);
                return draviTraPanelController.dispatchTouch(motionEvent);
            default:
                int i16 = RemoveObjectResultActivity.DEFAULT_INT;
                Intrinsics.checkNotNull(motionEvent);
                return draviTraPanelController.dispatchTouch(motionEvent);
        }
    }
}
