/*
 * Routes clicks on the multi face swap screen to MultiSwapFaceActivity, and the kind fixed at
 * construction picks the action. Kind 0 starts the camera, and kind 6 or any unlisted value opens
 * the gallery picker. Kinds 1 and 2 go back. Kind 3 builds the add-photo bottom sheet and wires
 * its two rows to new callbacks of kinds 6 and 0. Kinds 4 and 5 leave and enter edit mode, sharing
 * state with the activity: three layouts' visibility, the editMode and selectable flags of its two
 * adapters, and the selected photo path kept in MMKV.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import app.ui.adapter.AddPhotoAdapter2;
import app.ui.adapter.SwapFaceAdapter;
import app.databinding.ActivityMultiSwapFaceBinding;
import app.databinding.MultiLayoutBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Multi换脸页面交互回调，按 kind 分发
 */
public final class MultiSwapFaceCallback implements Function1 {

    /**
     * Chooses the branch of invoke. Values 0 to 5 have their own case, and every other value runs
     * the default branch, such as the 6 used for the gallery row.
     */
    public final int kind;
    public final MultiSwapFaceActivity activity;

    /**
     * Each instance serves one action, so a screen makes one callback per kind, as case 3 does for
     * the two sheet rows.
     */
    public MultiSwapFaceCallback(MultiSwapFaceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (kind) {
            case 0: {
                View it = (View) p;
                MultiSwapFaceActivity self = activity;
                // The view argument is only checked for null, so the action depends on the
                // activity and not on which view was clicked.
                Intrinsics.checkNotNullParameter(it, "it");
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_camera_click");
                self.launchCamera(self);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 behave the same: each passes the press to the activity's back
            // dispatcher, so its registered back callbacks run as they would for a system back
            // press.
            case 1: {
                View it = (View) p;
                MultiSwapFaceActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                self.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 2: {
                View it = (View) p;
                MultiSwapFaceActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                self.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 3: {
                View it = (View) p;
                MultiSwapFaceActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_add_click");
                // A new sheet replaces the one in the activity's loadingDialog field on every
                // click, and the null checks below read that field back.
                self.loadingDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(self, R.style.CustomBottomSheetDialogTheme);
                View inflate = LayoutInflater.from(self).inflate(R.layout.dialog_select_photo, null);
                // The same inflated view is bound here and set as the sheet content, so the click
                // targets set below are the views shown in the sheet.
                MultiLayoutBinding binding = MultiLayoutBinding.bindCameraPanel(inflate);
                ((TextView) binding.thirdView).setText(self.getString(R.string.choose_face));
                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = self.loadingDialog;
                if (sheetDialog != null) {
                    sheetDialog.setContentView(inflate);
                }
                // firstView gets a kind 6 callback, which falls to the default branch and opens
                // the gallery, while the panel gets kind 0 and opens the camera.
                CommonUtils.setOnClickAction(binding.firstView, new MultiSwapFaceCallback(self, 6));
                CommonUtils.setOnClickAction((View) binding.panel, new MultiSwapFaceCallback(self, 0));
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_add_switch");
                Dialog dialog = self.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return Unit.INSTANCE;
            }
            // Leaves edit mode: the edit layout is set GONE, the normal and swap layouts VISIBLE,
            // editMode is turned off and swap faces become selectable again.
            case 4: {
                View it = (View) p;
                MultiSwapFaceActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                // newList is the activity's own list object, so the check below reads its contents
                // after the D call and before both lists refresh.
                ArrayList newList = self.addPhotoList;
                ((ActivityMultiSwapFaceBinding) self.getBinding()).editModeLayout.setVisibility(8);
                ((ActivityMultiSwapFaceBinding) self.getBinding()).normalModeLayout.setVisibility(0);
                ((ActivityMultiSwapFaceBinding) self.getBinding()).swapLayout.setVisibility(0);
                AddPhotoAdapter2 addPhotoAdapter = self.addPhotoAdapter;
                if (addPhotoAdapter != null) {
                    addPhotoAdapter.editMode = false;
                } else {
                    // Both adapters must be set before any click; a null adapter throws Kotlin's
                    // uninitialized property exception, and the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("addPhotoAdapter");
                    throw null;
                }
                SwapFaceAdapter swapFaceAdapter = self.swapFaceAdapter;
                if (swapFaceAdapter != null) {
                    swapFaceAdapter.selectable = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("swapFaceAdapter");
                    throw null;
                }
                com.bumptech.glide.o06f.D(newList);
                String commonImgPath = MMKV.defaultMMKV().decodeString("pref_common_photo_select_path", "");
                // Keeps the stored selection on a photo that still exists. An empty list stores an
                // empty path. For paths a and b with a stored c, the path a is stored. A null
                // stored value leaves the preference untouched.
                if (newList.isEmpty()) {
                    MMKV.defaultMMKV().encode("pref_common_photo_select_path", "");
                } else if (commonImgPath != null) {
                    // 之前选中的照片已不在列表中时，改为选中第一张
                    boolean found = false;
                    for (Object item : newList) {
                        if (Intrinsics.areEqual(((AddPhotoBean) item).getImagePath(), commonImgPath)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        MMKV.defaultMMKV().encode("pref_common_photo_select_path", ((AddPhotoBean) newList.get(0)).getImagePath());
                    }
                }
                // Both lists refresh only after the adapter flags and the preference above are
                // set.
                self.refreshAddPhotoList();
                self.refreshSwapFaceList();
                return Unit.INSTANCE;
            }
            // Enters edit mode, the mirror of kind 4: the edit layout becomes VISIBLE, the normal
            // and swap layouts GONE, editMode turns on and swap faces stop being selectable.
            case 5: {
                View it = (View) p;
                MultiSwapFaceActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                ((ActivityMultiSwapFaceBinding) self.getBinding()).editModeLayout.setVisibility(0);
                ((ActivityMultiSwapFaceBinding) self.getBinding()).normalModeLayout.setVisibility(8);
                ((ActivityMultiSwapFaceBinding) self.getBinding()).swapLayout.setVisibility(8);
                AddPhotoAdapter2 addPhotoAdapter = self.addPhotoAdapter;
                if (addPhotoAdapter != null) {
                    addPhotoAdapter.editMode = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addPhotoAdapter");
                    throw null;
                }
                SwapFaceAdapter swapFaceAdapter = self.swapFaceAdapter;
                if (swapFaceAdapter != null) {
                    swapFaceAdapter.selectable = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("swapFaceAdapter");
                    throw null;
                }
                self.refreshSwapFaceList();
                // The button value starts from hasSwapFacePaths. When that is true it becomes the
                // inverse of the adapter's editMode, which this branch set to true just above. So
                // true from hasSwapFacePaths yields false unless refreshSwapFaceList changed
                // editMode in between.
                boolean hasSwapFace = self.hasSwapFacePaths();
                if (hasSwapFace) {
                    AddPhotoAdapter2 currentAdapter = self.addPhotoAdapter;
                    if (currentAdapter != null) {
                        hasSwapFace = !currentAdapter.editMode;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addPhotoAdapter");
                        throw null;
                    }
                }
                self.updateContinueButton(hasSwapFace);
                return Unit.INSTANCE;
            }
            // Handles kind 6 and any other unlisted kind by starting the gallery picker.
            default: {
                View it = (View) p;
                MultiSwapFaceActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_photos_click");
                self.pickImageFromGallery();
                return Unit.INSTANCE;
            }
        }
    }

}
