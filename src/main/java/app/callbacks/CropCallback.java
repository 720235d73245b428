/*
 * Handles clicks and the crop-source result for BaseImageCropActivity, choosing the action from
 * the type given at construction and returning Unit. Type 0 goes back, 1 rotates the crop view, 2
 * finishes the crop, and any other type receives a String source.
 */
package app.callbacks;

import android.view.View;

import app.databinding.ActivityBaseImageCropBinding;
import com.canhub.cropper.CropImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CropCallback implements Function1 {

    public final int type;
    public final BaseImageCropActivity activity;

    public CropCallback(BaseImageCropActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    CropImageView cropImageView = ((ActivityBaseImageCropBinding) this.activity.getBinding()).cropImageView;
                    // Adds 90 degrees to the current rotation on each call, so 270 becomes 360;
                    // any exception is swallowed and the rotation stays as it was.
                    cropImageView.setRotatedDegrees(cropImageView.getRotatedDegrees() + 90);
                    break;
                } catch (Exception e) {
                    break;
                }
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.activity.onCropFinished();
                break;
            default:
                String str = (String) obj;
                // A null string is ignored. Otherwise sourceUrl is stored before onCropResult
                // runs, so that call already sees the new value, and it also receives the
                // activity's current aspectRatioLabel.
                if (str != null) {
                    BaseImageCropActivity baseImageCropActivity = this.activity;
                    baseImageCropActivity.sourceUrl = str;
                    baseImageCropActivity.onCropResult(str, baseImageCropActivity.aspectRatioLabel);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
