package app.enhance;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity;

public final class GenerateViewModelSource implements un.o01z {
    public final int mode;
    public final EnhanceGenerateActivity activity;

    public GenerateViewModelSource(EnhanceGenerateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Same mode scheme as ActivityViewModelSource: 0 the factory, 1 the ViewModelStore, any other
     * value the creation extras.
     */
    @Override
    public final Object p011() {
    	switch (mode) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
