/*
 * Five-argument callback for FilterResultConfirmActivity whose two modes do the same work. When
 * the first string is not blank, it launches FilterCategoryLoadCoroutine in the activity's
 * lifecycle scope. It passes the Boolean flag, the activity, the three strings and the mode number
 * 0 or 1. A blank first string launches nothing, and both modes return Unit.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function3;

public final class ResultConfirmCallback implements Function5 {
    public final int mode;
    public final FilterResultConfirmActivity activity;

    public ResultConfirmCallback(FilterResultConfirmActivity filterResultConfirmActivity, int i) {
        this.mode = i;
        this.activity = filterResultConfirmActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // obj to obj3 must be Strings, obj4 an Integer and obj5 a Boolean. A wrong
                // type throws ClassCastException, and a null obj4 or obj5 throws on
                // unboxing.
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                ((Integer) obj4).intValue();
                boolean booleanValue = ((Boolean) obj5).booleanValue();
                // isBlank treats whitespace-only text as blank, so "  " launches nothing, just as
                // "" does.
                if (!StringsKt.isBlank(str)) {
                    FilterResultConfirmActivity filterResultConfirmActivity = this.activity;
                    // lifecycleScope cancels the coroutine when the activity is destroyed. The
                    // trailing 0 here and 1 below pass this callback's mode on to the coroutine.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(filterResultConfirmActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterCategoryLoadCoroutine(booleanValue, filterResultConfirmActivity, str, str2, str3, null, 0));
                }
                return unit;
            default:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                String str6 = (String) obj3;
                ((Integer) obj4).intValue();
                boolean booleanValue2 = ((Boolean) obj5).booleanValue();
                if (!StringsKt.isBlank(str4)) {
                    FilterResultConfirmActivity filterResultConfirmActivity2 = this.activity;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(filterResultConfirmActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterCategoryLoadCoroutine(booleanValue2, filterResultConfirmActivity2, str4, str5, str6, null, 1));
                }
                return unit;
        }
    }
}
