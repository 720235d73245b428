package app.callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UriSelectionCallback implements ActivityResultCallback {
    public final int kind;
    public final AgingPassPhotoGuideActivity activity;

    public UriSelectionCallback(AgingPassPhotoGuideActivity agingPassPhotoGuideActivity, int i) {
        this.kind = i;
        this.activity = agingPassPhotoGuideActivity;
    }

    /**
     * Kind 0 takes a single nullable Uri. A null is ignored, and a non-null Uri is wrapped in a
     * one-element list. Any other kind takes a list of Uris. Both paths end in addPickedPhotos.
     */
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    List singletonList = CollectionsKt.listOf(uri);
                    activity.addPickedPhotos(singletonList);
                }
                return;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "uris");
                activity.addPickedPhotos(list);
                return;
            }
        }
    }
}
