/*
 * Handles every click on the two-image upload screen, with the constructor's integer choosing the
 * action: 0 goes back, 1 and 2 pick a slot and open the demo dialog, 3 and 4 empty a slot, and any
 * other value submits. initViews in UploadTwoImageActivity creates one instance per control, with
 * values 0 to 5. The handler changes the owner's activeSide and slot paths, which onImageSelected
 * and updateSubmitState read later.
 */
package app.feature.photo;

import android.view.View;

import databinding.UploadTwoImageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements Function1 {
    /**
     * Action selector, fixed at construction and read on every click by the switch in invoke.
     */
    public final int i;
    public final UploadTwoImageActivity owner;

    public ClickListener(UploadTwoImageActivity uploadTwoImageActivity, int i) {
        this.i = i;
        this.owner = uploadTwoImageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.i;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                UploadTwoImageActivity owner = this.owner;
                // activeSide has to be set before the dialog opens, because onImageSelected reads
                // it later to choose the slot that receives the picked image; 0 means the left
                // slot.
                owner.activeSide = 0;
                owner.showDemoDialog();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                UploadTwoImageActivity owner = this.owner;
                owner.activeSide = 1;
                owner.showDemoDialog();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                UploadTwoImageActivity owner = this.owner;
                // An empty leftPath is what updateSubmitState tests for, so the generate control
                // falls back to 0.3 alpha and stops taking clicks. Visibility 0 is VISIBLE and 8
                // is GONE, which puts the add group back in place of the image.
                owner.leftPath = "";
                ((UploadTwoImageBinding) owner.getBinding()).leftAddGroup.setVisibility(0);
                ((UploadTwoImageBinding) owner.getBinding()).leftImgGroup.setVisibility(8);
                owner.updateSubmitState();
                owner.refreshUi();
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(view, "it");
                UploadTwoImageActivity owner = this.owner;
                owner.rightPath = "";
                ((UploadTwoImageBinding) owner.getBinding()).rightAddGroup.setVisibility(0);
                ((UploadTwoImageBinding) owner.getBinding()).rightImgGroup.setVisibility(8);
                owner.updateSubmitState();
                owner.refreshUi();
                break;
            }
            // Covers 5, the generate layout in initViews, and any other value.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.onSubmit();
                break;
        }
        // Function1 must return a value, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
