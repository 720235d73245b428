/*
 * Click listener that records feedback on the image at the top of a FilterResultActivity: type 0
 * records LIKED and any other type records DISLIKED. Each click stores the state in feedbackMap
 * under the image path, logs two events, launches a coroutine in the activity's lifecycle scope,
 * updates the result view's feedback state and saves session state. Nothing happens when there is
 * no top image path.
 */
package app.filter.callback;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;

import app.animation.ProgressTask;
import app.media.view.FeedbackState;
import app.viewmodel.RefreshBlock;
import app.databinding.EditToolbarBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int type;
    public final FilterResultActivity activity;

    public FeedbackClickListener(FilterResultActivity filterResultActivity, int i) {
        this.type = i;
        this.activity = filterResultActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = FilterResultActivity.EMPTY_INT;
                FilterResultActivity filterResultActivity = this.activity;
                String path = filterResultActivity.getTopImagePath();
                if (path != null) {
                    filterResultActivity.feedbackMap.put(path, FeedbackState.LIKED);
                    android.support.v4.media.session.o02z.t(null, "result_good_click");
                    android.support.v4.media.session.o02z.t(null, "filter_result_like_click");
                    com.bumptech.glide.o06f.p088(filterResultActivity, "AI Filter");
                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed. Only this LIKED branch also calls o06f.p088.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(filterResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshBlock(filterResultActivity, path, null, 9));
                    ((EditToolbarBinding) filterResultActivity.getBinding()).resultImage.setFeedbackState(FeedbackState.LIKED);
                    // Saving comes last, so the map and the view already hold the new state when
                    // it runs.
                    filterResultActivity.saveSessionState();
                    return;
                }
                return;
            default:
                int i2 = FilterResultActivity.EMPTY_INT;
                FilterResultActivity filterResultActivity2 = this.activity;
                String imagePath = filterResultActivity2.getTopImagePath();
                if (imagePath != null) {
                    filterResultActivity2.feedbackMap.put(imagePath, FeedbackState.DISLIKED);
                    android.support.v4.media.session.o02z.t(null, "result_bad_click");
                    android.support.v4.media.session.o02z.t(null, "filter_result_unlike_click");
                    // The dislike coroutine gets a type-4 FilterResultAction as its callback only
                    // when the result did not come from the filter demo. For demo results it gets
                    // null.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(filterResultActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressTask(filterResultActivity2, imagePath, filterResultActivity2.fromFilterDemo ? null : new FilterResultAction(filterResultActivity2, 4), null, 7));
                    ((EditToolbarBinding) filterResultActivity2.getBinding()).resultImage.setFeedbackState(FeedbackState.DISLIKED);
                    filterResultActivity2.saveSessionState();
                    return;
                }
                return;
        }
    }
}
