package app.ui.result;

import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds ignore the result code and check storage permission again on return, since the user
 * may have changed it meanwhile. The second argument is always true here.
 */
public final class ResultActivityResultHandler implements q09u.o02z {
    public final FutureBabyResultActivity activity;
    public final int kind;

    @Override
    public final void p066(Object obj) {
        switch (this.kind) {
            case 0:
                q09u.o01z activityResult = (q09u.o01z) obj;
                int i = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                FutureBabyResultActivity futureBabyResultActivity = this.activity;
                futureBabyResultActivity.onStoragePermissionResult(CommonUtils.hasStoragePermission(futureBabyResultActivity), true);
                return;
            default:
                q09u.o01z activityResult2 = (q09u.o01z) obj;
                int i2 = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                FutureBabyResultActivity futureBabyResultActivity2 = this.activity;
                futureBabyResultActivity2.onGalleryPermissionResult(CommonUtils.hasStoragePermission(futureBabyResultActivity2), true);
                return;
        }
    }

    public ResultActivityResultHandler(FutureBabyResultActivity futureBabyResultActivity, int i) {
        this.kind = i;
        this.activity = futureBabyResultActivity;
    }
}
