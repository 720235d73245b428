package app.media.view;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

/**
 * The image request listener of a MediaContentView: a loaded drawable reports its bounds to
 * onLoadSucceeded (which sets the aspect ratio), an error goes to onLoadFailed.
 */
public final class MediaImageLoadListener implements ImageRequest.Listener {
    private final MediaContentView view;

    public MediaImageLoadListener(MediaContentView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        Drawable drawable = result.getDrawable();
        view.onLoadSucceeded(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        view.onLoadFailed();
    }
}
