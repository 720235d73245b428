/*
 * The constructor takes start time, image list, width, height, flag and prompt in that order.
 * handleGenerateResult receives them with the result code inserted between height and the flag.
 * The argument order therefore differs at each end, and a change to either signature must keep the
 * two in step.
 */
package app.ui.result;

import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;

import kotlin.Unit;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback. It forwards the result bean and an Integer, plus the generation
 * parameters captured at creation, to handleGenerateResult.
 */
public final class GenerateResultCallback implements Function2 {
    public final FutureBabyGenerateActivity activity;
    public final int height;
    /**
     * Only the reference is stored, so changes made to this list after construction are seen when
     * the callback fires.
     */
    public final ArrayList images;
    public final String prompt;
    public final long startTime;
    public final int width;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The bean is cast without a null check, so a null result reaches handleGenerateResult as
        // null.
        FutureBabyImageResultBean futureBabyImageResultBean = (FutureBabyImageResultBean) obj;
        // The second argument must be a non-null Integer, because unboxing null throws
        // NullPointerException.
        int intValue = (Integer) obj2;
        int i = FutureBabyGenerateActivity.initialStatus;
        FutureBabyGenerateActivity futureBabyGenerateActivity = this.activity;
        futureBabyGenerateActivity.handleGenerateResult(futureBabyImageResultBean, this.startTime, this.images, this.width, this.height, intValue, this.enabled, this.prompt);
        return Unit.INSTANCE;
    }

    public GenerateResultCallback(FutureBabyGenerateActivity futureBabyGenerateActivity, long j, ArrayList arrayList, int i, int i2, boolean z, String str) {
        this.activity = futureBabyGenerateActivity;
        this.startTime = j;
        this.images = arrayList;
        this.width = i;
        this.height = i2;
        this.enabled = z;
        this.prompt = str;
    }
}
