/*
 * Runs UI work posted for the multi face swap screen. Case 0 builds a shake-then-sweep animation
 * over the faces area, stores it in the activity's animatorSet and starts it. Any other index
 * scrolls the face tab strip to the activity's currentIndex.
 */
package app.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.anim.AnimatorSetListener;
import app.databinding.ActivityMultiSwapFaceBinding;
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * UI tasks posted by {@link MultiSwapFaceActivity}, chosen by case index.
 */
public final class SwapFaceAnimationTask implements Runnable {
    public final int caseIndex;
    public final MultiSwapFaceActivity activity;

    public SwapFaceAnimationTask(MultiSwapFaceActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int caseIndex = this.caseIndex;
        MultiSwapFaceActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                int i = MultiSwapFaceActivity.ZERO_INDEX;
                View facesLayout = ((ActivityMultiSwapFaceBinding) activity.getBinding()).facesLayout;
                ImageView imageView = ((ActivityMultiSwapFaceBinding) activity.getBinding()).sweepImage;
                // Shake the faces, then sweep the image across them
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(facesLayout, "translationX", 0.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f);
                Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(...)");
                ofFloat.setDuration(1000L);
                ofFloat.setStartDelay(200L);
                ofFloat.addListener(new VisibleOnAnimationEndListener(imageView, 0));
                Drawable a = ContextCompat.getDrawable(activity, 2131232004);
                // A missing drawable gives width 0. Example: with a 900 px wide faces layout and a
                // 120 px drawable, the sweep ends at 1020 px, which is past the right edge by the
                // drawable's width; a layout that has not yet been measured reports width 0.
                int intrinsicWidth = a != null ? a.getIntrinsicWidth() : 0;
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView, "translationX", 0.0f, facesLayout.getWidth() + intrinsicWidth);
                Intrinsics.checkNotNullExpressionValue(ofFloat2, "ofFloat(...)");
                ofFloat2.setDuration(1500L);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.addListener(new AnimatorSetListener(2, activity, animatorSet));
                animatorSet.playSequentially(ofFloat, ofFloat2);
                // The set is stored on the activity before start, so the activity holds a
                // reference to the running set.
                activity.animatorSet = animatorSet;
                animatorSet.start();
                return;
            default:
                // Offset 0 places the indicator exactly on the tab at currentIndex, and the two
                // true flags update both the selected tab text and the indicator position.
                int i10 = MultiSwapFaceActivity.ZERO_INDEX;
                ((ActivityMultiSwapFaceBinding) activity.getBinding()).faceTabLayout.setScrollPosition(activity.currentIndex, 0.0f, true, true);
                return;
        }
    }
}
