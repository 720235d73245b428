package styleable;

import com.ai.avatar.face.portrait.app.R;

/** The theme attributes of the ad countdown (res/values/attrs_countdown.xml), in the order its reader indexes them. */
public final class CountdownStyleable {
    public static final int[] countdownAttrs = R.styleable.OxCountdownView;

    private CountdownStyleable() {
    }
}
