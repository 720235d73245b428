/*
 * Handles a like or dislike tap on the future baby result: type 0 takes the like path and every
 * other type the dislike path. Both paths set the activity's isPendingReturn, pass the style name
 * and id to calls on o06f, and launch an ImageEditCoroutine on the activity's lifecycle scope.
 * Both paths then disable both buttons and hide the opposite one, so further taps on either are
 * blocked.
 */
package app.ui.result;

import android.view.View;


import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.bumptech.glide.o06f;

import app.callbacks.ImageEditCoroutine;

import app.databinding.FutureBabyResultBinding;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Like (type 0) or dislike (any other type) click on the future baby result.
 */
public final class FeedbackClickHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 is like, and any other value, including negatives, is
     * dislike.
     */
    public final int type;
    public final FutureBabyResultActivity activity;
    public final String styleName;
    public final String styleId;

    /**
     * The constructor takes type last, after styleName and styleId, unlike the field order.
     */
    public FeedbackClickHandler(FutureBabyResultActivity activity, String styleName, String styleId, int type) {
        this.type = type;
        this.activity = activity;
        this.styleName = styleName;
        this.styleId = styleId;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        // Both branches return this, because a Kotlin Function1 used as a click callback must
        // return Unit.
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                View view = (View) obj;
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                // The cast above lets null through, so this check is what throws on a null view.
                Intrinsics.checkNotNullParameter(view, "it");
                FutureBabyResultActivity activity = this.activity;
                // This is set first on both paths, so it is already true even if a later call
                // throws.
                activity.isPendingReturn = true;
                android.support.v4.media.session.o02z.t(null, "result_good_click");
                o06f.p088(activity, "Future Baby");
                String styleName = this.styleName;
                String styleId = this.styleId;
                o06f.c0(activity, "Future Baby", styleName, styleId, null, null, false, 112);
                // The lifecycle scope cancels the coroutine when the activity is destroyed. The 2
                // here, against 3 in the dislike branch, is the only argument that differs between
                // the two launches.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditCoroutine(styleName, 2, styleId, null));
                ((FutureBabyResultBinding) activity.getBinding()).likeButton.setImageResource(2131231294);
                ((FutureBabyResultBinding) activity.getBinding()).likeButton.setEnabled(false);
                ((FutureBabyResultBinding) activity.getBinding()).dislikeButton.setEnabled(false);
                ((FutureBabyResultBinding) activity.getBinding()).dislikeButton.setVisibility(4);
                // Nothing in this class re-enables the buttons, so the choice is final for this
                // activity instance.
                break;
            }
            default: {
                View view = (View) obj;
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                FutureBabyResultActivity activity = this.activity;
                activity.isPendingReturn = true;
                android.support.v4.media.session.o02z.t(null, "result_bad_click");
                String styleName = this.styleName;
                String styleId = this.styleId;
                // The dislike path calls o06f.W instead of c0 and makes no p088 call.
                o06f.W(activity, "Future Baby", styleName, styleId, null, null, false, null, 240);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditCoroutine(styleName, 3, styleId, null));
                ((FutureBabyResultBinding) activity.getBinding()).dislikeButton.setImageResource(2131231287);
                ((FutureBabyResultBinding) activity.getBinding()).likeButton.setEnabled(false);
                ((FutureBabyResultBinding) activity.getBinding()).dislikeButton.setEnabled(false);
                ((FutureBabyResultBinding) activity.getBinding()).likeButton.setVisibility(4);
                break;
            }
        }
        return unit;
    }
}
