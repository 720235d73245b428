/*
 * Handles view clicks for a feature intro activity, and the constructor's kind picks the action.
 * Kind 0 goes back. Kind 1 logs a popup-close event, sets the activity's locked flag and refreshes
 * the previews. Kind 2 opens the first selected image in a single-image viewer. Any other kind
 * opens all selected images in a multi-image viewer. Both viewer branches check locked, which kind
 * 1 sets to true.
 */
package app.feature.photo;

import android.content.Intent;
import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.ImageScaleActivity;
import com.ai.avatar.face.portrait.app.ui.activity.MultiImageScaleActivity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ImagePreviewClickHandler implements Function1 {
    /**
     * Fixed at construction, so each instance always performs the same one of the four actions.
     */
    public final int kind;
    public final BaseFeatureIntroActivity activity;

    public ImagePreviewClickHandler(BaseFeatureIntroActivity baseFeatureIntroActivity, int i) {
        this.kind = i;
        this.activity = baseFeatureIntroActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher, rather than finishing directly, lets any
                // registered back callbacks run.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "use_image_popup_close_click");
                BaseFeatureIntroActivity baseFeatureIntroActivity = this.activity;
                // The flag is set before the refresh, so updatePreviewImages already runs with
                // locked true.
                baseFeatureIntroActivity.locked = true;
                baseFeatureIntroActivity.updatePreviewImages();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                BaseFeatureIntroActivity baseFeatureIntroActivity2 = this.activity;
                String str = (String) CollectionsKt.firstOrNull(baseFeatureIntroActivity2.getSelectedImages());
                // A null first image becomes an empty string so StringsKt.isBlank never receives null.
                if (str == null) {
                    str = "";
                }
                // A blank path or a locked activity skips the launch without any feedback. The
                // path is sent under the "url" extra.
                if (!StringsKt.isBlank(str) && !baseFeatureIntroActivity2.locked) {
                    baseFeatureIntroActivity2.startActivity(new Intent(baseFeatureIntroActivity2, ImageScaleActivity.class).putExtra("url", str));
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                BaseFeatureIntroActivity baseFeatureIntroActivity3 = this.activity;
                if (!baseFeatureIntroActivity3.getSelectedImages().isEmpty() && !baseFeatureIntroActivity3.locked) {
                    ArrayList arrayList = new ArrayList((Collection) baseFeatureIntroActivity3.getSelectedImages());
                    if (!arrayList.isEmpty()) {
                        // Sends a copy of the selection as "imageList" and opens the viewer at
                        // position 0, the first selected image.
                        baseFeatureIntroActivity3.startActivity(new Intent(baseFeatureIntroActivity3, MultiImageScaleActivity.class).putStringArrayListExtra("imageList", new ArrayList(arrayList)).putExtra("position", 0));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
