package hug;

import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugGenerateActivity;

import kotlin.jvm.functions.Function0;

/** The producers of the hug generate screen's lazy view model: kind 0 the factory, 1 the store, any other the creation extras. */
public final class ViewModelProducer implements Function0<Object> {
    public final AiHugGenerateActivity activity;
    public final int kind;

    public ViewModelProducer(AiHugGenerateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
