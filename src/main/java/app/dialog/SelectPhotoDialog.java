/*
 * A bottom sheet that offers photo sources: camera and gallery actions, demo samples for the
 * current photo type, and photos from history. onCreate reads the photo type, a JSON demo list and
 * an auto-dismiss flag from the arguments. onViewCreated binds the views and sets up a 4-column
 * grid with the option adapter. refreshOptionList rebuilds the adapter's items on view creation
 * and again on each resume. onAttach picks the selection listener and onDetach clears it. The
 * gallery and camera result launchers are registered in the constructor, since the fragment API
 * allows registration only before the fragment is created.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.o02z;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.CommonDemoBean;
import com.ai.avatar.face.portrait.app.model.DemoBean;
import com.ai.avatar.face.portrait.app.model.MultiPhotoBeanKt;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.model.SelectPhotoItemType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoUiType;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.GridSpacingItemDecoration;
import com.ai.avatar.face.portrait.app.utils.PhotoItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import kotlin.Result.Failure;

import binding.TwoViewBinding;

import app.enhance.LambdaDispatcher;

import views.ViewFinder;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

import listeners.BottomSheetInsetsListener;

import observers.AdapterObserver;

import kotlinx.coroutines.CoroutineDispatcher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tasks.SuspendTask;

import kotlin.text.StringsKt;

import androidx.core.view.ViewCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.ui.adapter.SelectPhotoAdapter;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.contract.ActivityResultContracts;

public class SelectPhotoDialog extends BottomSheetDialogFragment {
    public TwoViewBinding binding;
    /**
     * Null when the arguments hold no PhotoType; that case shows only camera, gallery and history,
     * and is logged under its own analytics events.
     */
    public PhotoType photoType;
    /**
     * Read from the auto_dismiss argument; false when it is absent.
     */
    public boolean autoDismiss;
    /**
     * The listener in use, chosen in onAttach and set to null again in onDetach.
     */
    public PhotoSelectCallback listener;
    /** The hug screen's mode when it opens the dialog (0 solo, 1 duo). */
    public int selectedType;
    /** Set by a screen that answers picks through its own handler; it wins over the host. */
    public PhotoSelectCallback callback;
    public SelectPhotoBean selectedPhoto;
    public SelectPhotoAdapter optionAdapter;
    /**
     * Raw list of DemoBean parsed from the demo_new_list argument; it stays empty when that
     * argument is blank or fails to parse.
     */
    public List demoList = CollectionsKt.emptyList();
    public String demoJson = "";
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher cameraLauncher;

    public SelectPhotoDialog() {
        // Handler index 0 serves the gallery launcher and index 1 the camera launcher.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.galleryLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.cameraLauncher = registerForActivityResult2;
    }

    /**
     * Logs a general click event, then one event chosen by photoType, then a further event when
     * the type is null.
     */
    public static final void trackPhotoSelectClick(SelectPhotoDialog dialog) {
        o02z.t(null, "photo_select_click");
        PhotoType photoType = dialog.photoType;
        // The switch map turns the enum ordinal into cases 1 to 6, and -1 stands for null; types
        // the map doesn't cover fall to default and log nothing extra.
        switch (photoType == null ? -1 : PhotoTypeSwitchMap.$SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[photoType.ordinal()]) {
            case -1:
                o02z.t(null, "retake_photo_select_click");
                break;
            case 1:
                o02z.t(null, "aiphoto_selete_pic");
                break;
            case 2:
                o02z.t(null, "hd_photo_select_click");
                break;
            case 3:
                o02z.t(null, "old_photo_select_click");
                break;
            case 4:
                o02z.t(null, "animate_photo_select_click");
                break;
            case 5:
                o02z.t(null, "video_photo_select_click");
                break;
            case 6:
                o02z.t(null, "filter_photo_select_click");
                break;
            default:
                break;
        }
        if (dialog.photoType == null) {
            o02z.t(null, "selet_pic_succeed");
        }
    }

    /**
     * Builds the whole option list in display order (camera, gallery, demos, history) and swaps it
     * into the adapter; if the adapter isn't created yet, the list is built and then dropped.
     */
    public final void refreshOptionList() {
        ArrayList arrayList = new ArrayList();
        // The camera and gallery actions always come first, whatever the photo type.
        arrayList.add(new SelectPhotoBean(PhotoType.CAMERA, SelectPhotoUiType.ACTION, Integer.valueOf(SelectPhotoItemType.CAMERA.getPicRes()), Integer.valueOf(SelectPhotoItemType.CAMERA.getTxtRes()), "", "", "", "", null, "", "", 0, -1, null));
        arrayList.add(new SelectPhotoBean(PhotoType.GALLERY, SelectPhotoUiType.ACTION, Integer.valueOf(SelectPhotoItemType.GALLERY.getPicRes()), Integer.valueOf(SelectPhotoItemType.GALLERY.getTxtRes()), "", "", "", "", null, "", "", 0, -1, null));
        PhotoType photoType = this.photoType;
        if (photoType != null) {
            // FILTER and VIDEO take their demos from the parsed JSON list; every other non-null
            // type takes them from the SelectPhotoItemType entries.
            if (photoType == PhotoType.FILTER || photoType == PhotoType.VIDEO) {
                if (!this.demoList.isEmpty()) {
                    for (DemoBean it : (List<DemoBean>) this.demoList) {
                        List<CommonDemoBean> commonDemo = MultiPhotoBeanKt.getCommonDemo();
                        // num is 1-based into the common demo table, so num 1 reads element 0; num
                        // 0 or a value past the end gives null, and that demo is skipped.
                        CommonDemoBean commonDemoBean = (CommonDemoBean) CollectionsKt.getOrNull(commonDemo, it.getNum() - 1);
                        if (commonDemoBean == null) {
                            continue;
                        }
                        PhotoType videoType = PhotoType.VIDEO;
                        // For VIDEO the demo's video fills the slot that FILTER uses for the
                        // cover, and the cover moves to the next slot; FILTER leaves that next
                        // slot empty.
                        arrayList.add(new SelectPhotoBean(photoType, SelectPhotoUiType.DEMO, Integer.valueOf(commonDemoBean.getResId()), Integer.valueOf(R.string.demo), "", "", "", "", null, photoType == videoType ? it.getVideo() : it.getCover(), photoType == videoType ? it.getCover() : "", commonDemoBean.getFaceCount(), it.getNum(), null));
                    }
                }
            } else {
                // Keeps only the entries whose isDemoOf matches the current type, in enum order;
                // each one also passes its source resource as the last argument.
                Iterable entries = SelectPhotoItemType.getEntries();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : entries) {
                    if (((SelectPhotoItemType) obj).isDemoOf(photoType)) {
                        arrayList2.add(obj);
                    }
                }
                for (Object obj : arrayList2) {
                    SelectPhotoItemType itemType = (SelectPhotoItemType) obj;
                    arrayList.add(new SelectPhotoBean(photoType, SelectPhotoUiType.DEMO, Integer.valueOf(itemType.getPicRes()), Integer.valueOf(itemType.getTxtRes()), "", "", "", "", null, "", "", 0, -1, Integer.valueOf(itemType.getSourceRes())));
                }
            }
        }
        // History photos come last, in the order getPhotoHistory returns them, each carrying its
        // path, proportion and id.
        for (PhotoItem photoItem : (List<PhotoItem>) AnalyticsUtils.getPhotoHistory()) {
            arrayList.add(new SelectPhotoBean(PhotoType.HISTORY_PHOTO, SelectPhotoUiType.HISTORY, 0, 0, "", photoItem.path, "", photoItem.proportion, Long.valueOf(photoItem.id), "", "", 0, -1, null));
        }
        SelectPhotoAdapter selectPhotoAdapter = this.optionAdapter;
        if (selectPhotoAdapter != null) {
            // The adapter's own list instance is cleared and refilled, and notifyDataSetChanged
            // then redraws every row.
            ArrayList items = selectPhotoAdapter.items;
            items.clear();
            items.addAll(arrayList);
            selectPhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs SuspendTask on the IO dispatcher inside the view lifecycle scope, so the work is
     * cancelled when the view is destroyed; it does nothing when there is no context or no view
     * lifecycle owner yet.
     */
    public final void loadDemoData(String json) {
        Context context = getContext();
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            LifecycleOwner owner = (LifecycleOwner) getViewLifecycleOwnerLiveData().getValue();
            if (owner != null) {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
                CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(json, applicationContext, this, null, 15));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        PhotoSelectCallback photoSelectCallback = parentFragment instanceof PhotoSelectCallback ? (PhotoSelectCallback) parentFragment : null;
        if (photoSelectCallback == null) {
            photoSelectCallback = context instanceof PhotoSelectCallback ? (PhotoSelectCallback) context : null;
        }
        // An explicit callback wins, but it is read only here, so it must be set before the
        // fragment attaches; otherwise the parent fragment is used, then the host context, and the
        // listener stays null if neither implements the interface.
        this.listener = this.callback != null ? this.callback : photoSelectCallback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        PhotoType photoType;
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL, with the custom bottom sheet theme.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing value, or one that isn't a PhotoType, leaves photoType null.
            Serializable serializable = arguments.getSerializable("demo_type");
            if (serializable instanceof PhotoType) {
                photoType = (PhotoType) serializable;
            } else {
                photoType = null;
            }
            this.photoType = photoType;
            String string = arguments.getString("demo_new_list");
            if (string == null) {
                string = "";
            }
            List list = CollectionsKt.emptyList();
            if (!StringsKt.isBlank(string)) {
                Object obj;
                try {
                    // Gson returns null for input such as the literal null, so that result is also
                    // turned into an empty list.
                    obj = (List) new Gson().fromJson(string, new DemoListType().getType());
                    if (obj == null) {
                        obj = CollectionsKt.emptyList();
                    }
                } catch (Throwable th2) {
                    obj = ResultKt.createFailure(th2);
                }
                // A failed parse falls back to the empty list
                if (obj instanceof Failure) {
                    obj = CollectionsKt.emptyList();
                }
                list = (List) obj;
            }
            this.demoList = list;
            // Without arguments, photoType, demoList and autoDismiss all keep their defaults.
            this.autoDismiss = arguments.getBoolean("auto_dismiss", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_common_select_photo, viewGroup, false);
        // Same id tracking as in the exit dialog: the exception names the lookup that failed. The
        // title must exist but isn't stored.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iv_close, inflate);
        if (imageView != null) {
            id = R.id.select_photo_rv;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.select_photo_rv, inflate);
            if (recyclerView != null) {
                id = R.id.tv_title;
                if (((TextView) ViewFinder.findChildViewById(R.id.tv_title, inflate)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // first holds the close button and second holds the RecyclerView; later code
                    // reads them by these positions.
                    this.binding = new TwoViewBinding(constraintLayout, imageView, recyclerView, 18);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super, so the binding never outlives its view; code that calls
        // checkNotNull on it must run only between onCreateView and onDestroyView.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the list on every resume, for example after returning from the camera or
        // gallery, so history is read fresh.
        refreshOptionList();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(0.8f);
            }
            View view = getView();
            ViewParent parent = view != null ? view.getParent() : null;
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                // The parent is the sheet container; making it transparent lets the layout's own
                // background show.
                viewGroup.setBackgroundResource(R.color.transparent);
            }
            if (viewGroup != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(viewGroup);
                behavior.setSkipCollapsed(true);
                behavior.setHideable(true);
                behavior.setFitToContents(true);
                // State 3 is STATE_EXPANDED; with skipCollapsed set, hiding goes straight from
                // expanded to hidden.
                behavior.setState(3);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            // design_bottom_sheet is the Material container; height -2 makes it wrap the content.
            View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = -2;
                bottomSheet.setLayoutParams(layoutParams);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Dragging is turned off, so a swipe can't move or close the sheet.
                behavior.setDraggable(false);
                behavior.setSkipCollapsed(true);
                behavior.setState(3);
                // Insets are requested right after the listener is set, so the first layout
                // already applies them.
                BottomSheetInsetsListener insetsListener = new BottomSheetInsetsListener(19);
                ViewCompat.setOnApplyWindowInsetsListener(bottomSheet, insetsListener);
                ViewCompat.requestApplyInsets(bottomSheet);
            }
        }
        TwoViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        CommonUtils.setOnClickAction((ImageView) viewBinding.first, new LambdaDispatcher(22, this));
        TwoViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        RecyclerView recyclerView = (RecyclerView) viewBinding2.second;
        int dpToPx = CommonUtils.dpToPx(7);
        int dpToPx2 = CommonUtils.dpToPx(8);
        // Spacing for a 4-column grid, matching the span count set on the layout manager below.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx, dpToPx2, 48));
        LocationTaskWrapper optionClickCallback = new LocationTaskWrapper(0, this);
        this.optionAdapter = new SelectPhotoAdapter(optionClickCallback);
        requireContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        // The lookup reads optionAdapter, which was assigned above; reading it earlier would
        // throw.
        gridLayoutManager.setSpanSizeLookup(new SelectPhotoSpanSizeLookup(this));
        TwoViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((RecyclerView) viewBinding3.second).setLayoutManager(gridLayoutManager);
        TwoViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        RecyclerView recyclerView2 = (RecyclerView) viewBinding4.second;
        SelectPhotoAdapter selectPhotoAdapter = this.optionAdapter;
        if (selectPhotoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
            throw null;
        }
        recyclerView2.setAdapter(selectPhotoAdapter);
        SelectPhotoAdapter selectPhotoAdapter2 = this.optionAdapter;
        if (selectPhotoAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
            throw null;
        }
        // Registered before the first refresh, so the observer also sees the initial
        // notifyDataSetChanged.
        selectPhotoAdapter2.registerAdapterDataObserver(new AdapterObserver(1, this));
        // Initial fill; onResume then fills the list again.
        refreshOptionList();
    }
}
