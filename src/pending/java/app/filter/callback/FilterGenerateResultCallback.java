/*
 * Adapts a three-argument Kotlin callback into a call to the activity's handleResult. It unpacks
 * the result bean, an int and a string, then passes them on together with the captured values and
 * the activity's current fields.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.model.FilterImageResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterGenerateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Timestamp, prompt and styleId are fixed when the callback is built. The remaining handleResult
 * arguments are read from the activity when the result arrives.
 */
public final class FilterGenerateResultCallback implements Function3 {

    public final FilterGenerateActivity activity;

    public final String prompt;

    public final String styleId;

    public final long timestamp;

    public FilterGenerateResultCallback(FilterGenerateActivity filterGenerateActivity, long j, String str, String str2) {

        this.activity = filterGenerateActivity;
        this.timestamp = j;
        this.prompt = str;
        this.styleId = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;

        // The casts assume a FilterImageResultBean, an Integer and a String; a null second
        // argument throws NullPointerException when unboxed.
        FilterImageResultBean filterImageResultBean = (FilterImageResultBean) obj;
        int intValue = ((Integer) obj2).intValue();
        String str = (String) obj3;
        FilterGenerateActivity activity = this.activity;

        String str2 = activity.filePath;
        long j = timestamp;
        int i = activity.gender;
        String str3 = prompt;
        String str4 = styleId;
        String str5 = activity.styleDisplay;
        int i2 = activity.fromPage;
        String str6 = activity.filterCateName;
        boolean z = activity.isFromHotspot;
        String str7 = activity.hotspotSource;

        // The argument order differs from the read order: timestamp precedes filePath, and the
        // callback's int and string sit between fromPage and filterCateName.
        activity.handleResult(filterImageResultBean, j, str2, i, str3, str4, str5, i2, intValue, str, str6, z, str7);
        // Unit is always returned, since the callback yields no value of its own.
        return unit;
    }
}
