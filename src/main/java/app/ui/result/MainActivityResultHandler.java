/*
 * Routes activity results back to a FutureBabyMainActivity, with kind choosing between two
 * launched flows. Kind 0 takes a picked image path from a successful result, passes it with the
 * activity's lastSource and selectedId to AnalyticsUtils.logPhotoSelected, and shows it. Every
 * other kind checks the returned path, stores the returned proportion in lastSource, and starts
 * FutureBabyRecognizeActivity through parent2Launcher with that path. In both branches a result
 * code other than -1 returns without touching the activity.
 */
package app.ui.result;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyMainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyRecognizeActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.avatarcache.AvatarListRepository;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MainActivityResultHandler implements ActivityResultCallback {
    public final FutureBabyMainActivity activity;
    public final int kind;

    @Override
    public final void onActivityResult(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is Activity.RESULT_OK; cancelled or any other code falls through to the
                // return below.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // A success result with no data intent still reaches logging and showPhoto,
                    // only with a null path.
                    if (intent != null) {
                        str = intent.getStringExtra("image_path");
                    } else {
                        str = null;
                    }
                    FutureBabyMainActivity futureBabyMainActivity = this.activity;
                    AnalyticsUtils.logPhotoSelected(str, futureBabyMainActivity.lastSource, futureBabyMainActivity.selectedId);
                    futureBabyMainActivity.showPhoto(str, null);
                    return;
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                Intent intent2 = activityResult2.getData();
                if (activityResult2.getResultCode() == -1) {
                    String stringExtra = intent2 != null ? intent2.getStringExtra("image_path") : null;
                    FutureBabyMainActivity futureBabyMainActivity2 = this.activity;
                    // A null or empty path shows the "failed" toast and stops, so the recognize
                    // screen is never started without an image.
                    if (stringExtra == null || stringExtra.length() == 0) {
                        String string = futureBabyMainActivity2.getString(R.string.failed);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtils.showToast(futureBabyMainActivity2, string);
                        return;
                    }
                    // The proportion is read from the same intent; when the intent or the extra is
                    // missing, "1:1" is stored instead.
                    String stringExtra2 = intent2 != null ? intent2.getStringExtra("img_proportion") : null;
                    if (stringExtra2 == null) {
                        stringExtra2 = "1:1";
                    }
                    futureBabyMainActivity2.lastSource = stringExtra2;
                    // Only the image path is forwarded; the proportion stays on the activity in
                    // lastSource.
                    Intent putExtra = new Intent(futureBabyMainActivity2, FutureBabyRecognizeActivity.class).putExtra("image_path", stringExtra);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    futureBabyMainActivity2.parent2Launcher.launch(putExtra);
                    return;
                }
                return;
        }
    }

    public MainActivityResultHandler(FutureBabyMainActivity futureBabyMainActivity, int i) {
        this.kind = i;
        this.activity = futureBabyMainActivity;
    }
}
