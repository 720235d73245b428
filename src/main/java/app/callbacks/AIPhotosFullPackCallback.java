/*
 * Routes one callback from AIPhotosFullPackActivity by the type fixed at construction and always
 * returns Unit. Each branch casts the single argument to the type it expects: types 0 and 1 take a
 * View, 2 a FuncUsageBean, 3 an AIPhotosV3StyleBean, and every other value an Integer template id.
 * Passing the wrong type makes the cast throw ClassCastException. Every branch reads or writes the
 * same activity, so one activity can own several instances that differ only in type.
 */
package app.callbacks;

import android.view.View;

import com.ai.avatar.face.portrait.app.databinding.ActivityAiPhotosFullPackBinding;
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.model.FuncUsageBean;
import com.ai.avatar.face.portrait.app.model.FuncUsageBeanKt;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AIPhotosFullPackCallback implements Function1 {

    /**
     * Selects the branch in invoke; any value above 3 falls to the template-click branch.
     */
    public final int type;
    public final AIPhotosFullPackActivity activity;

    public AIPhotosFullPackCallback(AIPhotosFullPackActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        AIPhotosFullPackActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        Integer num = null;
        switch (type) {
            case 0:
                View view = (View) obj;
                int defaultFlags = AIPhotosFullPackActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                View view2 = (View) obj;
                int defaultFlags2 = AIPhotosFullPackActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Templates are refreshed first, then onTemplateClicked is called with a null id.
                activity.refreshTemplates();
                activity.onTemplateClicked(null);
                break;
            case 2:
                FuncUsageBean bean = (FuncUsageBean) obj;
                int defaultFlags3 = AIPhotosFullPackActivity.DEFAULT_FLAGS;
                ((ActivityAiPhotosFullPackBinding) activity.getBinding()).tvHits.setText(FuncUsageBeanKt.hits(bean != null ? Integer.valueOf(bean.getCount(1, String.valueOf(activity.styleId))) : num, activity));
                break;
            case 3:
                AIPhotosV3StyleBean bean2 = (AIPhotosV3StyleBean) obj;
                int price;
                if (bean2 != null) {
                    int defaultFlags5 = AIPhotosFullPackActivity.DEFAULT_FLAGS;
                    Integer stylePrice = bean2.getPrice();
                    // A missing bean or a null price stores 0 in styleCost.
                    price = stylePrice != null ? stylePrice : 0;
                } else {
                    price = 0;
                }
                activity.styleCost = price;
                break;
            default:
                Integer templateId = (Integer) obj;
                // Unboxing makes a null id throw NullPointerException here, so onTemplateClicked
                // in this branch only ever receives a non-null id.
                templateId.intValue();
                int defaultFlags4 = AIPhotosFullPackActivity.DEFAULT_FLAGS;
                activity.onTemplateClicked(templateId);
        }
        return unit;
    }
}
