/*
 * Click handler for ObvoVanResultActivity whose action is picked by the kind given at
 * construction. Kinds 0 and 2 open the result page, and kinds 1 and 3 open the result preview,
 * passing index 0 for the lower kind of each pair and 1 for the higher. Any other kind starts a
 * result report with the text "Animate old photo". Every branch forwards the label fixed at
 * construction and returns Unit.
 */
package obvovan;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.report2.ReportConstants;

public final class ShareClickHandler implements Function1 {
    public final int kind;
    public final ObvoVanResultActivity activity;
    public final String label;

    public ShareClickHandler(ObvoVanResultActivity obvoVanResultActivity, String str, int i) {
        this.kind = i;
        this.activity = obvoVanResultActivity;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch rejects a null view through checkNotNullParameter before acting, which
        // throws rather than skipping the click.
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                int i = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.openResultPage(0, this.label);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                int i2 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view2, "it");
                this.activity.openResultPreview(0, this.label);
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                int i3 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view3, "it");
                this.activity.openResultPage(1, this.label);
                return Unit.INSTANCE;
            case 3:
                View view4 = (View) obj;
                int i4 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view4, "it");
                this.activity.openResultPreview(1, this.label);
                return Unit.INSTANCE;
            default:
                View view5 = (View) obj;
                int i5 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view5, "it");
                // Only this branch passes its own fixed text; the activity and label are the same
                // ones the other branches use.
                ReportConstants.startResultReport(this.activity, "Animate old photo", this.label);
                return Unit.INSTANCE;
        }
    }
}
