package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AboutActivity;

/**
 * Holds an {@link AboutActivity} together with a case index.
 */
public final class ActivityHolder {
    public final int index;
    public final AboutActivity activity;

    /**
     * Both fields are final. The index is stored as given, with no range check.
     */
    public ActivityHolder(AboutActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
