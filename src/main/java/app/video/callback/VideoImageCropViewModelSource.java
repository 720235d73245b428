/*
 * Supplies view-model pieces of a VideoImageCropActivity when invoked. Selector 0 gives the
 * default factory, 1 the view-model store, and every other value the default creation extras, each
 * fetched from the activity at the moment of the call.
 */
package app.video.callback;

import com.ai.avatar.face.portrait.app.ui.activity.video.VideoImageCropActivity;

import kotlin.jvm.functions.Function0;

public final class VideoImageCropViewModelSource implements Function0 {
    public final int selector;
    public final VideoImageCropActivity activity;

    public VideoImageCropViewModelSource(VideoImageCropActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 or 1, negatives included, returns the creation extras.
        switch (selector) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
