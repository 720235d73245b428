/*
 * Replaces one entry in the AI photo result list and saves the session. The three string arguments
 * and the integer index are unpacked, the items at that index are removed, and the entry is
 * rebuilt from the strings. A snapshot of the activity's state is then saved. Both mode branches
 * run the same three steps.
 */
package app.callbacks;

import kotlin.Unit;
import app.functions.FiveArgAction;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;


public final class PhotoResultCallback implements FiveArgAction {
    public final int $mode;
    public final AIPhotosResultActivity activity;

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object thirdValue, Object indexValue, Object flag) {
        AIPhotosResultActivity resultActivity = this.activity;
        // The casts throw a ClassCastException for values of the wrong type, and unboxing a null
        // index throws a NullPointerException; the fifth argument is never read.
        String first = (String) firstValue;
        String second = (String) secondValue;
        String third = (String) thirdValue;
        int index = (Integer) indexValue;
        switch (this.$mode) {
            case 0:
                // Items are removed before the update and the snapshot is taken last, so the saved
                // snapshot includes the new entry.
                resultActivity.removeResultItems(index);
                // The strings are passed in the order first, third, second, not in the order they
                // arrived.
                resultActivity.updateResultItem(index, first, third, second);
                AIPhotosResultActivity.saveSessionSnapshot(resultActivity);
                return Unit.INSTANCE;
            default:
                resultActivity.removeResultItems(index);
                resultActivity.updateResultItem(index, first, third, second);
                AIPhotosResultActivity.saveSessionSnapshot(resultActivity);
                return Unit.INSTANCE;
        }
    }

    public PhotoResultCallback(AIPhotosResultActivity activity, int mode) {
        this.$mode = mode;
        this.activity = activity;
    }
}
