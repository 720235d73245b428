/*
 * Forwards a three-argument result to handleResult together with a task id captured at
 * construction.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RetakeResultUpdater implements Function3 {

    public final AIRetakeGenerateActivity activity;
    public final long taskId;

    public RetakeResultUpdater(AIRetakeGenerateActivity aIRetakeGenerateActivity, long j) {
        this.activity = aIRetakeGenerateActivity;
        this.taskId = j;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AIRetakeResultBean resultBean = (AIRetakeResultBean) p1;
        int intValue = ((Integer) p2).intValue();
        List list = (List) p3;
        AIRetakeGenerateActivity aIRetakeGenerateActivity = this.activity;
        // The other three values are read from the activity on each call rather than captured, so
        // they follow any later change to originImgPath, isFromHotSpot and hotSpotSource.
        String str = aIRetakeGenerateActivity.originImgPath;
        boolean z = aIRetakeGenerateActivity.isFromHotSpot;
        String str2 = aIRetakeGenerateActivity.hotSpotSource;

        // Argument order: bean, taskId, origin path, status int, hot-spot flag, hot-spot source,
        // list.
        aIRetakeGenerateActivity.handleResult(resultBean, this.taskId, str, intValue, z, str2, list);
        return Unit.INSTANCE;
    }
}
