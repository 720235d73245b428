package app.media.view;

import cc.LoadResult;
import cc.ResultCallback;

public final class ResultCompletionCallback implements ResultCallback {

    public final MediaContentView owner;

    public ResultCompletionCallback(MediaContentView mediaContentView) {
        this.owner = mediaContentView;
    }

    @Override
    public final void onResult(LoadResult result) {
        MediaContentView mediaContentView = this.owner;
        // A null result counts as a failure. Otherwise its data is passed to onLoadSucceeded as
        // is.
        if (result != null) {
            mediaContentView.onLoadSucceeded(result.data);
        } else {
            mediaContentView.onLoadFailed();
        }
    }
}
