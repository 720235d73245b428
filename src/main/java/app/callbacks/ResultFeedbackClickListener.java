/*
 * Handles the like and dislike buttons on the face swap result screen. Mode 0 records a like and
 * any other mode a dislike. Both branches mark the activity's result as ready and pass the source,
 * target and category ids and the result path to helper calls. Both launch an ImageEditCoroutine
 * that gets 0 for a like or 1 for a dislike, then lock both buttons so only one verdict can be
 * given per result.
 */
package app.callbacks;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.databinding.ActivityResultBinding;
import functions.ClickFunction;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultFeedbackClickListener implements ClickFunction {
    public final int $mode;
    public final ResultActivity activity;
    public final String sourceId;
    public final String targetId;
    public final String resultPath;

    @Override
    public final Object invoke(Object value) {
        switch (this.$mode) {
            case 0: {
                ResultActivity resultActivity = this.activity;
                // The flag is set before any other step, so it is already true even if a later
                // call throws.
                resultActivity.isResultReady = true;
                android.support.v4.media.session.o02z.t(null, "result_good_click");
                android.support.v4.media.session.o02z.t(null, "swap_result_like_click");
                com.bumptech.glide.o06f.p088(resultActivity, "Swap");
                // The category id comes from the activity's cateId field at click time, not from
                // this listener.
                String str = resultActivity.cateId;
                com.bumptech.glide.o06f.c0(resultActivity, "Swap", this.sourceId, this.targetId, str, this.resultPath, false, 64);
                // After the coroutine is launched, the like button gets its pressed image, both
                // buttons are disabled, and the dislike button is hidden with visibility 4,
                // View.INVISIBLE, which keeps its layout space.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditCoroutine(this.sourceId, 0, this.targetId, null));
                ((ActivityResultBinding) resultActivity.getBinding()).likeButton.setImageResource(2131231294);
                ((ActivityResultBinding) resultActivity.getBinding()).likeButton.setEnabled(false);
                ((ActivityResultBinding) resultActivity.getBinding()).dislikeButton.setEnabled(false);
                ((ActivityResultBinding) resultActivity.getBinding()).dislikeButton.setVisibility(4);
                return Unit.INSTANCE;
            }
            // The dislike path mirrors the like path: the same ids, code 1 instead of 0, and the
            // like button is the one hidden.
            default: {
                ResultActivity resultActivity = this.activity;
                resultActivity.isResultReady = true;
                android.support.v4.media.session.o02z.t(null, "result_bad_click");
                android.support.v4.media.session.o02z.t(null, "swap_result_unlike_click");
                String str = resultActivity.cateId;
                com.bumptech.glide.o06f.W(resultActivity, "Swap", this.sourceId, this.targetId, str, this.resultPath, false, null, 192);
                // After the launch, the dislike button gets its pressed image and the like button
                // is hidden but keeps its place in the layout.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditCoroutine(this.sourceId, 1, this.targetId, null));
                ((ActivityResultBinding) resultActivity.getBinding()).dislikeButton.setImageResource(2131231287);
                ((ActivityResultBinding) resultActivity.getBinding()).likeButton.setEnabled(false);
                ((ActivityResultBinding) resultActivity.getBinding()).dislikeButton.setEnabled(false);
                ((ActivityResultBinding) resultActivity.getBinding()).likeButton.setVisibility(4);
                return Unit.INSTANCE;
            }
        }
    }

    public ResultFeedbackClickListener(ResultActivity activity, String sourceId, String targetId, String resultPath, int mode) {
        this.$mode = mode;
        this.activity = activity;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.resultPath = resultPath;
    }
}
