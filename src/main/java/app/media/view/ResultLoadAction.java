/*
 * Load request for a ResultImageView, kept so the same load can be started again. Each invoke
 * calls setImageUrl with the captured url and passes onLoaded, onFailed and onFinished as its
 * second, third and fourth arguments. ResultActionHandler mode 3 runs it through the view's
 * sourceRequest as a retry.
 */
package app.media.view;

import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResultLoadAction implements Function0 {

    public final ResultImageView view;
    public final String url;
    public final Function0 onLoaded;
    public final Function0 onFailed;
    public final Function0 onFinished;

    public ResultLoadAction(ResultImageView resultImageView, String url, Function0 onLoaded, Function0 onFailed, Function0 onFinished) {
        this.view = resultImageView;
        this.url = url;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        int defaultStyle = ResultImageView.DEFAULT_STYLE;
        this.view.setImageUrl(this.url, this.onLoaded, this.onFailed, this.onFinished);
        return Unit.INSTANCE;
    }
}
