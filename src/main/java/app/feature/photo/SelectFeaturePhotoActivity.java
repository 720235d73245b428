/*
 * Abstract base for a screen that shows a four-column grid of photo sources and sends the chosen
 * photo to a crop step that each subclass defines. The grid holds a gallery tile, a camera tile,
 * demo pictures matching getPhotoType(), and the photos from AnalyticsUtils.getPhotos().
 * createBinding builds the view binding, and initViews wires the toolbar, the optional Lottie
 * preview and the adapter before the first loadItems. onResume reloads the list once the adapter
 * exists. onPhotoAdded records the selection and calls launchCrop with cropLauncher, whose result
 * goes to a RequestDispatcher built with selector 11. Subclasses supply titles, animation, file
 * naming and the crop and capture steps.
 */
package app.feature.photo;

import app.animation.DispatchHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MultiPhotoBean;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.model.SelectPhotoItemType;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.PhotoItem;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.callbacks.BaseImagePickActivity;

import app.network.RequestDispatcher;
import app.network.RequestHandler;


import java.util.List;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.MultiPhotoAdapter;

import app.subscription.CoinSubscriptionBinding;

import app.databinding.FilterPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;

public abstract class SelectFeaturePhotoActivity extends BaseImagePickActivity {
    /**
     * Registered in a field initializer, so it runs during construction; the activity result API
     * requires registration before the activity starts. Results go to RequestDispatcher with
     * selector 11, bound to this activity.
     */
    public final ActivityResultLauncher cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RequestDispatcher(11, this));
    /**
     * Assigned only in initViews. loadItems throws while it is null, which is why onResume checks
     * it first.
     */
    public MultiPhotoAdapter adapter;
    /**
     * Selection state written by onPhotoAdded; selectedPath starts as an empty string.
     */
    public int selectedIndex;
    public Long selectedId;
    public String selectedPath = "";

    /**
     * Hooks each concrete screen implements. launchCrop is handed cropLauncher, so the crop result
     * returns through the dispatcher registered above.
     */
    public abstract void applySelection(int index, String path);

    public abstract String getAnimationPath();

    public abstract File getOutputFile();

    public abstract PhotoType getPhotoType();

    public abstract int getTitleRes();

    public abstract void launchCrop(ActivityResultLauncher cropLauncher, String inputPath, String proportion);

    public abstract void setupToolbar();

    public abstract void startCapture(int selectedIndex, File dest, FeatureIntroClickAction cropLauncher);


    /**
     * Rebuilds the whole grid in a fixed order: gallery, then camera, then matching demos, then
     * stored photos. For example, two matching demo types and three stored photos give 2 + 2 + 3 =
     * 7 items, with the first stored photo at position 4. Fixed tiles use id 0L and an empty path
     * and proportion; stored photos carry their own id, path and proportion, with 0 for both
     * resource slots.
     */
    public final void loadItems() {
        List newList = CollectionsKt.createListBuilder();
        newList.add(new MultiPhotoBean(0L, MultiPhotoBean.ItemType.GALLERY, Integer.valueOf(2131231318), "", "", Integer.valueOf(SelectPhotoItemType.GALLERY.getTxtRes())));
        newList.add(new MultiPhotoBean(0L, MultiPhotoBean.ItemType.CAMERA, Integer.valueOf(2131231319), "", "", Integer.valueOf(SelectPhotoItemType.CAMERA.getTxtRes())));
        // demo items only for the photo type of this screen
        for (SelectPhotoItemType selectPhotoItemType : SelectPhotoItemType.getEntries()) {
            if (selectPhotoItemType.isDemoOf(getPhotoType())) {
                newList.add(new MultiPhotoBean(0L, MultiPhotoBean.ItemType.DEMO, Integer.valueOf(selectPhotoItemType.getPicRes()), "", "", Integer.valueOf(selectPhotoItemType.getTxtRes())));
            }
        }
        List<PhotoItem> photos = AnalyticsUtils.getPhotos();
        for (PhotoItem photoItem : photos) {
            newList.add(new MultiPhotoBean(photoItem.id, MultiPhotoBean.ItemType.CUSTOM, Integer.valueOf(0), photoItem.path, photoItem.proportion, Integer.valueOf(0)));
        }
        // Freezes the builder into a read-only list; its contents are then copied into the
        // adapter's own items list.
        List immutable = CollectionsKt.build(newList);
        MultiPhotoAdapter multiPhotoAdapter = this.adapter;
        // Kotlin lateinit check: before initViews assigns the adapter, this throws
        // UninitializedPropertyAccessException.
        if (multiPhotoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(immutable, "newItems");
        ArrayList items = multiPhotoAdapter.items;
        // Clearing and then adding replaces every item. notifyDataSetChanged redraws the full grid
        // because no per-item change is reported.
        items.clear();
        items.addAll(immutable);
        multiPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public final ViewBinding createBinding() {
        // Looks up each required view by ID and throws NullPointerException naming the first one
        // that is absent. The title view must exist but is not kept. pickerPanel wraps the
        // RecyclerView and the add-photo container with selector 7.
        View inflate = getLayoutInflater().inflate(R.layout.activity_feature_select_v0, null, false);
        int missingId = R.id.add_photo_layout;
        View addPhotoLayout = views.ViewFinder.findChild(R.id.add_photo_layout, inflate);
        if (addPhotoLayout != null) {
            int childMissingId = R.id.select_photo_rv;
            RecyclerView photoList = (RecyclerView) views.ViewFinder.findChild(R.id.select_photo_rv, addPhotoLayout);
            if (photoList != null) {
                childMissingId = R.id.title;
                if (((TextView) views.ViewFinder.findChild(R.id.title, addPhotoLayout)) != null) {
                    CoinSubscriptionBinding pickerPanel = new CoinSubscriptionBinding(7, photoList, (ConstraintLayout) addPhotoLayout);
                    int previewMissingId = R.id.preview_container;
                    if (((MaterialCardView) views.ViewFinder.findChild(R.id.preview_container, inflate)) != null) {
                        previewMissingId = R.id.preview_image;
                        ImageFilterView imageFilterView = (ImageFilterView) views.ViewFinder.findChild(R.id.preview_image, inflate);
                        if (imageFilterView != null) {
                            previewMissingId = R.id.preview_lottie;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) views.ViewFinder.findChild(R.id.preview_lottie, inflate);
                            if (lottieAnimationView != null) {
                                previewMissingId = R.id.toolbar;
                                View toolbarView = views.ViewFinder.findChild(R.id.toolbar, inflate);
                                if (toolbarView != null) {
                                    return new FilterPanelBinding((ConstraintLayout) inflate, pickerPanel, imageFilterView, lottieAnimationView, RequestHandler.bind(toolbarView));
                                }
                            }
                        }
                    }
                    // previewMissingId is advanced before each lookup, so it holds whichever of
                    // preview_container, preview_image, preview_lottie or toolbar came back null.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(previewMissingId)));
                }
            }
            // Reports a missing select_photo_rv or title, both looked up inside addPhotoLayout
            // rather than the root view.
            throw new NullPointerException("Missing required view with ID: ".concat(addPhotoLayout.getResources().getResourceName(childMissingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Order matters here: the adapter is created and attached before loadItems, which would
     * otherwise throw. The EventBus registration made here is undone in onDestroy.
     */
    @Override
    public final void initViews() {
        EventBus.getDefault().register(this);
        setupToolbar();
        ((TextView) ((FilterPanelBinding) getBinding()).statusPanel.helper).setText(getTitleRes());
        ImageView imageView = (ImageView) ((FilterPanelBinding) getBinding()).statusPanel.state;
        // The toolbar icon depends on the boolean intent extra "from_ddl", which defaults to false
        // when absent. Tapping the icon runs FeatureIntroClickAction with selector 0.
        imageView.setImageResource(getIntent().getBooleanExtra("from_ddl", false) ? 2131231292 : 2131231260);
        CommonUtils.setOnClickAction(imageView, new FeatureIntroClickAction(this, 0));
        String animationPath = getAnimationPath();
        // A null animation path leaves the static preview showing. Otherwise the ImageFilterView
        // is hidden (GONE), and the Lottie view is shown and plays that asset.
        if (animationPath != null) {
            ((FilterPanelBinding) getBinding()).imageFilter.setVisibility(8);
            ((FilterPanelBinding) getBinding()).lottieView.setVisibility(0);
            ((FilterPanelBinding) getBinding()).lottieView.setAnimation(animationPath);
            ((FilterPanelBinding) getBinding()).lottieView.playAnimation();
        }
        ((RecyclerView) ((FilterPanelBinding) getBinding()).pickerPanel.recyclerView).setLayoutManager(new GridLayoutManager(this, 4));
        // Grid taps go to DispatchHolder with selector 18, bound to this activity.
        this.adapter = new MultiPhotoAdapter(new DispatchHolder(18, this));
        RecyclerView recyclerView = (RecyclerView) ((FilterPanelBinding) getBinding()).pickerPanel.recyclerView;
        MultiPhotoAdapter multiPhotoAdapter = this.adapter;
        if (multiPhotoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(multiPhotoAdapter);
        loadItems();
    }

    @Override
    public final void onDestroy() {
        // Unregisters only if registration actually happened, because unregistering an object that
        // was never registered is not valid in EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume so the grid reflects the current AnalyticsUtils.getPhotos(). The
        // null check skips the reload while the adapter is still unassigned.
        if (this.adapter != null) {
            loadItems();
        }
    }

    @Override
    public final void onPhotoAdded(String imagePath, SelectPhotoBean selectPhotoEvent) {
        // Each added photo resets selectedIndex to 0. selectedId becomes null when no bean is
        // passed, and a missing proportion becomes "", so launchCrop never receives null.
        this.selectedPath = imagePath;
        this.selectedIndex = 0;
        this.selectedId = selectPhotoEvent != null ? selectPhotoEvent.getId() : null;
        String proportion = selectPhotoEvent != null ? selectPhotoEvent.getProportion() : null;
        if (proportion == null) {
            proportion = "";
        }
        launchCrop(this.cropLauncher, imagePath, proportion);
    }

    @Override
    public final String getSourceTag() {
        // Builds a name from the prefix, "Cmp_", the current milliseconds and ".jpeg"; prefix "ab"
        // at 12345 ms gives "abCmp_12345.jpeg". Two calls in the same millisecond return the same
        // name.
        return getFilePrefix() + "Cmp_" + System.currentTimeMillis() + ".jpeg";
    }

    @Override
    public final String getResultTag() {
        // The result tag and the capture directory both come from getBaseName.
        return getBaseName();
    }

    @Override
    public final String getCaptureDir() {
        return getBaseName();
    }

    @Override
    public final String getCaptureFileName() {
        // Same scheme as getSourceTag, with "_" in place of "Cmp_": "ab_12345.jpeg".
        return getFilePrefix() + "_" + System.currentTimeMillis() + ".jpeg";
    }

    public abstract String getBaseName();

    public abstract String getFilePrefix();
}
