/*
 * Shows one style's full photo pack and starts photo generation from it. initViews reads the
 * title, style id, cover, demo and reusable-image extras from the launching Intent, fills a
 * two-column staggered grid with the non-blank cover URLs and asks StyleCacheViewModel to load the
 * style. onTemplateClicked records pendingStyleId and opens SelectPhotoDialog. The
 * PhotoSelectCallback methods then either send the image through cropLauncher to
 * AIPhotosImageCropActivity (onPhotoAdded) or go straight to launchGenerate (onPhotoRemoved).
 * EventBus registration lasts from onCreate to onDestroy, so face-check and creation-failure
 * events reach the activity on the main thread.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.tasks.ComponentRegistry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import app.viewmodel.StyleCacheViewModel;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AIPhotoFinishPageFaceEvent;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.DemoType;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.model.SelectPhotoItemType;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DispatchLambda;
import com.ai.avatar.face.portrait.app.utils.GridSpacingItemDecoration;
import com.bumptech.glide.o06f;

import home.ErrorCode;
import home.HomeCacheRepository;

import kotlin.text.StringsKt;

import app.callbacks.AIPhotosFullPackCallback;
import app.callbacks.AIPhotosFullPackOwnerDelegate;
import app.callbacks.BaseInsetsListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.FullPackResultCallback;
import app.viewmodel.ObserverAdapter;

import databinding.MainToolbarBinding;

import app.core.FeatureProvider;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.FullPackImageAdapter;

import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.dialog.PhotoSelectCallback;
import app.dialog.SelectPhotoDialog;

import app.feedback.FeedbackHelper;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import views.ViewFinder;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.gson.Gson;
import com.ai.avatar.face.portrait.app.databinding.ActivityAiPhotosFullPackBinding;

public final class AIPhotosFullPackActivity extends BaseInsetsListener implements PhotoSelectCallback {
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int STABILITY;
    /**
     * Id of the demo passed to the last onPhotoAdded, or null when that call had no demo.
     */
    public Long selectedPhotoId;
    public String label;
    /** The image last picked for the face check; generation starts from it once a face is found. */
    public String lastSelectedPath;
    /**
     * Template id from the last onTemplateClicked: onPhotoAdded checks it for null to choose
     * imageCount, and onPhotoRemoved passes it on as the style.
     */
    public Integer pendingStyleId;
    // The credit price of the style, from the loaded style page; null until it has loaded.
    public Integer styleCost;
    /**
     * Non-blank image path from the launching Intent, or null; onTemplateClicked runs an extra
     * style load only when it is set.
     */
    public String reusableImagePath;
    /**
     * Style id from the styleId extra, 0 when absent; every style load, the crop Intent and
     * generation use it.
     */
    public int styleId;
    public int previewCount;
    /**
     * Holds the StyleCacheViewModel, read through getValue() at each use; it is built from three
     * AIPhotosFullPackOwnerDelegate instances with indexes 0 to 2.
     */
    public final ComponentRegistry viewModel;
    public final FullPackImageAdapter adapter;
    /**
     * Both demo lists are typed Object and cast to List or Collection where read; initViews
     * replaces them with the non-blank entries of the demoFemale and demoMale extras.
     */
    public Object demoFemaleList;
    public Object demoMaleList;
    public String source;
    public String title;
    /**
     * The crop screen started by onPhotoAdded returns its result to FullPackResultCallback index
     * 0; imageSelectLauncher below uses index 1.
     */
    public final ActivityResultLauncher cropLauncher;
    public final ActivityResultLauncher imageSelectLauncher;

    static {
        STABILITY = 0;
    }

    public AIPhotosFullPackActivity() {
        AIPhotosFullPackOwnerDelegate ownerDelegate = new AIPhotosFullPackOwnerDelegate(this, 0);
        viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(StyleCacheViewModel.class), new AIPhotosFullPackOwnerDelegate(this, 1), ownerDelegate,
                new AIPhotosFullPackOwnerDelegate(this, 2));
        adapter = new FullPackImageAdapter(new AIPhotosFullPackCallback(this, 4));
        demoMaleList = demoFemaleList = CollectionsKt.emptyList();
        source = "";
        title = "";
        // registerForActivityResult must run before the activity reaches STARTED, so both
        // launchers are registered here in the constructor rather than in initViews.
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FullPackResultCallback(this, 0));
        imageSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FullPackResultCallback(this, 1));
    }

    @Override
    public final int getMaxUploadBytes() {
        // 2097152 bytes is 2 MiB, that is 2 × 1024 × 1024.
        return 2097152;
    }

    @Override
    public final void initViews() {
        String titleExtra = getIntent().getStringExtra("extra_ai_photos_full_pack_title");
        // A missing title becomes the empty string, so the toolbar text is never null.
        title = titleExtra == null ? "" : titleExtra;
        styleId = getIntent().getIntExtra("styleId", 0);
        Object coverUrlsExtra = getIntent().getStringArrayListExtra("extra_ai_photos_full_pack_cover_urls");
        Object emptyList = CollectionsKt.emptyList();
        // A missing extra iterates as the empty list, leaving coverUrls empty and the grid blank.
        Iterable coverUrlSource = (Iterable) (coverUrlsExtra == null ? emptyList : coverUrlsExtra);
        ArrayList coverUrls = new ArrayList<>();
        // Keeps only non-blank URLs: the extra ["a", " ", "b"] gives ["a", "b"]. The demo lists
        // below are filtered the same way.
        for (Object item : coverUrlSource) {
            String url = (String) item;
            if (!StringsKt.isBlank(url)) {
                coverUrls.add(item);
            }
        }
        Object demoFemaleExtra = getIntent().getStringArrayListExtra("demoFemale");
        Iterable demoFemaleSource = (Iterable) (demoFemaleExtra == null ? emptyList : demoFemaleExtra);
        ArrayList femaleList = new ArrayList<>();
        for (Object item : demoFemaleSource) {
            String url = (String) item;
            if (!StringsKt.isBlank(url)) {
                femaleList.add(item);
            }
        }
        demoFemaleList = femaleList;
        ArrayList<String> demoMaleExtra = getIntent().getStringArrayListExtra("demoMale");
        Iterable demoMaleSource = (Iterable) (demoMaleExtra != null ? demoMaleExtra : emptyList);
        ArrayList maleList = new ArrayList<>();
        for (Object item : demoMaleSource) {
            String url = (String) item;
            if (!StringsKt.isBlank(url)) {
                maleList.add(item);
            }
        }
        demoMaleList = maleList;
        String imgPath = getIntent().getStringExtra("extra_ai_photos_full_pack_reusable_image_path");
        // A null path, or one matching c.X, is stored as null. onTemplateClicked then skips the
        // second loadStyle call.
        reusableImagePath = imgPath == null || StringsKt.isBlank(imgPath) ? null : imgPath;
        android.support.v4.media.session.o02z.t(null, "template_preview_show");
        // from_ddl defaults to false and only picks which back-arrow drawable the toolbar shows.
        boolean fromDdl = getIntent().getBooleanExtra("from_ddl", false);
        ((ImageView) ((ActivityAiPhotosFullPackBinding) getBinding()).mainToolbar.ivBack)
                .setImageResource(fromDdl ? 2131231292 : 2131231260);
        // Back taps go to callback index 0. The photo count set below is the filtered cover count
        // halved with integer division, so 5 covers show 2.
        CommonUtils.setOnClickAction((ImageView) ((ActivityAiPhotosFullPackBinding) getBinding()).mainToolbar.ivBack,
                new AIPhotosFullPackCallback(this, 0));
        ((TextView) ((ActivityAiPhotosFullPackBinding) getBinding()).mainToolbar.tvTitle).setText(title);
        ((ActivityAiPhotosFullPackBinding) getBinding()).tvPhotoCount
                .setText(getString(R.string.photo_count_text, Integer.valueOf(coverUrls.size() / 2)));
        RecyclerView rvImages = ((ActivityAiPhotosFullPackBinding) getBinding()).rvImages;
        // Two vertical columns; a staggered layout lets each cover keep its own height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.assertNotInLayoutOrScroll(null);
        if (2 != layoutManager.getSpanCount()) {
            layoutManager.setSpanCount(2);
            layoutManager.requestLayout();
        }
        rvImages.setLayoutManager(layoutManager);
        ListAdapter imageAdapter = this.adapter;
        rvImages.setAdapter(imageAdapter);
        rvImages.setItemAnimator(null);
        // Both spacing arguments are 7 dp converted to pixels; the leading 2 matches the span
        // count.
        rvImages.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.dpToPx(7), CommonUtils.dpToPx(7), 24));
        imageAdapter.submitList(coverUrls);
        // Full-pack button taps go to callback index 1.
        CommonUtils.setOnClickAction(((ActivityAiPhotosFullPackBinding) getBinding()).btnGetFullPack,
                new AIPhotosFullPackCallback(this, 1));
        MutableLiveData cacheLiveData = HomeCacheRepository.cacheLiveData;
        AIPhotosFullPackCallback hitsCallback = new AIPhotosFullPackCallback(this, 2);
        // The observer is tied to this activity's lifecycle, so cache updates reach callback index
        // 2 only while the activity is at least STARTED, and the observer is removed on destroy.
        // The style load that follows uses index 3, the callback refreshTemplates also passes.
        cacheLiveData.observe(this, new ObserverAdapter(0, hitsCallback));
        ((StyleCacheViewModel) viewModel.getValue()).loadStyle(styleId, new AIPhotosFullPackCallback(this, 3));
    }

    /**
     * Runs on the main thread because it shows dialogs. ret 40115 and 40116 each call o06f.Q with
     * a different face-recognition string and the same dismiss listener; any other ret shows
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAIPhotoFinishPageFaceEvent(AIPhotoFinishPageFaceEvent event) {
        int ret = event.getRet();
        ErrorCode errorCode = ErrorCode.ERROR_OTHER;
        if (ret == 40115) {
            o06f.Q(this, R.string.face_recognize_msg_without_any, null, 116).setOnDismissListener(new DialogDismissListener(0));
            return;
        }
        if (ret == 40116) {
            o06f.Q(this, R.string.face_recognize_msg_with_face, null, 116).setOnDismissListener(new DialogDismissListener(0));
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so no container layout params apply; the root is cast to
        // ConstraintLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_ai_photos_full_pack, null, false);
        // missingId is set before each lookup, so the exception names the first required view not
        // found: if btnGetFullPack is absent, the message ends with its resource name.
        // bottomBtnLayout and ddlMask are only checked, not kept in the binding.
        int missingId = R.id.bottomBtnLayout;
        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.bottomBtnLayout, view) != null) {
            missingId = R.id.btnGetFullPack;
            TextView btnGetFullPack = (TextView) ViewFinder.findChildViewById(R.id.btnGetFullPack, view);
            if (btnGetFullPack != null) {
                missingId = R.id.ddlMask;
                if ((ImageView) ViewFinder.findChildViewById(R.id.ddlMask, view) != null) {
                    missingId = R.id.main_toolbar;
                    View toolbarView = ViewFinder.findChildViewById(R.id.main_toolbar, view);
                    if (toolbarView != null) {
                        MainToolbarBinding mainToolbar = MainToolbarBinding.bind(toolbarView);
                        missingId = R.id.rvImages;
                        RecyclerView rvImages = (RecyclerView) ViewFinder.findChildViewById(R.id.rvImages, view);
                        if (rvImages != null) {
                            missingId = R.id.tvHits;
                            TextView tvHits = (TextView) ViewFinder.findChildViewById(R.id.tvHits, view);
                            if (tvHits != null) {
                                missingId = R.id.tvPhotoCount;
                                TextView tvPhotoCount = (TextView) ViewFinder.findChildViewById(R.id.tvPhotoCount, view);
                                if (tvPhotoCount != null) {
                                    return new ActivityAiPhotosFullPackBinding((ConstraintLayout) view, btnGetFullPack,
                                            mainToolbar, rvImages, tvHits, tvPhotoCount);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration after super.onCreate pairs with unregister in onDestroy; EventBus throws if
        // the same subscriber registers twice without unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCreateFailedEvent(CreateFailedEvent event) {
        // Shows FeedbackHelper's creation-failed dialog for the event, tagged "AIPhoto".
        FeedbackHelper.showCreateFailedDialogDefault(this, event, "AIPhoto", null, 12);
    }

    /**
     * imageCount is 1 while a template is pending. Otherwise it is the female demo count, but at
     * least 1, so 3 demos give 3 and none gives 1. A null demo leaves selectedPhotoId and
     * proportion null. The crop result returns to FullPackResultCallback index 0.
     */
    @Override
    public final void onPhotoAdded(String path, SelectPhotoBean demo) {
        String proportion = null;
        selectedPhotoId = demo != null ? demo.getId() : null;
        if (demo != null) {
            proportion = demo.getProportion();
        }
        Integer pending = pendingStyleId;
        int imageCount = 1;
        if (pending == null) {
            int size = ((List) demoFemaleList).size();
            if (size >= 1) {
                imageCount = size;
            }
        }
        int styleId = this.styleId;
        ActivityResultLauncher launcher = this.cropLauncher;
        Intent intent = new Intent(this, AIPhotosImageCropActivity.class).putExtra("image_path", path)
                .putExtra("styleId", styleId).putExtra("imageCount", imageCount).putExtra("img_proportion", proportion);
        launcher.launch(intent);
    }

    @Override
    public final void onPhotoRemoved(String path, SelectPhotoBean demo) {
        // Skips cropping and generates one photo. reusable is true when either demo list has any
        // entry, and the pending template id, possibly null, becomes the style.
        launchGenerate(path, 1, !((Collection) demoFemaleList).isEmpty() || !((Collection) demoMaleList).isEmpty(),
                pendingStyleId, demo);
    }

    /**
     * Keeps the AI_PHOTOS entries of SelectPhotoItemType in getEntries order, then finds the
     * position whose picture resource equals the demo's resId. Only a match at position 1 sets
     * isSecondType to 1. A null demo, a null resId or no match leaves index -1, so matches at
     * positions 0, 1, 2 and no match give 0, 1, 0 and 0.
     */
    public final void launchGenerate(String path, int count, boolean reusable, Integer style, SelectPhotoBean demo) {
        Iterable entries = SelectPhotoItemType.getEntries();
        ArrayList aiPhotoTypes = new ArrayList<>();
        for (Object entry : entries) {
            if (((SelectPhotoItemType) entry).getDemoType() == DemoType.AI_PHOTOS) {
                aiPhotoTypes.add(entry);
            }
        }
        int size = aiPhotoTypes.size();
        int index = 0;
        int position = 0;
        // Index of the AI photo type whose picture matches the selected demo, or -1
        while (true) {
            if (position >= size) {
                index = -1;
                break;
            }
            Object item = aiPhotoTypes.get(position);
            // position moves ahead before the test, so index, not position, holds the matching
            // position when the loop breaks.
            position++;
            SelectPhotoItemType type = (SelectPhotoItemType) item;
            if (demo != null) {
                int picRes = type.getPicRes();
                Integer resId = demo.getResId();
                if (resId != null && picRes == resId.intValue()) {
                    break;
                }
            }
            index++;
        }
        int isSecondType = index == 1 ? 1 : 0;
        FeatureProvider.startPhotoGenerationWithDefaults(this, count, title, styleId, "", path, reusable, isSecondType,
                (List) demoFemaleList, (List) demoMaleList, style, 1024);
    }

    /**
     * Loads the style page again before the full pack is chosen, so the price read by the
     * generation (styleCost) is the current one.
     */
    public final void refreshTemplates() {
        ((StyleCacheViewModel) viewModel.getValue()).loadStyle(styleId, new AIPhotosFullPackCallback(this, 3));
    }

    /**
     * A null template is stored as is, which makes onPhotoAdded fall back to the demo count.
     */
    public final void onTemplateClicked(Integer template) {
        pendingStyleId = template;
        android.support.v4.media.session.o02z.t(null, "template_preview_click");
        android.support.v4.media.session.o02z.t(null, "image_select_page_show");
        PhotoType type = PhotoType.AI_PHOTOS;
        SelectPhotoDialog dialog = new SelectPhotoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("demo_type", type);
        // Gson writes the empty list as "[]", so the dialog gets an empty new-demo list;
        // auto_dismiss is false.
        bundle.putString("demo_new_list", new Gson().toJson(CollectionsKt.emptyList()));
        bundle.putBoolean("auto_dismiss", false);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectPhotoDialog");
        // The dialog is already showing when the extra style load starts; its DispatchLambda is
        // built with 6, this activity and the reusable path.
        String imagePath = this.reusableImagePath;
        if (imagePath == null) {
            return;
        }
        ((StyleCacheViewModel) viewModel.getValue()).loadStyle(styleId, (Function1) new DispatchLambda(6, this, imagePath));
    }
}
