/*
 * Zero-argument function over a VideoDetailActivity: kind 0 returns its default view-model
 * factory, kind 1 its view-model store, and any other kind its default creation extras, the three
 * inputs a view-model lookup needs.
 */
package app.video.callback;

import com.ai.avatar.face.portrait.app.ui.activity.video.VideoDetailActivity;
import kotlin.jvm.functions.Function0;

public final class DetailViewModelProvider implements Function0 {
    public final int kind;
    public final VideoDetailActivity activity;

    public DetailViewModelProvider(VideoDetailActivity activity, int type) {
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
