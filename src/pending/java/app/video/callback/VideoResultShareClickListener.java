/*
 * Turns a view click on the video result screen into a like, dislike or report call on the
 * activity and returns Unit. The selector, activity and label are set once at construction, so
 * each instance always performs the same action. Every case forwards the same label unchanged.
 */
package app.video.callback;

import android.view.View;

import app.report2.ReportConstants;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VideoResultShareClickListener implements Function1 {
    public final int selector;
    public final VideoResultActivity activity;
    public final String label;

    /**
     * The label is the middle argument, between the activity and the selector.
     */
    public VideoResultShareClickListener(VideoResultActivity videoResultActivity, String str, int selector) {
        this.selector = selector;
        this.activity = videoResultActivity;
        this.label = str;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = selector;
        Unit unit = Unit.INSTANCE;
        String str = label;
        VideoResultActivity videoResultActivity = activity;
        // The payload is cast to View before the switch, so a non-View value throws whatever the
        // selector.
        View view = (View) value;
        // Selectors 0 and 3 call onDislikeClick with 1 and 0. Selectors 2 and 4 or above call
        // onLikeClick with 0 and 1. Selector 1 starts the report tagged "AI Video". Every case
        // passes the captured label.
        switch (caseIndex) {
            case 0: {
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                // A null view gets through the cast but fails here, because checkNotNullParameter
                // throws on null. Each case repeats this check before it acts.
                Intrinsics.checkNotNullParameter(view, "it");
                videoResultActivity.onDislikeClick(1, str);
                return unit;
            }
            case 1: {
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view, "it");
                // The report type tag is fixed, so only the label differs from one instance to
                // another.
                ReportConstants.startResultReport(videoResultActivity, "AI Video", str);
                return unit;
            }
            case 2: {
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view, "it");
                videoResultActivity.onLikeClick(0, str);
                return unit;
            }
            case 3: {
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view, "it");
                videoResultActivity.onDislikeClick(0, str);
                return unit;
            }
            // Any selector not matched above, negative ones included, ends up here. For example, 4
            // and 9 both call onLikeClick(1, label).
            default: {
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view, "it");
                videoResultActivity.onLikeClick(1, str);
                return unit;
            }
        }
    }
}
