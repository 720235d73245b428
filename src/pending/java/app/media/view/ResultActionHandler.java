/*
 * Click handler for a ResultImageView, with mode choosing the action. Modes 0, 1 and 2 forward a
 * click to onResultClick only while an image is showing and the loading indicator is not visible.
 * Mode 0 counts ivOrigin as an image, and modes 1 and 2 count llOriginContainer instead. Mode 3
 * retries a failed load. Any other mode forwards to onReportClick without checks. A visibility of
 * 0 is View.VISIBLE throughout. The handler reads visibility from the view's binding at click
 * time, so it follows whatever layer state the view last applied, and every branch returns Unit.
 */
package app.media.view;

import android.view.View;

import app.databinding.ResultImageBinding;

import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResultActionHandler implements Function1 {

    /**
     * 0 to 2 select the result-click variants, 3 selects retry, and any other value selects
     * report.
     */
    public final int mode;
    public final ResultImageView view;

    public ResultActionHandler(ResultImageView resultImageView, int mode) {
        this.mode = mode;
        this.view = resultImageView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ResultImageView resultImageView = this.view;
        switch (this.mode) {
            // The result-click variants reject the click when no image is visible, and also while
            // loading.
            case 0: {
                int defaultStyle = ResultImageView.DEFAULT_STYLE;
                View clicked = (View) obj;
                Intrinsics.checkNotNullParameter(clicked, "it");
                ResultImageBinding binding = resultImageView.binding;
                View ivResult = binding.ivResult;
                Intrinsics.checkNotNullExpressionValue(ivResult, "ivResult");
                // The click goes ahead when ivResult is visible, or when it is hidden but ivOrigin
                // is visible; with both hidden nothing happens.
                if (ivResult.getVisibility() != 0) {
                    View ivOrigin = binding.ivOrigin;
                    Intrinsics.checkNotNullExpressionValue(ivOrigin, "ivOrigin");
                    if (ivOrigin.getVisibility() != 0) {
                        return unit;
                    }
                }
                // Example: ivResult gone, ivOrigin visible and pbLoading gone runs onResultClick;
                // the same state with pbLoading visible does nothing.
                View pbLoading = binding.pbLoading;
                Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
                if (pbLoading.getVisibility() != 0) {
                    Function0 callback = resultImageView.onResultClick;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return unit;
            }
            // Same as mode 0, except that the origin layer is checked through llOriginContainer
            // rather than ivOrigin.
            case 1: {
                int defaultStyle = ResultImageView.DEFAULT_STYLE;
                View clicked = (View) obj;
                Intrinsics.checkNotNullParameter(clicked, "it");
                ResultImageBinding binding = resultImageView.binding;
                View ivResult = binding.ivResult;
                Intrinsics.checkNotNullExpressionValue(ivResult, "ivResult");
                if (ivResult.getVisibility() != 0) {
                    View originContainer = binding.llOriginContainer;
                    Intrinsics.checkNotNullExpressionValue(originContainer, "llOriginContainer");
                    if (originContainer.getVisibility() != 0) {
                        return unit;
                    }
                }
                View pbLoading = binding.pbLoading;
                Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
                if (pbLoading.getVisibility() != 0) {
                    Function0 callback = resultImageView.onResultClick;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return unit;
            }
            // Identical to mode 1.
            case 2: {
                int defaultStyle = ResultImageView.DEFAULT_STYLE;
                View clicked = (View) obj;
                Intrinsics.checkNotNullParameter(clicked, "it");
                ResultImageBinding binding = resultImageView.binding;
                View ivResult = binding.ivResult;
                Intrinsics.checkNotNullExpressionValue(ivResult, "ivResult");
                if (ivResult.getVisibility() != 0) {
                    View originContainer = binding.llOriginContainer;
                    Intrinsics.checkNotNullExpressionValue(originContainer, "llOriginContainer");
                    if (originContainer.getVisibility() != 0) {
                        return unit;
                    }
                }
                View pbLoading = binding.pbLoading;
                Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
                if (pbLoading.getVisibility() != 0) {
                    Function0 callback = resultImageView.onResultClick;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return unit;
            }
            // Retry runs only while the failed layer is visible and a source request is stored;
            // otherwise the click is ignored.
            case 3: {
                int defaultStyle = ResultImageView.DEFAULT_STYLE;
                View clicked = (View) obj;
                Intrinsics.checkNotNullParameter(clicked, "it");
                if (resultImageView.binding.failedLayer.getVisibility() == 0) {
                    ResultLoadAction onRetry = resultImageView.sourceRequest;
                    if (onRetry != null) {
                        // The loading state is shown before the stored ResultLoadAction starts
                        // setImageUrl again, so the spinner is visible from the moment the retry
                        // begins.
                        resultImageView.showLoading();
                        onRetry.invoke();
                    }
                }
                return unit;
            }
            // The report callback runs whatever layers are visible, as long as one is set.
            default: {
                int defaultStyle = ResultImageView.DEFAULT_STYLE;
                View clicked = (View) obj;
                Intrinsics.checkNotNullParameter(clicked, "it");
                Function0 onReportClick = resultImageView.onReportClick;
                if (onReportClick != null) {
                    onReportClick.invoke();
                }
                return unit;
            }
        }
    }
}
