/*
 * Receives a generation result and an Integer code and passes them to one of two activities. The
 * constructor that is used fixes the type: the RefaceGenerateActivity constructor sets 0 and keeps
 * neither String argument, and the FutureBabyGenerateActivity one sets 1. Both constructors keep
 * the start time, so the elapsed time can be computed when the result arrives. The reface branch
 * decides success or failure itself, while the future-baby branch passes everything, plus several
 * activity fields, to handleResult.
 */
package app.callbacks;

import android.os.Bundle;

import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean;
import com.ai.avatar.face.portrait.app.model.RefaceResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenerateResultCallback implements Function2 {

    public final int type;
    public final BaseActivity activity;
    /**
     * Milliseconds from System.currentTimeMillis at the moment generation started, as supplied by
     * the caller.
     */
    public final long startTime;

    public GenerateResultCallback(RefaceGenerateActivity activity, long j, String str, String str2) {
        this.type = 0;
        this.activity = activity;
        this.startTime = j;
    }

    public GenerateResultCallback(FutureBabyGenerateActivity activity, long j) {
        this.type = 1;
        this.activity = activity;
        this.startTime = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        BaseActivity base = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                RefaceGenerateActivity refaceGenerateActivity = (RefaceGenerateActivity) base;
                RefaceResultBean bean = (RefaceResultBean) obj;
                int intValue = ((Integer) obj2).intValue();
                if (bean != null) {
                    // Success needs status 1, a non-empty result list and a non-empty first entry;
                    // a status 1 result that fails either list check goes to the error with 2.
                    if (bean.getStatus() == 1 && !bean.getResultList().isEmpty() && ((CharSequence) bean.getResultList().get(0)).length() > 0) {
                        refaceGenerateActivity.generateFailed = true;
                        // Whole seconds with truncation, so 12750 ms elapsed gives 12.
                        long jCurrentTimeMillis = (System.currentTimeMillis() - this.startTime) / 1000;
                        Bundle bundle = new Bundle();
                        bundle.putString("duration", String.valueOf(jCurrentTimeMillis));
                        android.support.v4.media.session.o02z.t(bundle, "swap_succeed");
                        // The bean is stored on the activity before showResult is called with it.
                        refaceGenerateActivity.resultBean = bean;
                        refaceGenerateActivity.showResult(bean);
                    } else if (bean.getStatus() == 6) {
                        refaceGenerateActivity.showError(intValue, 6);
                    } else {
                        refaceGenerateActivity.showError(intValue, 2);
                    }
                } else {
                    refaceGenerateActivity.showError(intValue, 2);
                }
                break;
            default:
                FutureBabyGenerateActivity futureBabyGenerateActivity = (FutureBabyGenerateActivity) base;
                futureBabyGenerateActivity.handleResult((FutureBabyImageResultBean) obj, this.startTime, futureBabyGenerateActivity.imagePaths, futureBabyGenerateActivity.gender, futureBabyGenerateActivity.fromSource, ((Integer) obj2).intValue(), futureBabyGenerateActivity.isFromHotspot, futureBabyGenerateActivity.hotspotSource);
        }
        return unit;
    }
}
