/*
 * Handles clicks on a swap-face screen, with the action code picking the response; every call
 * returns Unit. Code 0 logs events and opens the camera, and any code not listed opens the
 * gallery. Codes 1 and 2 forward to the back-press dispatcher. Code 3 builds and shows a
 * photo-source bottom sheet whose two buttons reuse this class with codes 6 and 0. Codes 4 and 5
 * leave and enter the photo list's edit mode. Leaving edit mode also checks that the saved
 * selected-photo path still names a photo in the list.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.ui.adapter.AddPhotoAdapter;
import databinding.BillingUiState;
import app.databinding.MultiLayoutBinding;
import functions.ClickFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.viewbinding.ViewBinding;

public final class SwapFaceClickHandler implements ClickFunction {
    public final int action;
    public final SwapFaceActivity activity;
    public SwapFaceClickHandler(SwapFaceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        SwapFaceActivity owner = this.activity;
        View view = (View) arg;
        switch (i) {
            case 0: {
                int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_camera_click");
                android.support.v4.media.session.o02z.t(null, "swap_camera_click");
                owner.launchCamera(owner);
                break;
            }
            case 1: {
                int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                owner.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 2: {
                int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                owner.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 3: {
                int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_add_click");
                // A new sheet is built on each click and stored in loadingDialog before use; the
                // null checks below guard the reads of that field.
                owner.loadingDialog = new BottomSheetDialog(owner, R.style.CustomBottomSheetDialogTheme);
                View layout = LayoutInflater.from(owner).inflate(R.layout.dialog_select_photo, null);
                MultiLayoutBinding binding = MultiLayoutBinding.bindCameraPanel(layout);
                ((TextView) binding.thirdView).setText(owner.getString(R.string.choose_face));
                BottomSheetDialog loadingDialog = owner.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.setContentView(layout);
                }

                // firstView leads to code 6, which falls to the gallery branch, and the panel
                // leads to code 0, the camera branch.
                CommonUtils.setOnClickAction(binding.firstView, new SwapFaceClickHandler(owner, 6));
                CommonUtils.setOnClickAction((View) binding.panel, new SwapFaceClickHandler(owner, 0));
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_add_switch");
                android.support.v4.media.session.o02z.t(null, "image_select_page_show");
                Dialog dialog = owner.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
                break;
            }
            case 4: {
                int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewBinding binding = owner.getBinding();
                ArrayList list = owner.selectedPhotos;
                ((BillingUiState) binding).doneButton.setVisibility(8);
                ((BillingUiState) owner.getBinding()).editButton.setVisibility(0);
                ((BillingUiState) owner.getBinding()).actionBar.setVisibility(0);
                AddPhotoAdapter addPhotoAdapter = owner.addPhotoAdapter;
                if (addPhotoAdapter != null) {
                    // hasSelection is cleared before refreshPhotoState runs, so the refresh sees
                    // the new mode.
                    addPhotoAdapter.hasSelection = false;
                    com.bumptech.glide.o06f.D(list);
                    // decodeString falls back to the empty string when nothing is saved. An empty
                    // saved value matches no photo unless one has an empty path, so with a
                    // non-empty list it is replaced by the first photo's path.
                    String string = MMKV.defaultMMKV().decodeString("pref_common_photo_select_path", "");
                    // Worked cases: an empty list stores the empty string. With photos a and b, a
                    // saved b changes nothing, and a saved c stores the first path, a.
                    if (list.isEmpty()) {
                        MMKV.defaultMMKV().encode("pref_common_photo_select_path", "");
                    } else if (string != null) {
                        boolean found = false;
                        if (!(list == null || list.isEmpty())) {
                            for (Object obj : list) {
                                if (Intrinsics.areEqual(((AddPhotoBean) obj).getImagePath(), string)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        // Falls back to the first photo when the saved one is gone
                        if (!found) {
                            MMKV.defaultMMKV().encode("pref_common_photo_select_path", ((AddPhotoBean) list.get(0)).getImagePath());
                        }
                    }
                    owner.refreshPhotoState();
                    break;
                } else {
                    // Reached only when addPhotoAdapter is still null. It throws
                    // UninitializedPropertyAccessException, so this branch completes only after
                    // the screen has set the adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("addPhotoAdapter");

                    throw null;
                }
            }
            case 5: {
                int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                ((BillingUiState) owner.getBinding()).doneButton.setVisibility(0);
                ((BillingUiState) owner.getBinding()).editButton.setVisibility(8);
                ((BillingUiState) owner.getBinding()).actionBar.setVisibility(8);
                AddPhotoAdapter adapter = owner.addPhotoAdapter;
                if (adapter != null) {
                    // hasSelection is set to true before the refresh, the reverse of code 4. This
                    // branch also throws when the adapter is unset.
                    adapter.hasSelection = true;
                    owner.refreshPhotoState();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addPhotoAdapter");

                    throw null;
                }
            }
            default: {
                int defaultFlag = SwapFaceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_photos_click");
                android.support.v4.media.session.o02z.t(null, "swap_photos_click");
                // Any code not listed above, including 6 from the bottom sheet, opens the gallery.
                owner.pickImageFromGallery();
            }
        }

        return unit;
    }
}
