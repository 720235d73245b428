/*
 * Calls RemoveObjectLauncher.start with 24, the activity, the stored string and false when run.
 * Every flags value takes this same call, so flags does not change the outcome.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;

public final class ResultRunnable implements Runnable {

    public final int flags;
    public final RemoveObjectResultActivity activity;
    public final String content;

    public ResultRunnable(RemoveObjectResultActivity removeObjectResultActivity, String str, int i) {
        this.flags = i;
        this.activity = removeObjectResultActivity;
        this.content = str;
    }

    @Override
    public final void run() {
        switch (this.flags) {
            case 0:
                RemoveObjectLauncher.start(24, this.activity, this.content, false);
                break;
            default:
                RemoveObjectLauncher.start(24, this.activity, this.content, false);
                break;
        }
    }
}
