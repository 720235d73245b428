package app.retouch;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-result observer: kind 0 saves to the gallery, and any other kind saves to downloads.
 */
public final class RetakeResultObserver implements q09u.o02z {
    public final RetakeResultActivity activity;
    public final int kind;

    public RetakeResultObserver(RetakeResultActivity retakeResultActivity, int i) {
        this.kind = i;
        this.activity = retakeResultActivity;
    }

    @Override
    public final void p066(Object obj) {
        int i = this.kind;
        RetakeResultActivity retakeResultActivity = this.activity;
        q09u.o01z activityResult = (q09u.o01z) obj;
        switch (i) {
            case 0:
                int i2 = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Nothing is saved unless storage permission is held when the result arrives. The
                // g0(false) call always precedes the save.
                if (CommonUtils.hasStoragePermission(retakeResultActivity)) {
                    com.bumptech.glide.o06f.g0(false);
                    retakeResultActivity.saveToGallery();
                    break;
                }
                break;
            default:
                int i3 = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (CommonUtils.hasStoragePermission(retakeResultActivity)) {
                    com.bumptech.glide.o06f.g0(false);
                    retakeResultActivity.saveToDownloads();
                    break;
                }
                break;
        }
    }
}
