package app.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The progress panel of the enhance result layout (progress_panel). The screens only show and hide
 * it; what it shows is laid out inside it.
 */
public class ProgressPanelView extends FrameLayout {
    public ProgressPanelView(Context context) {
        super(context);
    }

    public ProgressPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
