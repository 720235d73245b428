/*
 * Hands the activity's view-model plumbing to a Kotlin function-typed caller. It reads the
 * activity on each invoke rather than caching a result, and the kind fixed at construction maps to
 * 0 factory, 1 store, or creation extras.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default view-model factory, view-model store or
 * default creation extras, depending on {@code kind}.
 */
public final class ActivityViewModelSource2 implements Function0 {
    public final int kind;
    public final EnhanceResultActivity activity;

    public ActivityViewModelSource2(EnhanceResultActivity enhanceResultActivity, int i) {
        this.kind = i;
        this.activity = enhanceResultActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any kind other than 0 or 1, including negative values, ends up here and yields the
            // creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
