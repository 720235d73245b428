package app.media.view;

import cc.FailureCallback;

public final class ErrorResultCallback implements FailureCallback {

    public final MediaContentView owner;

    public ErrorResultCallback(MediaContentView mediaContentView) {
        this.owner = mediaContentView;
    }

    @Override
    public final void onResult(Object obj) {
        // The cause of the failure is not used. Every error takes the same onLoadFailed path.
        Throwable throwable = (Throwable) obj;
        this.owner.onLoadFailed();
    }
}
