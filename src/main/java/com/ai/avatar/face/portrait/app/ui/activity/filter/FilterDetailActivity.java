/*
 * Detail screen for one filter style, built on BaseFeatureIntroActivity. It reads category, style
 * and hotspot data from the intent, asks FilterViewModel for that style, and observes styleDetail
 * to fill the page. Picked photos go to crop through cropLauncher, and demo taps start generation
 * through GenerateNavigator with the stored fields. It registers with EventBus in initViews and
 * unregisters in onDestroy, handling a hotspot reset and a create-failure event. The remaining
 * overrides feed settings to the base class, several read from styleDetail's current value.
 */
package com.ai.avatar.face.portrait.app.ui.activity.filter;

import android.support.v4.media.session.o02z;

import androidx.lifecycle.MutableLiveData;

import app.enhance.LambdaDispatcher;
import app.enhance.SwitchAction;

import app.callbacks.KeyedDelegate;

import app.filter.callback.FilterDetailResultCallback;
import app.filter.callback.FilterDetailViewModelSource;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.ClickResultChangeEvent;
import com.ai.avatar.face.portrait.app.model.Config;
import com.ai.avatar.face.portrait.app.model.FilterCreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.FilterSubBean;
import com.ai.avatar.face.portrait.app.model.FuncUsageBean;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.databinding.ActivityObvoVanBinding;

import home.HomeCacheRepository;

import app.feedback.FeedbackHelper;

import app.install.CallbackDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.feature.photo.BaseFeatureIntroActivity;

import app.tasks.ComponentRegistry;

import app.navigation.GenerateNavigator;
import app.navigation.SdkFactory;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.text.StringsKt;

import java.util.List;

import app.viewmodel.FilterViewModel;

import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.CollectionsKt;

public final class FilterDetailActivity extends BaseFeatureIntroActivity {
    public static final int DEFAULT_INT = 0;
    public String cateId = "";
    public String styleId = "";
    public String styleDisplay = "";
    /**
     * Set from the intent and cleared by any ClickResultChangeEvent; startGenerate passes its
     * current value.
     */
    public boolean isFromHotspot;
    public String cateName = "";
    public String hotspotSource = "";
    public boolean fromDeeplink;
    /**
     * Id of the last photo passed to onPhotoAdded, or null when that photo was null.
     */
    public Long selectedId;
    public String proportion;
    public ArrayList selectedList;
    /**
     * Starts empty and is returned as is by getDemoList.
     */
    public List styles = CollectionsKt.emptyList();
    /**
     * Fallback for getImageCount when no style detail or config has loaded.
     */
    public int defaultCount = 1;
    public String subtitle = "";

    /**
     * All three launchers are registered in the constructor, since registerForActivityResult must
     * be called before the activity is started.
     */
    public final ActivityResultLauncher cropLauncher;
    public final ActivityResultLauncher pickLauncher;
    public final ActivityResultLauncher resultLauncher;
    public final ComponentRegistry viewModelLazy;

    public final void startGenerate(int tab, String source, String demoUrl) {
        // Every call sends the current styleId, cateId, styleDisplay, cateName and hotspot fields,
        // so it reflects any change made after initViews, such as isFromHotspot being cleared.
        GenerateNavigator.start(this, 0, this.styleId, this.cateId, this.styleDisplay, source, this.cateName, this.isFromHotspot, this.hotspotSource, demoUrl, tab, null, 0, null, 28672);
    }

    public FilterDetailActivity() {
        FilterDetailViewModelSource factory = new FilterDetailViewModelSource(this, 0);
        viewModelLazy = new ComponentRegistry(Reflection.getOrCreateKotlinClass(FilterViewModel.class), new FilterDetailViewModelSource(this, 1), factory, new FilterDetailViewModelSource(this, 2));

        // Each launcher gets its own FilterDetailResultCallback, told apart by index 0, 1 or 2.
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FilterDetailResultCallback(this, 0));
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FilterDetailResultCallback(this, 1));
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FilterDetailResultCallback(this, 2));
    }

    @Override
    public final void initViews() {
        o02z.t(null, "filter_style_page_show");
        // Registered here and unregistered in onDestroy; the two @Subscribe methods only receive
        // events between those calls.
        EventBus.getDefault().register(this);
        // Each string extra falls back to "", so the fields are never null.
        String category = getIntent().getStringExtra("filter_cate_id");
        if (category == null) {
            category = "";
        }
        this.cateId = category;
        String style = getIntent().getStringExtra("filter_sty_id");
        if (style == null) {
            style = "";
        }
        this.styleId = style;
        String styleName = getIntent().getStringExtra("filter_sty_display");
        if (styleName == null) {
            styleName = "";
        }
        this.styleDisplay = styleName;
        String categoryName = getIntent().getStringExtra("filter_cate_name");
        if (categoryName == null) {
            categoryName = "";
        }
        this.cateName = categoryName;
        this.isFromHotspot = getIntent().getBooleanExtra("is_from_hotspot", false);
        String hotspotSource = getIntent().getStringExtra("hotspot_source");
        if (hotspotSource == null) {
            hotspotSource = "";
        }
        this.hotspotSource = hotspotSource;
        this.fromDeeplink = getIntent().getBooleanExtra("from_deeplink", false);

        // The fields are filled before super.initViews, so any override it calls already sees the
        // intent values.
        super.initViews();

        if (fromDeeplink) {
            com.bumptech.glide.o06f.T(this);
        }

        String categoryId = cateId;
        String initialStyleId = styleId;
        // The title extra is handed to the styleDetail observer, with "" when absent.
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "";
        }
        MutableLiveData categoryLiveData = ((FilterViewModel) viewModelLazy.getValue()).styleDetail;
        CallbackDispatcher observerAdapter = new CallbackDispatcher(11, this, title);
        // styleDetail updates go through a CallbackDispatcher of kind 11 carrying the title,
        // wrapped in a KeyedDelegate.
        categoryLiveData.observe(this, new KeyedDelegate(7, observerAdapter));

        ((FilterViewModel) viewModelLazy.getValue()).requestCategoryStyle(categoryId, initialStyleId);

        // actionView click runs LambdaDispatcher kind 1.
        CommonUtils.setOnClickAction(((ActivityObvoVanBinding) getBinding()).actionView,
                new LambdaDispatcher(1, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onClickResultChangeEvent(ClickResultChangeEvent event) {
        // The event's contents are not read; receiving it is enough to clear the flag.
        this.isFromHotspot = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCreateFailedEvent(FilterCreateFailedEvent event) {
        // Only failures with from equal to 25 open the dialog; all others are ignored.
        if (event.getFrom() == 25) {
            FeedbackHelper.showCreateFailedDialogDefault(this, event, "AFS", new SwitchAction(2, this, event), 8);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getMaxUploadBytes() {
        // 2097152 bytes is 2 × 1024 × 1024, that is 2 MiB.
        return 2097152;
    }

    @Override
    public final void onPhotoAdded(String source, SelectPhotoBean drift) {
        // A null photo leaves both selectedId and proportion null, and crop still launches.
        this.selectedId = drift != null ? drift.getId() : null;
        String proportion = drift != null ? drift.getProportion() : null;
        // The crop result returns through cropLauncher, whose callback is
        // FilterDetailResultCallback 0.
        SdkFactory.launchImageCrop(this, this.cropLauncher, source, this.styleId, this.cateId, proportion, true);
    }

    @Override
    public final void onPhotoRemoved(String source, SelectPhotoBean drift) {
        o02z.t(null, "filter_style_demo_click");
        // With a non-empty demo URL, generation starts on tab 1 with that URL. Otherwise it starts
        // only when source is non-null, with no URL.
        if (!TextUtils.isEmpty(drift.getDemoResultUrl())) {
            startGenerate(1, source, drift.getDemoResultUrl());
        } else {
            if (source != null) {
                startGenerate(1, source, null);
            }
        }
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.AI_FILTER;
    }

    @Override
    public final int getImageCount() {
        // Reads the style detail already loaded; for example, before it arrives or with no config,
        // this returns defaultCount, 1.
        FilterSubBean bean = (FilterSubBean) ((FilterViewModel) viewModelLazy.getValue()).styleDetail.getValue();
        if (bean != null) {
            Config config = bean.getConfig();
            if (config != null) {
                return config.getImage();
            }
        }
        return defaultCount;
    }

    @Override
    public final Integer getStylePrice() {
        FilterSubBean bean = (FilterSubBean) ((FilterViewModel) viewModelLazy.getValue()).styleDetail.getValue();
        // Null when no style detail has loaded yet.
        return bean != null ? bean.getPrice() : null;
    }

    @Override
    public final List getDemoList() {
        return styles;
    }

    @Override
    public final PhotoType getPhotoType() {
        return PhotoType.FILTER;
    }

    @Override
    public final Integer getFuncId() {
        HomeCacheRepository repository = HomeCacheRepository.INSTANCE;
        // Reads the shared cache in HomeCacheRepository and returns null until it holds a value;
        // the count is looked up with key 3 and the current styleId.
        FuncUsageBean bean = (FuncUsageBean) HomeCacheRepository.cacheLiveData.getValue();
        if (bean != null) {
            return bean.getCount(3, this.styleId);
        }
        return null;
    }
}
