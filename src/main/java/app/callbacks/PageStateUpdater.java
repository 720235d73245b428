/*
 * A Function0 that records an image load outcome on a result page and redraws the page if it is on
 * screen. Variant 0 sets LOADING, 1 sets SUCCESS, and any other value sets ERROR. The confirm
 * activity renders the page only when pageIndex equals its current index, so an off-screen page
 * only has its state updated. ResultPageAdapter builds one instance per variant on each bind.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageStateUpdater implements Function0 {
    public final int variant;
    public final PageState pageState;
    /**
     * The adapter position captured at bind time. It is compared with getCurrentIndex on every
     * call, not refreshed.
     */
    public final int pageIndex;
    public final AIPhotoResultConfirmActivity activity;

    public PageStateUpdater(PageState pageState, int pageIndex, AIPhotoResultConfirmActivity activity, int variant) {
        this.variant = variant;
        this.pageState = pageState;
        this.pageIndex = pageIndex;
        this.activity = activity;
    }

    public final Object invoke() {
        switch (variant) {
            case 0:
                pageState.imageLoadState = ImageLoadState.LOADING;
                if (pageIndex == activity.getCurrentIndex()) {
                    activity.renderPage(pageState);
                }
                return Unit.INSTANCE;
            case 1:
                pageState.imageLoadState = ImageLoadState.SUCCESS;
                if (pageIndex == activity.getCurrentIndex()) {
                    activity.renderPage(pageState);
                }
                return Unit.INSTANCE;
            default:
                pageState.imageLoadState = ImageLoadState.ERROR;
                if (pageIndex == activity.getCurrentIndex()) {
                    activity.renderPage(pageState);
                }
                return Unit.INSTANCE;
        }
    }
}
