package animators;

import android.animation.ValueAnimator;

import com.ai.avatar.face.portrait.app.ui.customview.ShimmerTextView;

/**
 * Moves the shimmer band of a ShimmerTextView: each animation frame's value becomes the band's
 * horizontal offset and the view redraws.
 */
public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ShimmerTextView view;

    public ShimmerUpdateListener(int kind, ShimmerTextView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.translateX = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
