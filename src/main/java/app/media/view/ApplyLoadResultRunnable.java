/*
 * Runs a failed image load's follow-up on the view's thread, but only while the view's requestId
 * still equals the id captured for that load, so a failure from an older request is dropped. With
 * animate set, it shows loading, calls onReady and starts loadImage again for the same url with
 * false as its third argument. Otherwise it calls onDone and switches the view to the failed layer
 * alone.
 */
package app.media.view;

import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;

import kotlin.jvm.functions.Function0;

public final class ApplyLoadResultRunnable implements Runnable {

    public final int $requestId;
    public final ResultImageView view;
    public final boolean animate;
    public final Function0 onReady;
    public final String url;
    public final Function0 onError;
    public final Function0 onDone;

    public ApplyLoadResultRunnable(int requestId, ResultImageView resultImageView, String url, Function0 onReady, Function0 onError, Function0 onDone, boolean animate) {
        this.$requestId = requestId;
        this.view = resultImageView;
        this.animate = animate;
        this.onReady = onReady;
        this.url = url;
        this.onError = onError;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        if (this.$requestId == this.view.requestId) {
            if (this.animate) {
                this.view.showLoading();
                this.onReady.invoke();
                this.view.loadImage(this.url, this.$requestId, false, this.onReady, this.onError, this.onDone);
                return;
            }
            this.onDone.invoke();
            this.view.applyViewState(new LayerVisibilityState(false, false, false, true), false);
            // The feedback controls are hidden here unless the view is set to keep its actions
            // visible when the result is unavailable.
            if (!this.view.actionsVisibleWhenUnavailable) {
                this.view.setFeedbackVisible(false);
            }
        }
    }
}
