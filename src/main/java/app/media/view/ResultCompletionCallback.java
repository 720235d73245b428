package app.media.view;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class ResultCompletionCallback implements LottieOnCompositionLoadedListener {

    public final MediaContentView owner;

    public ResultCompletionCallback(MediaContentView mediaContentView) {
        this.owner = mediaContentView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition result) {
        MediaContentView mediaContentView = this.owner;
        // A null result counts as a failure. Otherwise its bounds are passed to onLoadSucceeded as
        // is.
        if (result != null) {
            mediaContentView.onLoadSucceeded(result.getBounds());
        } else {
            mediaContentView.onLoadFailed();
        }
    }
}
