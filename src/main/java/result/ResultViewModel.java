package result;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;

/**
 * Work that the feature media card posts to its own queue, chosen by kind. Kind 2 starts the flash
 * sweep over the card once the card has its width: the flash crosses the card and its own width,
 * every 1.5 s, until the card stops it.
 */
public final class ResultViewModel implements Runnable {
    public final int kind;
    public final ImageView flashView;
    public final FeatureMediaView mediaView;

    public ResultViewModel(int kind, ImageView flashView, FeatureMediaView mediaView) {
        this.kind = kind;
        this.flashView = flashView;
        this.mediaView = mediaView;
    }

    @Override
    public final void run() {
        Drawable drawable = this.flashView.getDrawable();
        float end = this.mediaView.getWidth() + (drawable != null ? drawable.getIntrinsicWidth() : 0);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.flashView, "translationX", 0.0f, end);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1500L);
        this.mediaView.animator = animator;
        animator.start();
    }
}
