/*
 * Runs the aging feature's photo-upload guide screen, where the user gathers the eight selfies the
 * feature needs. Photos arrive from the system pickers through addPickedPhotos, which drops ones
 * already selected and hands the rest to a background task, or one at a time through onPhotoAdded,
 * which feeds importPhotos. importPhotos shows a progress dialog and starts a coroutine job.
 * updateImportProgress counts each processed photo in processedCount and, after the last one,
 * moves validPhotos into selectedPhotos and warns about the rest. refreshPhotoList then redraws
 * the grid and switches the tips view, add tile and upload button between empty, partial and full
 * states, while EventBus registration spans initViews to onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity.aging;

import app.animation.AppHelper;

import android.app.Dialog;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AgingFinishPageEvent;
import com.ai.avatar.face.portrait.app.model.CommonPhotoBean;
import app.ui.adapter.AvatarRequest;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.AppCoroutineTask;
import com.ai.avatar.face.portrait.app.utils.PickImagesContract;
import com.ai.avatar.face.portrait.app.utils.SessionCache;
import com.ai.avatar.face.portrait.app.utils.DialogPositiveClickListener;

import app.callbacks.BaseImagePickActivity;
import app.callbacks.AgingGuideClickAction;
import app.callbacks.DismissHandler;
import app.callbacks.BackKeyListener;
import app.callbacks.UriSelectionCallback;
import app.callbacks.AgingGuideClickHandler;
import app.callbacks.PhotoLoadCoroutineKt;

import databinding.ToolbarBinding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.CommonPhotoAdapter;
import app.ui.adapter.QualifiedAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

import ads.AdCallback;

import bindings.AgingPassPhotoGuideBinding;
import bindings.SelectPhotoDialogBinding;
import views.ViewFinder;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.PickVisualMediaRequest;

/**
 * Selection and import state is kept in mutable fields shared by the UI callbacks and the import
 * steps, so every change to it is expected to be followed by refreshPhotoList to keep the screen
 * in step.
 */
public final class AgingPassPhotoGuideActivity extends BaseImagePickActivity {
    /**
     * Number of photos that makes the selection complete: it sets the upload button state in
     * refreshPhotoList and is passed to the grid adapter.
     */
    public final int maxPhotos = 8;
    /**
     * Upper bound used when picking: it caps the multi-picker, seeds the pick contract, and hides
     * the add tile once selectedPhotos reaches it.
     */
    public final int maxUploadCount = 8;

    /**
     * Photos accepted during the current import batch; importPhotos clears it, and the final
     * updateImportProgress call copies its contents into selectedPhotos.
     */
    public final ArrayList<CommonPhotoBean> validPhotos = new ArrayList<>();
    /**
     * One-based progress counter for the current batch: it is reset to 1 in importPhotos and
     * raised by one on each updateImportProgress call.
     */
    public int processedCount = 1;
    /**
     * Photos the user has kept so far, in display order; it is the source of truth copied into the
     * adapter's items on every refresh.
     */
    public final ArrayList<CommonPhotoBean> selectedPhotos = new ArrayList<>();
    /**
     * Background job of the latest import; at most one is kept, since importPhotos and onDestroy
     * cancel it before replacing it or leaving.
     */
    public Job faceRecognitionJob;
    /**
     * Progress dialog for an import batch, reused rather than rebuilt while it is still showing.
     */
    public AlertDialog loadingDialog;
    /**
     * Dialog that reports how many photos of a batch were not accepted.
     */
    public AlertDialog errorDialog;
    public BottomSheetDialog selectPhotoDialog;
    public CommonPhotoAdapter addPhotoAdapter;

    /**
     * Builds a new bottom sheet on every call and replaces the field, so only the latest sheet
     * stays reachable from selectPhotoDialog.
     */
    public final void showSelectPhotoDialog() {
        this.selectPhotoDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        // Inflated with no parent because the sheet itself becomes the parent through
        // setContentView.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_photo, null);
        SelectPhotoDialogBinding binding = SelectPhotoDialogBinding.bind(view);
        BottomSheetDialog dialog = this.selectPhotoDialog;
        if (dialog != null) {
            dialog.setContentView(view);
        }
        // The handler's numeric code picks the action: 1 for the gallery option here, 2 for the
        // camera option on the next line, while initViews passes 0 for the toolbar.
        CommonUtils.setOnClickAction(binding.galleryOption, new AgingGuideClickHandler(this, 1));
        CommonUtils.setOnClickAction((View) binding.cameraOption, new AgingGuideClickHandler(this, 2));
        Dialog dialog2 = this.selectPhotoDialog;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

    /** The select-photo sheet's camera option: the aging camera takes the photo. */
    public final void launchCamera(AgingPassPhotoGuideActivity activity) {
        // The given activity is used as the Intent's context and starter, so the camera screen
        // opens on top of whichever guide instance is passed in.
        activity.startActivity(new android.content.Intent(activity, AgingTakePhotoActivity.class));
    }

    /**
     * Chooses between the two pickers by how many more photos fit. For example, with 5 selected,
     * remaining is 8 − 5 = 3, so the multi-picker opens capped at 3; with 7 selected, remaining is
     * 1 and the single-image picker opens instead.
     */
    public final void launchPhotoPicker() {
        int i = this.maxUploadCount;
        ArrayList arrayList = this.selectedPhotos;
        int size = arrayList.size();
        int remaining = i - size;
        // Only more than one free slot uses the multi-picker; a remaining count of 1 or less falls
        // through to the single picker.
        if (remaining > 1) {
            // The pick contract object is shared with the registered launcher, so its cap must be
            // set before launch for the limit to apply to this request.
            this.pickRequest.maxImages = remaining;
            this.pickPhotosLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
            return;
        }
        this.pickImageLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Filters newly picked URIs against the photos already selected and sends the rest for import.
     * An empty list does nothing, and duplicates within the picked list itself are not filtered
     * here. For example, with origin paths [a, b] and picked [b, c, d], newPaths ends as [c, d],
     * and because 2 ≠ 3 a toast reports the repeated photo.
     */
    public final void addPickedPhotos(List<Uri> uriList) {
        if (!uriList.isEmpty()) {
            ArrayList selectedPhotos = this.selectedPhotos;
            // URIs are compared as strings against each selected photo's origin path, so a match
            // needs the exact same text.
            ArrayList originPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPhotos, 10));
            int selectedCount = selectedPhotos.size();
            int index = 0;
            while (index < selectedCount) {
                Object next = selectedPhotos.get(index);
                index++;
                originPaths.add(((CommonPhotoBean) next).getOriginPath());
            }
            ArrayList uriStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uriList, 10));
            for (Uri uri : uriList) {
                uriStrings.add(uri.toString());
            }
            List newPaths = CollectionsKt.toMutableList(uriStrings);
            // Drop the picked photos that are already selected, keeping the order of the rest
            int lastIndex = CollectionsKt.getLastIndex(newPaths);
            // keptCount is both the number of photos kept so far and the slot where the next kept
            // one is written, so the survivors are packed at the front in their original order.
            int keptCount = 0;
            if (lastIndex >= 0) {
                int position = 0;
                while (true) {
                    Object item = newPaths.get(position);
                    String path = (String) item;
                    if (!originPaths.contains(path)) {
                        // Nothing is written when no photo has been dropped yet, because the item
                        // is already in place.
                        if (keptCount != position) {
                            newPaths.set(keptCount, item);
                        }
                        keptCount++;
                    }
                    if (position == lastIndex) {
                        break;
                    }
                    position++;
                }
            }
            // Removes the leftover tail from the end back to keptCount, so no element shifts
            // during removal and only the packed front remains.
            if (keptCount < newPaths.size()) {
                int removeIndex = CollectionsKt.getLastIndex(newPaths);
                if (keptCount <= removeIndex) {
                    while (true) {
                        newPaths.remove(removeIndex);
                        if (removeIndex == keptCount) {
                            break;
                        }
                        removeIndex--;
                    }
                }
            }
            // A size change means at least one picked photo was already selected, and the user is
            // told once however many were dropped.
            if (newPaths.size() != uriList.size()) {
                String string = getString(R.string.msg_add_same_photo);
                CommonUtils.showToast(this, string);
            }
            // The loading overlay is shown only when there is something to import; 0 is
            // View.VISIBLE.
            if (!newPaths.isEmpty()) {
                ((AgingPassPhotoGuideBinding) getBinding()).loadingLayout.setVisibility(0);
                LifecycleCoroutineScope surface = LifecycleOwnerKt.getLifecycleScope(this);
                CoroutineDispatcher configDispatchers = Dispatchers.getDefault();
                // The remaining paths are processed on the IO dispatcher in a coroutine tied to
                // this activity's lifecycle, so the task stops when the activity is destroyed.
                BuildersKt.launch(surface, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppCoroutineTask(newPaths, this, null, 14));
            }
        }
    }

    /**
     * Redraws the screen from selectedPhotos in one of three states. With 0 photos the tips show
     * and the button is active with the pick prompt. With 1 to 7 the grid shows, the button is
     * dimmed and not clickable, and tvAddPhotos states how many more are needed. With 8 or more
     * the button is active with the continue text.
     */
    public final void refreshPhotoList() {
        ArrayList arrayList = this.selectedPhotos;
        int size = arrayList.size();
        CommonPhotoAdapter commonPhotoAdapter = this.addPhotoAdapter;
        // Replaces the adapter's whole item list and refreshes everything, since rows can be added
        // in any position between calls.
        ArrayList items = commonPhotoAdapter.items;
        items.clear();
        items.addAll(arrayList);
        commonPhotoAdapter.notifyDataSetChanged();
        ((AgingPassPhotoGuideBinding) getBinding()).addPhotoGroup.setVisibility(arrayList.size() < this.maxUploadCount ? 0 : 8);
        // An empty selection is the only case that shows the tips instead of the photo grid.
        boolean z = size == 0;
        int i = this.maxPhotos;
        // Partial means at least one photo but fewer than maxPhotos; for example, size 8 is not
        // partial and goes to the final branch.
        boolean z2 = 1 <= size && size < i;
        ((AgingPassPhotoGuideBinding) getBinding()).tipsContainer.setVisibility(z ? 0 : 8);
        ((AgingPassPhotoGuideBinding) getBinding()).photoContainer.setVisibility(!z ? 0 : 8);
        if (!z && (this instanceof AgingPassPhotoGuideActivity)) {
            android.support.v4.media.session.o02z.t(null, "aging_expect_page_show");
        }
        if (size >= i && (this instanceof AgingPassPhotoGuideActivity)) {
            android.support.v4.media.session.o02z.t(null, "aging_select_pic_succeed");
        }
        String str;
        // The empty state keeps the button clickable, so tapping it starts picking rather than
        // uploading.
        if (z) {
            ((AgingPassPhotoGuideBinding) getBinding()).uploadBtnTv.setBackgroundResource(R.drawable.btn_gradient_r28_bg);
            ((AgingPassPhotoGuideBinding) getBinding()).uploadBtnLayout.setClickable(true);
            str = getString(R.string.pick_8_selfies);
        } else if (z2) {
            int i2 = i - size;
            TextView textView = ((AgingPassPhotoGuideBinding) getBinding()).tvAddPhotos;
            // The singular string is used only when exactly one more is needed; for example, with
            // 5 selected the plural message gets "3", and with 7 selected the singular one is
            // used.
            String string = i2 == 1 ? getString(R.string.add_one_more_photo) : getString(R.string.add_more_photos, String.valueOf(i2));
            textView.setText(string);
            ((AgingPassPhotoGuideBinding) getBinding()).uploadBtnTv.setBackgroundResource(R.drawable.btn_purple_a30_r28_bg);
            ((AgingPassPhotoGuideBinding) getBinding()).uploadBtnLayout.setClickable(false);
            str = getString(R.string.continue_text);
        } else {
            ((AgingPassPhotoGuideBinding) getBinding()).uploadBtnTv.setBackgroundResource(R.drawable.btn_gradient_r28_bg);
            ((AgingPassPhotoGuideBinding) getBinding()).uploadBtnLayout.setClickable(true);
            // Reached only when size is at least maxPhotos, which enables continuing.
            str = getString(R.string.continue_text);
        }
        ((AgingPassPhotoGuideBinding) getBinding()).uploadBtnTv.setText(str);
    }

    /**
     * Cancels only a job that is still active; a null or finished job is left as it is, and the
     * field is not cleared.
     */
    public final void cancelFaceRecognitionJob() {
        Job photoProcessingJob = this.faceRecognitionJob;
        if (photoProcessingJob != null && photoProcessingJob.isActive()) {
            Job photoProcessingJob2 = this.faceRecognitionJob;
            if (photoProcessingJob2 != null) {
                photoProcessingJob2.cancel(null);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        // Stops any import still running so it does not keep working for a destroyed screen.
        cancelFaceRecognitionJob();
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAgingFinishPageEvent(AgingFinishPageEvent event) {
        finish();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached, because the root view is later handed to the
        // activity through the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_base_pass_photo_guide, null, false);
        int missingId;
        // Looks up every required child view; the first missing one stops the lookup
        findViews:
        {
            missingId = R.id.addPhotoGroup;
            Group addPhotoGroup = (Group) ViewFinder.findChildViewById(R.id.addPhotoGroup, view);
            if (addPhotoGroup == null) {
                break findViews;
            }
            missingId = R.id.bgAddPhoto;
            View bgAddPhoto = ViewFinder.findChildViewById(R.id.bgAddPhoto, view);
            if (bgAddPhoto == null) {
                break findViews;
            }
            missingId = R.id.ivAddPhoto;
            if ((ImageView) ViewFinder.findChildViewById(R.id.ivAddPhoto, view) == null) {
                break findViews;
            }
            missingId = R.id.loading;
            if ((ProgressBar) ViewFinder.findChildViewById(R.id.loading, view) == null) {
                break findViews;
            }
            missingId = R.id.loading_layout;
            ConstraintLayout loadingLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.loading_layout, view);
            if (loadingLayout == null) {
                break findViews;
            }
            missingId = R.id.main_toolbar;
            View mainToolbar = ViewFinder.findChildViewById(R.id.main_toolbar, view);
            if (mainToolbar == null) {
                break findViews;
            }
            // The toolbar is a nested layout, so it gets its own binding that is passed into the
            // screen binding.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(mainToolbar);
            missingId = R.id.photo_container;
            ScrollView photoContainer = (ScrollView) ViewFinder.findChildViewById(R.id.photo_container, view);
            if (photoContainer == null) {
                break findViews;
            }
            missingId = R.id.qualified_des_tv;
            if ((TextView) ViewFinder.findChildViewById(R.id.qualified_des_tv, view) == null) {
                break findViews;
            }
            missingId = R.id.qualified_rv;
            RecyclerView qualifiedRv = (RecyclerView) ViewFinder.findChildViewById(R.id.qualified_rv, view);
            if (qualifiedRv == null) {
                break findViews;
            }
            missingId = R.id.qualified_title_tv;
            if ((TextView) ViewFinder.findChildViewById(R.id.qualified_title_tv, view) == null) {
                break findViews;
            }
            missingId = R.id.select_photos_tv;
            if ((TextView) ViewFinder.findChildViewById(R.id.select_photos_tv, view) == null) {
                break findViews;
            }
            missingId = R.id.tips_container;
            ScrollView tipsContainer = (ScrollView) ViewFinder.findChildViewById(R.id.tips_container, view);
            if (tipsContainer == null) {
                break findViews;
            }
            missingId = R.id.tips_tv;
            TextView tipsTv = (TextView) ViewFinder.findChildViewById(R.id.tips_tv, view);
            if (tipsTv == null) {
                break findViews;
            }
            missingId = R.id.tvAddPhotos;
            TextView tvAddPhotos = (TextView) ViewFinder.findChildViewById(R.id.tvAddPhotos, view);
            if (tvAddPhotos == null) {
                break findViews;
            }
            missingId = R.id.unqualified_des_tv;
            if ((TextView) ViewFinder.findChildViewById(R.id.unqualified_des_tv, view) == null) {
                break findViews;
            }
            missingId = R.id.unqualified_rv;
            RecyclerView unqualifiedRv = (RecyclerView) ViewFinder.findChildViewById(R.id.unqualified_rv, view);
            if (unqualifiedRv == null) {
                break findViews;
            }
            missingId = R.id.unqualified_title_tv;
            if ((TextView) ViewFinder.findChildViewById(R.id.unqualified_title_tv, view) == null) {
                break findViews;
            }
            missingId = R.id.upload_btn_layout;
            ConstraintLayout uploadBtnLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.upload_btn_layout, view);
            if (uploadBtnLayout == null) {
                break findViews;
            }
            missingId = R.id.upload_btn_tv;
            TextView uploadBtnTv = (TextView) ViewFinder.findChildViewById(R.id.upload_btn_tv, view);
            if (uploadBtnTv == null) {
                break findViews;
            }
            missingId = R.id.upload_photo_rv;
            RecyclerView uploadPhotoRv = (RecyclerView) ViewFinder.findChildViewById(R.id.upload_photo_rv, view);
            if (uploadPhotoRv == null) {
                break findViews;
            }
            // Some views were looked up only to prove they exist and are not kept in the binding;
            // the root is cast to ConstraintLayout.
            return new AgingPassPhotoGuideBinding((ConstraintLayout) view, addPhotoGroup, bgAddPhoto, loadingLayout,
                    toolbarBinding, photoContainer, qualifiedRv, tipsContainer, tipsTv, tvAddPhotos, unqualifiedRv,
                    uploadBtnLayout, uploadBtnTv, uploadPhotoRv);
        }
        // missingId holds the id of the first lookup that failed, so the exception names exactly
        // that view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Registered here and unregistered in onDestroy, so finish events are received only while
        // the screen is set up.
        EventBus.getDefault().register(this);

        CommonUtils.setOnClickAction((ImageView) ((AgingPassPhotoGuideBinding) getBinding()).mainToolbar.state, new AgingGuideClickHandler(this, 0));

        // The uploaded-photos notice gets two link spans, one for the privacy policy wording and
        // one for the user agreement wording, both in the primary purple color.
        String logoText = getString(R.string.ai_photo_uploaded_photos);
        SpannableString logoSpan = new SpannableString(logoText);
        CommonUtils.addLinkSpan(logoSpan, this, logoText, R.string.privacy_policy_ai_photo, "https://developer.example/privacy-policy", R.color.primary_purple_color);
        CommonUtils.addLinkSpan(logoSpan, this, logoText, R.string.user_agreement_ai_photo, "https://developer.example/terms-of-use", R.color.primary_purple_color);
        ((AgingPassPhotoGuideBinding) getBinding()).tipsTv.setText(logoSpan);
        ((AgingPassPhotoGuideBinding) getBinding()).tipsTv.setMovementMethod(LinkMovementMethod.getInstance());

        RecyclerView recyclerView = ((AgingPassPhotoGuideBinding) getBinding()).uploadPhotoRv;
        // Three-column grid of selected photos, which matches the add tile sized to one third of
        // the width below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is told maxPhotos, and selectedPhotos stays empty until refreshPhotoList
        // copies it in.
        this.addPhotoAdapter = new CommonPhotoAdapter(this.maxPhotos, new AdCallback(this));
        recyclerView.setAdapter(addPhotoAdapter);

        android.support.v4.media.session.o02z.t(null, "aging_select_pic_guide_page_show");

        ((TextView) ((AgingPassPhotoGuideBinding) getBinding()).mainToolbar.helper).setText(getString(R.string.upload_your_photos));

        View bgAddPhoto = ((AgingPassPhotoGuideBinding) getBinding()).bgAddPhoto;
        // The click action codes are 1 for the add tile, which opens picking, and 0 for the upload
        // button.
        CommonUtils.setOnClickAction(bgAddPhoto, new AgingGuideClickAction(this, 1));

        ConstraintLayout btnUploadPhoto = ((AgingPassPhotoGuideBinding) getBinding()).uploadBtnLayout;
        CommonUtils.setOnClickAction(btnUploadPhoto, new AgingGuideClickAction(this, 0));

        // Square side of the add tile: the screen width minus a 40 dp margin, split into three.
        // For example, on a 1080-pixel screen where 40 dp comes to 120 pixels, that gives (1080 −
        // 120) / 3 = 320 pixels.
        int screenWidth = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(40)) / 3;
        ((AgingPassPhotoGuideBinding) getBinding()).bgAddPhoto.getLayoutParams().width = screenWidth;
        ((AgingPassPhotoGuideBinding) getBinding()).bgAddPhoto.getLayoutParams().height = screenWidth;

        RecyclerView recyclerView2 = ((AgingPassPhotoGuideBinding) getBinding()).qualifiedRv;
        // A layout manager is added only if the layout did not already supply one; 0 means
        // horizontal, not reversed.
        if (recyclerView2.getLayoutManager() == null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, 0, false));
        }
        // The flag sets whether the adapter shows the qualified or the unqualified examples, each
        // fed its own list of icon resources from the constructor.
        ListAdapter adapter = new QualifiedAdapter(true);
        adapter.submitList(qualifiedIconIds);
        recyclerView2.setAdapter(adapter);

        RecyclerView recyclerView3 = ((AgingPassPhotoGuideBinding) getBinding()).unqualifiedRv;
        if (recyclerView3.getLayoutManager() == null) {
            recyclerView3.setLayoutManager(new LinearLayoutManager(this, 0, false));
        }
        ListAdapter adapter2 = new QualifiedAdapter(false);
        adapter2.submitList(unqualifiedIconIds);
        recyclerView3.setAdapter(adapter2);
    }

    /**
     * Reports 0x200000, which is 2,097,152 bytes (2 MiB).
     */
    @Override
    public final int getMaxUploadBytes() {
        return 0x200000;
    }

    @Override
    public final String getSourceTag() {
        // The current time in milliseconds goes into the name so that captures at different
        // moments get distinct names; the prefix here differs from the one in getCaptureFileName.
        return AppHelper.buildTempFileName(System.currentTimeMillis(), "agingTempCMP_", ".jpeg");
    }

    @Override
    public final String getCaptureDir() {
        // Both the capture directory and the result tag are the literal "pic".
        return "pic";
    }

    @Override
    public final String getResultTag() {
        return "pic";
    }

    @Override
    public final String getCaptureFileName() {
        return AppHelper.buildTempFileName(System.currentTimeMillis(), "agingTemp_", ".jpeg");
    }

    @Override
    public final void onPhotoAdded(String photoPath, SelectPhotoBean selectPhotoBean) {
        // The new path is recorded in SessionCache with FALSE before import, keyed by the path
        // string.
        SessionCache.entriesByKey.put(photoPath, Boolean.FALSE);
        // A single photo goes through the same batch import as picked ones, so it gets the
        // progress dialog and the error report like the others.
        importPhotos(CollectionsKt.arrayListOf(new CommonPhotoBean[]{new CommonPhotoBean(AvatarRequest.PHOTO, photoPath, "")}));
    }

    /**
     * Called once for each processed photo of a batch, with i as the batch size; the parameter
     * named error is the activity itself. The dialog message follows processedCount, and the batch
     * ends once processedCount − 1 equals i. For example, with i = 3, the third call lifts
     * processedCount from 3 to 4, and since 4 − 1 = 3 the batch is closed.
     */
    public static final void updateImportProgress(AgingPassPhotoGuideActivity error, int i) {
        ArrayList arrayList = error.validPhotos;
        int i5 = error.processedCount + 1;
        error.processedCount = i5;
        AlertDialog loadingDialog = error.loadingDialog;
        if (loadingDialog != null) {
            String string = error.getString(R.string.x_x, String.valueOf(i5), String.valueOf(i));
            loadingDialog.setMessage(string);
        }
        // Every call before the last returns here, after updating only the counter and the
        // message.
        if (error.processedCount - 1 != i) {
            return;
        }
        AlertDialog dismissDialog = error.loadingDialog;
        if (dismissDialog != null) {
            dismissDialog.dismiss();
        }
        // Each accepted photo is appended to the selection and the screen is refreshed after every
        // append.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                CommonPhotoBean commonPhotoBean = (CommonPhotoBean) next;
                error.selectedPhotos.add(commonPhotoBean);
                error.refreshPhotoList();
            }
        }
        if (arrayList.size() < i) {
            // This branch runs when at least one photo was invalid; the invalid count is the total
            // minus the valid ones. A count of 1 picks the singular title.
            int size = arrayList.size();
            // Example: a batch of 3 with 1 accepted gives i7 = 2, so the plural title is used with
            // "2".
            int i7 = i - size;
            String string2 = i7 == 1 ? error.getString(R.string.invalid_tips_title, String.valueOf(i7)) : error.getString(R.string.invalid_tips_titles, String.valueOf(i7));
            String string3 = error.getString(R.string.invalid_tips_des);
            // No dialog is built for a finishing or destroyed activity, and any failure while
            // showing it is only printed, so the import result is kept anyway.
            if (!error.isFinishing() && !error.isDestroyed()) {
                try {
                    Dialog dialog = error.errorDialog;
                    // An error dialog already on screen is left as it is and no second one is
                    // stacked.
                    if (dialog == null || !dialog.isShowing()) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(error, 0).setTitle(string2);
                        builder.setMessage(string3);
                        error.errorDialog = builder.setPositiveButton(R.string.ok, new DialogPositiveClickListener(1, null)).create();
                        // Only the OK button closes it, because outside touches are ignored and
                        // back-key handling is left to BackKeyListener.
                        error.errorDialog.setCanceledOnTouchOutside(false);
                        Dialog dialog3 = error.errorDialog;
                        if (dialog3 != null) {
                            dialog3.setOnKeyListener(new BackKeyListener(1));
                        }
                        Dialog dialog4 = error.errorDialog;
                        if (dialog4 != null) {
                            dialog4.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts a batch import. An empty list returns before any state is touched, so a previous
     * batch's counters and dialog are left as they were.
     */
    public final void importPhotos(ArrayList<CommonPhotoBean> photoBeans) {
        if (photoBeans.isEmpty()) {
            return;
        }
        // Reset before the job starts so counts from an earlier batch cannot leak into this one;
        // with processedCount at 1 the first message reads 1 of n.
        this.validPhotos.clear();
        this.processedCount = 1;
        int size = photoBeans.size();
        String title = this.getString(R.string.importing_photos);
        String string = this.getString(R.string.x_x, String.valueOf(this.processedCount), String.valueOf(photoBeans.size()));
        // The dialog is shown only while the activity is alive, but the import job below is
        // started either way.
        if (!this.isFinishing() && !this.isDestroyed()) {
            try {
                Dialog dialog = this.loadingDialog;
                // An already showing progress dialog is kept, so a new batch updates its message
                // instead of opening a second one.
                if (dialog == null || !dialog.isShowing()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 0).setTitle(title);
                    builder.setMessage(string);
                    // The Cancel button has no listener of its own, so the dialog's default button
                    // behavior closes it, and the dismiss listener set next then runs.
                    this.loadingDialog = builder.setPositiveButton(R.string.cancel, null).create();
                    this.loadingDialog.setOnDismissListener(new DismissHandler(0, this));
                    Dialog dialog2 = this.loadingDialog;
                    if (dialog2 != null) {
                        dialog2.setOnKeyListener(new BackKeyListener(0));
                    }
                    Dialog dialog3 = this.loadingDialog;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The previous job is cancelled before the field is overwritten, so only one import runs
        // at a time.
        this.cancelFaceRecognitionJob();
        LifecycleCoroutineScope surface = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher configDispatchers = Dispatchers.getDefault();
        // The batch size is captured before launch and handed to the loader together with the list
        // and this activity.
        this.faceRecognitionJob = BuildersKt.launch(surface, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PhotoLoadCoroutineKt.PhotoLoadCoroutine(photoBeans, this, size, continuation));

    }

    /**
     * Single-image picker used when one slot or fewer is left.
     */
    public final ActivityResultLauncher pickImageLauncher;
    /**
     * Contract object shared with pickPhotosLauncher; its maxImages field is changed before each
     * multi-pick launch.
     */
    public final PickImagesContract pickRequest;
    /**
     * Multi-image picker, capped through pickRequest.
     */
    public final ActivityResultLauncher pickPhotosLauncher;
    /**
     * Icon resources shown as examples in the qualified row.
     */
    public final List<Integer> qualifiedIconIds;
    /**
     * Icon resources shown as examples in the unqualified row.
     */
    public final List<Integer> unqualifiedIconIds;

    /**
     * Launchers are registered while the activity is being constructed, which satisfies the
     * Activity Result API rule that registration happens before the activity is started.
     */
    public AgingPassPhotoGuideActivity() {
        // Results come back to the same callback type, told apart by index: 0 for the single
        // picker and 1 for the multi picker.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new UriSelectionCallback(this, 0));
        this.pickImageLauncher = registerForActivityResult;
        PickImagesContract pickImagesContract = new PickImagesContract();
        // The starting cap is the full upload limit; launchPhotoPicker lowers it to the space left
        // each time.
        pickImagesContract.maxImages = this.maxUploadCount;
        this.pickRequest = pickImagesContract;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(pickImagesContract, new UriSelectionCallback(this, 1));
        this.pickPhotosLauncher = registerForActivityResult2;
        // Fixed icon resource ids, three for each of the two example rows filled in initViews.
        this.qualifiedIconIds = CollectionsKt.listOf(new Integer[]{2131231600, 2131231601, 2131231602});
        this.unqualifiedIconIds = CollectionsKt.listOf(new Integer[]{2131231603, 2131231604, 2131231605});
    }
}
