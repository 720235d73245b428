package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;

/**
 * Retry action handed to showAnimateStatusBanner. Every type value restarts generation with the
 * same path.
 */
public final class ResultReloadCallback implements un.o01z {
    public final String path;
    public final int type;
    public final RemoveObjectResultActivity activity;

    public ResultReloadCallback(RemoveObjectResultActivity removeObjectResultActivity, String str, int i) {
        this.type = i;
        this.activity = removeObjectResultActivity;
        this.path = str;
    }

    @Override
    public final Object p011() {
        switch (this.type) {
            case 0:
                this.activity.startAnimateGeneration(this.path);
                break;
            default:
                this.activity.startAnimateGeneration(this.path);
                break;
        }
        return gn.m_2.p011;
    }
}
