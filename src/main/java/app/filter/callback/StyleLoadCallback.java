/*
 * Handles two results for FilterImageCropActivity, chosen by mode. Mode 0 takes a list of
 * FilterSubBean and finds the entry whose style id equals the activity's styleId. It stores that
 * entry's style name in type and its price in maxCount, then shows the continue dialog with that
 * price. Any other mode takes an Integer and starts cropping if the activity is not destroyed.
 * Both return Unit.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.model.Config;
import com.ai.avatar.face.portrait.app.model.FilterSubBean;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterImageCropActivity;

import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleLoadCallback implements Function1 {
    public final int mode;
    public final FilterImageCropActivity activity;

    public StyleLoadCallback(FilterImageCropActivity filterImageCropActivity, int i) {
        this.mode = i;
        this.activity = filterImageCropActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        FilterImageCropActivity filterImageCropActivity = this.activity;
        switch (i) {
            case 0:
                // The list cast is outside the try, so an argument that is not a List throws to
                // the caller. An element that is not a FilterSubBean throws inside the try and is
                // caught before type or maxCount change.
                List list = (List) obj;
                int i2 = FilterImageCropActivity.DEFAULT_INT;
                int i3 = 0;
                try {
                    FilterSubBean filterSubBean = null;
                    // Takes the first entry for which Intrinsics.areEqual with styleId is true. A null
                    // list or no match leaves filterSubBean null.
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (Intrinsics.areEqual(((FilterSubBean) next).getSty_id(), filterImageCropActivity.styleId)) {
                                filterSubBean = (FilterSubBean) next;
                                break;
                            }
                        }
                        FilterSubBean filterSubBean2 = filterSubBean;
                        filterSubBean = filterSubBean2;
                    }
                    String styleName = filterSubBean != null ? filterSubBean.getStyleName() : null;
                    // With no match, type becomes "" and maxCount below becomes 0, and
                    // showContinueDialog(0) is still called.
                    filterImageCropActivity.type = styleName != null ? styleName : "";
                    if (filterSubBean != null) {
                        Config config = filterSubBean.getConfig();
                        if (config != null) {
                            config.getFaceNum();
                        }
                    }
                    if (filterSubBean != null) {
                        // A null price also counts as 0. Example: a match with price 3 sets
                        // maxCount to 3 and calls showContinueDialog(3).
                        Integer price = filterSubBean.getPrice();
                        if (price != null) {
                            i3 = price.intValue();
                        }
                    }
                    filterImageCropActivity.maxCount = i3;
                    filterImageCropActivity.showContinueDialog(i3);
                } catch (Exception unused2) {
                    filterImageCropActivity.getClass();
                }
                return unit;
            // obj must be a non-null Integer. The cast sits outside the try, so anything else
            // throws before the destroyed check.
            default:
                ((Integer) obj).intValue();
                int i4 = FilterImageCropActivity.DEFAULT_INT;
                try {
                    // Skips cropping once the activity is destroyed. Exceptions from
                    // cropAndProceed are reported to the user with a short message.
                    if (!filterImageCropActivity.isDestroyed()) {
                        filterImageCropActivity.cropAndProceed();
                    }
                } catch (Exception unused) {
                    if (!filterImageCropActivity.isDestroyed()) {
                        Toast.makeText(filterImageCropActivity, "Could not crop the image. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
                return unit;
        }
    }
}
