package app.listener;

import android.view.View;

import app.feature.photo.BaseFeatureIntroActivity;

/**
 * Waits for the next layout of the view it is added to, then acts once and removes itself (the
 * doOnNextLayout pattern). kind picks the action: 2 sizes BaseFeatureIntroActivity's continue
 * button, which needs the content row's measured width.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (this.kind == 2) {
            ((BaseFeatureIntroActivity) this.target).updateContinueButton();
        }
    }
}
