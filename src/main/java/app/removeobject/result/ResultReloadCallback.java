/*
 * Retries animate generation for a stored image path when invoked, by calling
 * startAnimateGeneration on the activity.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultReloadCallback implements Function0 {
    /**
     * Passed unchanged to startAnimateGeneration; both kinds use it the same way.
     */
    public final String path;
    public final int type;
    public final RemoveObjectResultActivity activity;

    public ResultReloadCallback(RemoveObjectResultActivity removeObjectResultActivity, String str, int i) {
        this.type = i;
        this.activity = removeObjectResultActivity;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 run identical code, so the kind only records which failure built the
        // callback.
        switch (this.type) {
            case 0:
                this.activity.startAnimateGeneration(this.path);
                break;
            default:
                this.activity.startAnimateGeneration(this.path);
                break;
        }
        return Unit.INSTANCE;
    }
}
