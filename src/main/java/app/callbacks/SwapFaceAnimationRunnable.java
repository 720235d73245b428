/*
 * Runs one of two UI tasks on a swap-face screen, chosen by kind. Kind 0 moves the tab strip to
 * the screen's selectedIndex and updates both the selected tab text and the indicator. Any other
 * kind builds and starts a shake-then-scan animation set and stores it in the screen's animatorSet
 * field.
 */
package app.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;

import app.anim.AnimatorSetListener;
import databinding.BillingUiState;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class SwapFaceAnimationRunnable implements Runnable {
    public final int kind;
    public final SwapFaceActivity activity;
    public SwapFaceAnimationRunnable(SwapFaceActivity activity, int kind) {

        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
      int i = this.kind;
      SwapFaceActivity owner = this.activity;
      switch(i) {
        case 0: {
            int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
            ((BillingUiState) owner.getBinding()).tabLayout.setScrollPosition(owner.selectedIndex, 0.0F, true, true);
            return;
        }

        default: {
            int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
            // The views are read when the task runs, so the width used below is shakeView's width
            // at that moment. Before layout that width is 0, and the scan would travel only the
            // drawable's width.
            final View shakeView = ((BillingUiState) owner.getBinding()).shakeView;
            final ImageView scanImage = ((BillingUiState) owner.getBinding()).scanImage;
            // Shake first, then sweep the scan image across the view
            final ObjectAnimator animator1 = ObjectAnimator.ofFloat(shakeView, "translationX", new float[]{0.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F});
            Intrinsics.checkNotNullExpressionValue(animator1, "ofFloat(...)");
            animator1.setDuration(1000L);
            animator1.setStartDelay(200L);
            animator1.addListener(new VisibleOnAnimationEndListener(scanImage, 1));
            Drawable drawable = ContextCompat.getDrawable(owner, 2131232004);
            int drawableWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
            // The scan distance is the shake view's width plus the drawable's intrinsic width, or
            // plus 0 when the drawable is missing. For example, 1080 + 120 moves the scan image
            // from 0 to 1200 pixels.
            float[] translation = new float[]{0.0F, shakeView.getWidth() + drawableWidth};
            final ObjectAnimator animator3 = ObjectAnimator.ofFloat(scanImage, "translationX", translation);
            Intrinsics.checkNotNullExpressionValue(animator3, "ofFloat(...)");
            animator3.setDuration(1500L);
            final AnimatorSet set = new AnimatorSet();
            set.addListener(new AnimatorSetListener(3, owner, set));
            // Played in order: a 200 ms delay, the 1000 ms shake, then the 1500 ms scan, about 2.7
            // s in all.
            set.playSequentially(animator1, animator3);
            owner.animatorSet = set;
            set.start();
            return;
        }
      }
    }
}
