/*
 * Deferred save of one image file through the activity. Kind 0 calls saveFile with false, any
 * other kind calls it with true, and every call returns Unit.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetouchSaveAction implements Function0 {
    public final int kind;
    public final RetouchActivity activity;
    public final File imageFile;

    public RetouchSaveAction(RetouchActivity retouchActivity, File file, int n) {
        this.kind = n;
        this.activity = retouchActivity;
        this.imageFile = file;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.activity.saveFile(this.imageFile, true);
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch to the saveFile call after it.
            case 0: 
        }
        this.activity.saveFile(this.imageFile, false);
        return Unit.INSTANCE;
    }
}
