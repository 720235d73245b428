/*
 * Records a finished filter request on FilterResultActivity. It submits the pending trash delete,
 * keeps the result URL for the input path when that URL is not blank, pushes input path, URL and
 * request id onto the toolbar's stackController, and then saves the session. Both selector
 * branches run the same steps, so the selector does not change what happens. The fourth argument
 * must be a non-null Integer and the fifth a Boolean, or the casts throw before any state changes.
 */
package app.filter.callback;

import app.databinding.EditToolbarBinding;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;

import kotlin.text.StringsKt;
import kotlin.Unit;
import functions.FiveArgAction;

import java.io.Serializable;

public final class FilterResultSaveCallback implements FiveArgAction {
    // Picks which of the merged callbacks this instance runs.
    public final int selector;
    public final FilterResultActivity activity;

    public FilterResultSaveCallback(FilterResultActivity filterResultActivity, int i) {
        this.selector = i;
        this.activity = filterResultActivity;
    }

    @Override
    public final Object handleSave(Object first, Object second, Object third, Object fourth, Serializable fifth) {
        switch (this.selector) {
            case 0: {
                // The first three arguments are cast to String: the input path, then the request
                // id, then the result URL. Any of them may be null.
                String inputPath = (String) first;
                String requestId = (String) second;
                String resultUrl = (String) third;
                ((Integer) fourth).getClass();
                Boolean flag = (Boolean) fifth;
                Unit unit = Unit.INSTANCE;
                int i = FilterResultActivity.EMPTY_INT;
                FilterResultActivity filterResultActivity = this.activity;
                filterResultActivity.submitTrashDelete();
                // A null or whitespace-only URL such as "   " leaves urlRequestMap unchanged, so
                // only usable URLs are remembered per input path.
                if (resultUrl != null && !StringsKt.isBlank(resultUrl)) {
                    filterResultActivity.urlRequestMap.put(inputPath, resultUrl);
                }
                ((EditToolbarBinding) filterResultActivity.getBinding()).stackController.recordResult(inputPath, resultUrl, requestId);
                // Runs after recordResult, so the saved session already holds the new stack entry.
                filterResultActivity.saveSessionState();
                return unit;
            }
            // Same steps as case 0; any selector other than 0 lands here.
            default: {
                String inputPath = (String) first;
                String requestId = (String) second;
                String resultUrl = (String) third;
                ((Integer) fourth).getClass();
                Boolean flag = (Boolean) fifth;
                Unit unit = Unit.INSTANCE;
                int i = FilterResultActivity.EMPTY_INT;
                FilterResultActivity filterResultActivity = this.activity;
                filterResultActivity.submitTrashDelete();
                if (resultUrl != null && !StringsKt.isBlank(resultUrl)) {
                    filterResultActivity.urlRequestMap.put(inputPath, resultUrl);
                }
                ((EditToolbarBinding) filterResultActivity.getBinding()).stackController.recordResult(inputPath, resultUrl, requestId);
                filterResultActivity.saveSessionState();
                return unit;
            }
        }
    }
}
