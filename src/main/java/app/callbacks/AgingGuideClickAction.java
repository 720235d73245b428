/*
 * Click handler for the aging photo guide. Kind 0 opens the photo picker until enough photos are
 * selected, then moves on to the sex selection screen with the chosen image paths. Any other kind
 * always opens the picker.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.ai.avatar.face.portrait.app.model.CommonPhotoBean;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingSelectSexActivity;
import kotlin.collections.CollectionsKt;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;

public final class AgingGuideClickAction implements ClickFunction {
    public final int kind;
    public final AgingPassPhotoGuideActivity activity;

    public AgingGuideClickAction(AgingPassPhotoGuideActivity agingPassPhotoGuideActivity, int n) {
        this.kind = n;
        this.activity = agingPassPhotoGuideActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        View view = (View) object;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                AgingPassPhotoGuideActivity agingPassPhotoGuideActivity = this.activity;
                ArrayList selectedPhotos = agingPassPhotoGuideActivity.selectedPhotos;
                // With maxPhotos 3, a press with two photos chosen opens the dialog again. Once
                // three are chosen, the same press moves on to the next screen.
                if (selectedPhotos.size() < agingPassPhotoGuideActivity.maxPhotos) {
                    android.support.v4.media.session.o02z.t(null, "aging_select_pic_guide_page_btn_click");
                    agingPassPhotoGuideActivity.showSelectPhotoDialog();
                } else {
                    android.support.v4.media.session.o02z.t(null, "aging_expect_page_btn_click");
                    // collectionSizeOrDefault returns the list's size for a collection, so the
                    // list is sized once. The index loop keeps the paths in the order they were
                    // selected.
                    ArrayList<String> imagePaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPhotos, 10));
                    int size = selectedPhotos.size();
                    int i = 0;
                    while (i < size) {
                        Object item = selectedPhotos.get(i);
                        i++;
                        imagePaths.add(((CommonPhotoBean) item).getImagePath());
                    }
                    // The paths travel as a string array list under the key image_path, which the
                    // receiving screen must read.
                    Intent intent = new Intent(agingPassPhotoGuideActivity, AgingSelectSexActivity.class)
                            .putStringArrayListExtra("image_path", new ArrayList<>(imagePaths));
                    Intrinsics.checkNotNullExpressionValue(intent, "putStringArrayListExtra(...)");
                    agingPassPhotoGuideActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by every kind other than 0. It ignores how many photos are already selected.
        Intrinsics.checkNotNullParameter(view, "it");
        this.activity.showSelectPhotoDialog();
        return Unit.INSTANCE;
    }
}
