/*
 * Click listener for the guide overlays and the undo and redo buttons of the removal screen. The
 * action number chosen at construction picks the branch, and any value other than 0, 1 or 2 acts
 * as redo. The two guides are shown in order, manual first, and an MMKV key records each guide
 * once it is dismissed.
 */
package app.removeobject.result;

import android.view.View;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;
import com.tencent.mmkv.MMKV;

import app.databinding.RemoveObjectBinding;

public final class RemoveObjectClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ RemoveObjectActivity activity;

    public /* synthetic */ RemoveObjectClickListener(RemoveObjectActivity removeObjectActivity, int i) {
        this.action = i;
        this.activity = removeObjectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        RemoveObjectActivity removeObjectActivity = this.activity;
        switch (i) {
            case 0:
                // When the manual guide is dismissed, it is marked as shown and its three views
                // are hidden. The auto guide is then placed by the auto mode button, unless it was
                // already shown, in which case the whole container is hidden.
                MMKV.defaultMMKV().encode("is_manual_guide_shown", true);
                ((RemoveObjectBinding) removeObjectActivity.getBinding()).manualGuide.setVisibility(View.GONE);
                ((RemoveObjectBinding) removeObjectActivity.getBinding()).manualGuideMask.setVisibility(View.GONE);
                ((RemoveObjectBinding) removeObjectActivity.getBinding()).manualGuidePointer.setVisibility(View.GONE);
                if (!MMKV.defaultMMKV().decodeBool("is_auto_guide_shown", false)) {
                    RemoveObjectActivity.positionBrushGuide(removeObjectActivity, (TextView) ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoModeButton);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuide.setVisibility(View.VISIBLE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuidePointer.setVisibility(View.VISIBLE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuideMask.setVisibility(View.VISIBLE);
                    break;
                } else {
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).guideContainer.setVisibility(View.GONE);
                    break;
                }
            case 1:
                // When the auto guide is dismissed, it is marked as shown and its views are hidden
                // along with the container, which ends the guide sequence.
                MMKV.defaultMMKV().encode("is_auto_guide_shown", true);
                ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuide.setVisibility(View.GONE);
                ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuidePointer.setVisibility(View.GONE);
                ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuideMask.setVisibility(View.GONE);
                ((RemoveObjectBinding) removeObjectActivity.getBinding()).guideContainer.setVisibility(View.GONE);
                break;
            case 2:
                // Undo and redo both call updateUndoRedoButtons afterwards, so the buttons follow
                // the brush view's history after each step.
                removeObjectActivity.getBrushView().undo();
                removeObjectActivity.updateUndoRedoButtons();
                break;
            default:
                removeObjectActivity.getBrushView().redo();
                removeObjectActivity.updateUndoRedoButtons();
                break;
        }
    }
}
