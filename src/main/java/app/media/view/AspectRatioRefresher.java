/*
 * Wraps one load callback of an AspectRatioImageView so that the view asks for a new layout after
 * that callback runs. Mode 0 and any other value besides 1 call an optional callback and request
 * layout. Mode 1, used on success, first reads the ratio of the drawable now in ivResult into
 * previewRatio and then calls the callback. The second constructor builds mode 1 only.
 */
package app.media.view;

import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AspectRatioRefresher implements Function0 {

    /**
     * Chooses the branch in invoke: 0 for start, 1 for success, any other value for failure.
     */
    public final int mode;
    public final Function0 callback;
    public final AspectRatioImageView target;

    public AspectRatioRefresher(Function0 callback, AspectRatioImageView aspectRatioImageView, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.target = aspectRatioImageView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Function0 startCallback = this.callback;
                if (startCallback != null) {
                    startCallback.invoke();
                }
                this.target.requestLayout();
                return unit;
            }
            // The ratio of the loaded result drawable replaces previewRatio; when it cannot be
            // read (no view, no drawable or a non-positive side), the old previewRatio is written
            // back unchanged.
            case 1: {
                AspectRatioImageView aspectRatioImageView = this.target;
                ImageView imageView = (ImageView) aspectRatioImageView.findViewById(R.id.ivResult);
                Float ratio = AspectRatioImageView.ratioOf(imageView != null ? imageView.getDrawable() : null);
                if (ratio == null) {
                    ratio = aspectRatioImageView.previewRatio;
                }
                aspectRatioImageView.previewRatio = ratio;
                // Unlike the other modes, this branch calls its callback without a null check
                // before requesting layout.
                this.callback.invoke();
                aspectRatioImageView.requestLayout();
                return unit;
            }
            default: {
                Function0 failureCallback = this.callback;
                if (failureCallback != null) {
                    failureCallback.invoke();
                }
                this.target.requestLayout();
                return unit;
            }
        }
    }

    public AspectRatioRefresher(AspectRatioImageView aspectRatioImageView, Function0 callback) {
        this.mode = 1;
        this.target = aspectRatioImageView;
        this.callback = callback;
    }
}
