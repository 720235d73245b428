/*
 * Handles activity results for a FilterDetailActivity, with the type code choosing one of three
 * steps. Type 0 receives a picked image, stores its path and the proportion extra on the activity,
 * then launches face recognition through pickLauncher. Type 1 takes the single face count from a
 * result, records analytics and starts generation with the stored path. Any other code takes up to
 * two image paths and face counts and opens the generate screen. Type 1 reads the proportion and
 * subtitle fields that type 0 writes, and results other than RESULT_OK (-1) are ignored.
 */
package app.filter.callback;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.navigation.GenerateNavigator;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.ActivityResultLauncher;

public final class FilterDetailResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int type;
    public final FilterDetailActivity activity;

    public FilterDetailResultCallback(FilterDetailActivity filterDetailActivity, int i) {
        this.type = i;
        this.activity = filterDetailActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.type;
        FilterDetailActivity filterDetailActivity = this.activity;
        int i2 = 0;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        switch (i) {
            case 0:
                int i3 = FilterDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                Intent intent = activityResult.getData();
                if (activityResult.getResultCode() == -1) {
                    // The field named proportion receives the image path, and subtitle receives
                    // the proportion extra. A missing intent leaves the path null.
                    filterDetailActivity.proportion = intent != null ? intent.getStringExtra("image_path") : null;
                    String stringExtra;
                    // A missing intent or a missing proportion extra falls back to an empty
                    // string, so subtitle is never null after this step.
                    if (intent == null || (stringExtra = intent.getStringExtra("proportion")) == null) {
                        stringExtra = "";
                    }
                    filterDetailActivity.subtitle = stringExtra;
                    ActivityResultLauncher launcher = filterDetailActivity.pickLauncher;
                    String imagePath = filterDetailActivity.proportion;
                    // Without an image path, the user sees the failed toast and the recognition
                    // screen is not opened.
                    if (imagePath == null) {
                        String string = filterDetailActivity.getString(R.string.failed);
                        CommonUtils.showToast(filterDetailActivity, string);
                    } else {
                        launcher.launch(new Intent(filterDetailActivity, FilterFaceRecognizeActivity.class).putExtra("image_path", imagePath));
                    }
                    return;
                }
                return;
            case 1:
                int i4 = FilterDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // The face count defaults to 0 when the result has no data or no
                    // extra_face_num.
                    int intExtra = data != null ? data.getIntExtra("extra_face_num", 0) : 0;
                    // Analytics is recorded before generation starts, using the stored path, the
                    // proportion and selectedId.
                    AnalyticsUtils.trackUpload(filterDetailActivity.proportion, filterDetailActivity.subtitle, filterDetailActivity.selectedId);
                    filterDetailActivity.startGenerate(intExtra, filterDetailActivity.proportion, null);
                    return;
                }
                return;
            default:
                int i5 = FilterDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == -1) {
                    Intent intent2 = activityResult.getData();
                    // A missing list of face counts becomes an empty list, so both count lookups
                    // below fall back to 0.
                    ArrayList<Integer> integerArrayListExtra = intent2 != null ? intent2.getIntegerArrayListExtra("extra_face_nums") : null;
                    if (integerArrayListExtra == null) {
                        integerArrayListExtra = new ArrayList<>();
                    }
                    ArrayList arrayList = filterDetailActivity.selectedList;
                    // getOrNull returns null for an absent index instead of throwing. For example,
                    // a selectedList of [a] gives str5 = a and str8 = null, and a null list gives
                    // null for both.
                    String str5 = arrayList != null ? (String) CollectionsKt.getOrNull(arrayList, 0) : null;
                    String str8 = arrayList != null ? (String) CollectionsKt.getOrNull(arrayList, 1) : null;
                    String str2 = filterDetailActivity.styleId;
                    String str3 = filterDetailActivity.cateId;
                    String str4 = filterDetailActivity.styleDisplay;
                    String str6 = filterDetailActivity.cateName;
                    boolean z = filterDetailActivity.isFromHotspot;
                    String str7 = filterDetailActivity.hotspotSource;
                    Integer num = (Integer) CollectionsKt.getOrNull(integerArrayListExtra, 0);
                    int intValue = num != null ? num.intValue() : 0;
                    Integer num2 = (Integer) CollectionsKt.getOrNull(integerArrayListExtra, 1);
                    // The second face count stays 0 unless present. For example, extras of [2]
                    // give counts 2 and 0.
                    if (num2 != null) {
                        i2 = num2.intValue();
                    }
                    // Opens generation with the style, category and hotspot fields read from the
                    // activity, the two optional paths and the two face counts.
                    GenerateNavigator.start(filterDetailActivity, 0, str2, str3, str4, str5, str6, z, str7, null, intValue, str8, i2, null, 17408);
                    return;
                }
                return;
        }
    }
}
