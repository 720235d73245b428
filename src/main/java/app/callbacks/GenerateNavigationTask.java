/*
 * A Runnable that moves from the generation screen to the results screen. It picks one of two
 * image lists by position and by which list is empty. It can narrow that list to a single image
 * taken from the selected index. It then passes the list to FeatureHelper.startPhotosResult with
 * the activity's style id and the source string, and finishes the activity. Nothing happens if the
 * activity is already destroyed when the task runs.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import app.install.FeatureHelper;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class GenerateNavigationTask implements Runnable {
    public final AIPhotosGenerateActivity activity;
    public final int position;
    public final List images;
    public final List fallbackImages;

    public final Integer selectedIndex;
    public final String source;

    public GenerateNavigationTask(AIPhotosGenerateActivity activity, int position, List images, List fallbackImages, Integer selectedIndex, String source) {
        this.activity = activity;
        this.position = position;
        this.images = images;
        this.fallbackImages = fallbackImages;
        this.selectedIndex = selectedIndex;
        this.source = source;
    }

    public final void run() {
        int defaultInt = AIPhotosGenerateActivity.DEFAULT_INT;
        AIPhotosGenerateActivity aIPhotosGenerateActivity = activity;
        if (aIPhotosGenerateActivity.isDestroyed()) {
            return;
        }
        int i = position;
        List list = images;
        // Position 0 keeps images when that list has items. Otherwise fallbackImages is used when
        // the position is non-zero and the fallback has items, or when images is empty. For
        // example, position 2 with an empty fallback and three images stays on images.
        if (i != 0 || ((Collection) list).isEmpty()) {
            List list2 = fallbackImages;
            if ((i != 0 && !((Collection) list2).isEmpty()) || ((Collection) list).isEmpty()) {
                list = list2;
            }
        }
        Integer num = selectedIndex;
        Integer num2 = null;
        // Integer division halves the selected index, so 5 becomes 2. When the half falls inside
        // the list, the list shrinks to the one image at that index. A half outside the list
        // leaves the list whole.
        Integer valueOf = num != null ? num.intValue() / 2 : null;
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            if (intValue >= 0 && intValue < ((Collection) list).size()) {
                num2 = valueOf;
            }
            if (num2 != null) {
                list = CollectionsKt.listOf(list.get(num2.intValue()));
            }
        }
        int defaultInt2 = AIPhotosResultActivity.DEFAULT_FLAG;
        // The halved value is passed even when it fell outside the list, and 0 is passed when no
        // index was given. The raw selectedIndex is passed as well.
        FeatureHelper.startPhotosResult(aIPhotosGenerateActivity, null, aIPhotosGenerateActivity.styleId, null, source, list, valueOf != null ? valueOf.intValue() : 0, selectedIndex, 8);
        aIPhotosGenerateActivity.finish();
    }
}
