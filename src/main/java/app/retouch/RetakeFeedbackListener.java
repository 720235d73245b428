/*
 * Click handler for the like and dislike buttons on the retake result screen, invoked with the
 * clicked View. Both paths set isFromHotspot on the activity, pass event keys to o02z.t, and call
 * o06f helpers with the "Retake" label and the image id and URL. Each path then launches an
 * ImageEditCoroutine in the activity's lifecycle scope, with code 4 for like and 5 for dislike.
 * Afterwards both buttons are disabled and the opposite one is hidden, so the choice cannot be
 * changed on this screen.
 */
package app.retouch;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;
import com.bumptech.glide.o06f;

import android.support.v4.media.session.o02z;
import app.callbacks.ImageEditCoroutine;
import app.databinding.ResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class RetakeFeedbackListener implements Function1 {
    // 0 handles the like button, any other value the dislike button.
    public final int kind;
    public final RetakeResultActivity activity;
    public final String imageId;
    public final String imageUrl;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        RetakeResultActivity retakeResultActivity = this.activity;
        switch (i) {
            case 0: {
                View it = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                // Kotlin null check on the clicked view; it throws if the view is null.
                Intrinsics.checkNotNullParameter(it, "it");
                retakeResultActivity.isFromHotspot = true;
                String imageId = this.imageId;
                String imageUrl = this.imageUrl;
                o02z.t(null, "result_good_click");
                o02z.t(null, "retake_result_like_click");
                o06f.p088(retakeResultActivity, "Retake");
                o06f.c0(retakeResultActivity, "Retake", imageId, imageUrl, null, null, false, 112);
                // The lifecycle scope ties the coroutine to the activity, so it is cancelled if
                // the activity is destroyed first. The lines after it lock the UI; visibility 4 is
                // View.INVISIBLE, which hides the other button but keeps its layout space.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(retakeResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditCoroutine(imageId, 4, imageUrl, null));
                ((ResultBinding) retakeResultActivity.getBinding()).likeButton.setImageResource(2131231294);
                ((ResultBinding) retakeResultActivity.getBinding()).likeButton.setEnabled(false);
                ((ResultBinding) retakeResultActivity.getBinding()).dislikeButton.setEnabled(false);
                ((ResultBinding) retakeResultActivity.getBinding()).dislikeButton.setVisibility(4);
                return unit;
            }
            default: {
                View it = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                retakeResultActivity.isFromHotspot = true;
                o02z.t(null, "result_bad_click");
                o02z.t(null, "retake_result_unlike_click");
                String imageId = this.imageId;
                String imageUrl = this.imageUrl;
                // The dislike path makes this single o06f.W call where the like path makes two
                // o06f calls. It then launches the same coroutine with code 5.
                o06f.W(retakeResultActivity, "Retake", imageId, imageUrl, null, null, false, null, 240);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(retakeResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditCoroutine(imageId, 5, imageUrl, null));
                ((ResultBinding) retakeResultActivity.getBinding()).dislikeButton.setImageResource(2131231287);
                ((ResultBinding) retakeResultActivity.getBinding()).likeButton.setEnabled(false);
                ((ResultBinding) retakeResultActivity.getBinding()).dislikeButton.setEnabled(false);
                ((ResultBinding) retakeResultActivity.getBinding()).likeButton.setVisibility(4);
                return unit;
            }
        }
    }

    /**
     * The argument order differs from the field order: the kind flag comes last here.
     */
    public RetakeFeedbackListener(RetakeResultActivity retakeResultActivity, String imageId, String imageUrl, int i) {
        this.kind = i;
        this.activity = retakeResultActivity;
        this.imageId = imageId;
        this.imageUrl = imageUrl;
    }
}
