package app.callbacks;

import android.view.View;

import app.core.FeatureProvider;
import com.ai.avatar.face.portrait.app.ui.activity.AboutActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of {@link AboutActivity}, chosen by case index.
 */
public final class AboutClickHandler implements Function1 {
    public final int caseIndex;
    public final AboutActivity activity;

    public AboutClickHandler(AboutActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Case 0 calls onBackPressed on the activity's OnBackPressedDispatcher; any other index opens the
     * consent dialog. The view is only passed to Intrinsics.checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        AboutActivity activity = this.activity;
        View view = (View) obj;
        switch (caseIndex) {
            case 0:
                int i = AboutActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                int i10 = AboutActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                // The getClass() result is unused. The call makes getInstance() run before the
                // static showConsentDialog is called.
                FeatureProvider.getInstance().getClass();
                FeatureProvider.showConsentDialog(true, activity);
                return unit;
        }
    }
}
