/*
 * A click callback for SelectFeaturePhotoActivity whose behaviour depends on the kind it was built
 * with: kind 0 triggers back navigation, and any other kind treats its argument as a picked photo
 * path.
 */
package app.feature.photo;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import functions.ClickFunction;
import kotlin.Unit;
import kotlin.text.StringsKt;
import android.text.TextUtils;

public final class FeatureIntroClickAction implements ClickFunction {
    public final int kind;
    public final SelectFeaturePhotoActivity owner;

    public FeatureIntroClickAction(SelectFeaturePhotoActivity selectFeaturePhotoActivity, int kind) {
        this.kind = kind;
        this.owner = selectFeaturePhotoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SelectFeaturePhotoActivity selectFeaturePhotoActivity = this.owner;
        switch (kind) {
            case 0:
                selectFeaturePhotoActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here. The argument must be a String, or the cast
                // fails.
                String str = (String) obj;
                // For a non-empty path, the path is stored in selectedPath and then applied at the
                // activity's current selectedIndex. A null or empty path leaves the selection
                // unchanged and shows the "failed" toast.
                if (str != null && !TextUtils.isEmpty(str)) {
                    selectFeaturePhotoActivity.selectedPath = str;
                    selectFeaturePhotoActivity.applySelection(selectFeaturePhotoActivity.selectedIndex, str);
                    return Unit.INSTANCE;
                }
                String string = selectFeaturePhotoActivity.getString(R.string.failed);
                CommonUtils.showToast(selectFeaturePhotoActivity, string);
                return Unit.INSTANCE;
        }
    }
}
