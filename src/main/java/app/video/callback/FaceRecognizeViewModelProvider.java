/*
 * Supplies a VideoFaceRecognizeActivity's view-model inputs on demand: kind 0 gives the default
 * factory, kind 1 the view-model store, and every other kind the default creation extras, so one
 * class can back all three suppliers by varying kind.
 */
package app.video.callback;

import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity;
import kotlin.jvm.functions.Function0;

public final class FaceRecognizeViewModelProvider implements Function0 {
    public final int kind;
    public final VideoFaceRecognizeActivity activity;

    public FaceRecognizeViewModelProvider(VideoFaceRecognizeActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
