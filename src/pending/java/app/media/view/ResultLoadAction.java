package app.media.view;

import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;

import kotlin.Unit;

import un.Callback;

/**
 * Replayable load. It keeps a URL and its three callbacks so a retry calls setImageUrl again with
 * the same arguments.
 */
public final class ResultLoadAction implements un.Callback {

    public final ResultImageView view;
    public final String url;
    public final Callback onLoaded;
    public final Callback onFailed;
    public final Callback onFinished;

    public ResultLoadAction(ResultImageView resultImageView, String url, Callback onLoaded, Callback onFailed, Callback onFinished) {
        this.view = resultImageView;
        this.url = url;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        int defaultStyle = ResultImageView.DEFAULT_STYLE;
        // The call goes through the view, so a subclass override of setImageUrl also runs on
        // retry.
        this.view.setImageUrl(this.url, this.onLoaded, this.onFailed, this.onFinished);
        return Unit.INSTANCE;
    }
}
