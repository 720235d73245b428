/*
 * Lottie failure listener that ignores the Throwable it receives and tells its MediaContentView
 * owner that loading failed.
 */
package app.media.view;

import com.airbnb.lottie.LottieListener;

public final class ErrorResultCallback implements LottieListener {

    public final MediaContentView owner;

    public ErrorResultCallback(MediaContentView mediaContentView) {
        this.owner = mediaContentView;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.owner.onLoadFailed();
    }
}
