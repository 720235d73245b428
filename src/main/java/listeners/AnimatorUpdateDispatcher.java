package listeners;

import android.animation.ValueAnimator;

import dravitra.PanelDragController;

/**
 * Animation frames of a value animator, handed to the owner picked by kind. Kind 4: the snap of the
 * slide panel moves the panel to the animated translationY and updates every view that follows the
 * panel's progress, as a drag does.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    public AnimatorUpdateDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 4) {
            PanelDragController controller = (PanelDragController) owner;
            float translationY = (Float) animation.getAnimatedValue();
            controller.scene.panelView.setTranslationY(translationY);
            controller.applyProgress(controller.progressOf(translationY));
        }
    }
}
