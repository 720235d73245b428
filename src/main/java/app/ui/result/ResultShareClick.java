/*
 * Click handlers on the Future Baby result screen that act on one stored image path. Kind 0 starts
 * a result report labelled "Future Baby" for that path. Other kinds pass the path to
 * com.facebook.appevents.c.j only while the activity's isImageLoading flag is set, which
 * BackgroundTask kind 0 sets just before it installs this handler with kind 1 on the result image.
 */
package app.ui.result;

import android.view.View;

import app.report2.ReportConstants;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResultShareClick implements Function1 {
    public final FutureBabyResultActivity activity;
    public final int kind;
    public final String imagePath;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                FutureBabyResultActivity futureBabyResultActivity = this.activity;
                ReportConstants.startResultReport(futureBabyResultActivity, "Future Baby", this.imagePath);
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Before isImageLoading is true the click does nothing and still returns Unit.
                if (this.activity.isImageLoading) {
                    com.facebook.appevents.c.j(this.activity, this.imagePath);
                }
                return Unit.INSTANCE;
        }
    }

    public ResultShareClick(FutureBabyResultActivity futureBabyResultActivity, String str, int i) {
        this.kind = i;
        this.activity = futureBabyResultActivity;
        this.imagePath = str;
    }
}
