/*
 * Runs the detail screen for a video style. It reads a template id from the launching intent and
 * asks the shared HomeVideoViewModel to load that template. The loaded bean then supplies the
 * image count and price that the base intro screen asks for. A photo the user picks goes to
 * VideoImageCropActivity through cropLauncher, while a tapped demo goes straight to video
 * generation through createVideo. The activity listens on EventBus for creation failures from
 * initViews until onDestroy, and shows the dialog only while defaultImageCount is 1.
 */
package com.ai.avatar.face.portrait.app.ui.activity.video;

import androidx.activity.result.ActivityResultLauncher;

import app.tasks.ComponentRegistry;

import android.content.Intent;
import android.support.v4.media.session.o02z;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.HomeVideoViewModel;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.ConfigBean;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.FuncUsageBean;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import home.HomeCacheRepository;

import kotlin.text.StringsKt;

import app.viewmodel.ObserverAdapter;

import kotlinx.coroutines.CoroutineScope;

import app.navigation.AppNavigator;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.feature.photo.BaseFeatureIntroActivity;

import kotlinx.coroutines.CoroutineDispatcher;

import app.video.callback.DetailActionHandler;
import app.video.callback.DetailResultCallback;
import app.video.callback.DetailViewModelProvider;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.feedback.FeedbackHelper;

import kotlin.jvm.internal.Reflection;

import app.databinding.ActivityObvoVanBinding;
import android.text.TextUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.result.contract.ActivityResultContracts;

public final class VideoDetailActivity extends BaseFeatureIntroActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the screen's HomeVideoViewModel, which is read through getValue and cast at each use.
     */
    public final ComponentRegistry viewModel;
    /**
     * Template id taken from the "temp_id" extra. It stays empty until initViews runs, and is then
     * passed to the crop screen, to video generation and to the usage lookup in getFuncId.
     */
    public String tempId;
    public List styleList;
    /**
     * Fallback for getImageCount while no config is loaded. It also gates the failure dialog,
     * which appears only while this equals 1.
     */
    public int defaultImageCount;
    /**
     * Aspect ratio sent as a one-element list with every createVideo call.
     */
    public String proportion;
    public Long selectedPhotoId;
    public int sourceType;
    public String extraData;
    public ArrayList selectedImages;
    public ArrayList photoList;

    public final ActivityResultLauncher cropLauncher;

    public final ActivityResultLauncher selectLauncher;

    public final ActivityResultLauncher previewLauncher;

    public VideoDetailActivity() {
        DetailViewModelProvider factoryProducer = new DetailViewModelProvider(this, 0);
        this.viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(HomeVideoViewModel.class), new DetailViewModelProvider(this, 1), factoryProducer, new DetailViewModelProvider(this, 2));
        this.tempId = "";
        this.styleList = CollectionsKt.emptyList();
        this.defaultImageCount = 1;
        this.proportion = "3:4";
        // The launchers are registered here, during construction, because the activity result API
        // does not accept registration once the activity has started. All three share one callback
        // class and differ only in the index argument.
        this.cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DetailResultCallback(this, 0));
        this.selectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DetailResultCallback(this, 1));
        this.previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DetailResultCallback(this, 2));
    }

    @Override
    public final void initViews() {
        // A missing extra becomes an empty string rather than null, so loadVideo and the outgoing
        // intents never receive null.
        String string = this.getIntent().getStringExtra("temp_id");
        if(string == null) {
            string = "";
        }

        this.tempId = string;
        o02z.t(null, "video_style_page_show");
        // Paired with the unregister in onDestroy; without this call, onAiVideoCreateFailedEvent
        // never runs.
        EventBus.getDefault().register(this);
        super.initViews();
        String tempId = this.tempId;
        MutableLiveData videos = ((HomeVideoViewModel)this.viewModel.getValue()).videos;
        DetailActionHandler videoObserver = new DetailActionHandler(this, 1);
        // The observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        videos.observe(this, new ObserverAdapter(11, videoObserver));
        HomeVideoViewModel homeVideoViewModel = (HomeVideoViewModel)this.viewModel.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(homeVideoViewModel);
        homeVideoViewModel.loadVideo(tempId);
        CommonUtils.setOnClickAction(((ActivityObvoVanBinding)this.getBinding()).actionButton, new DetailActionHandler(this, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAiVideoCreateFailedEvent(CreateFailedEvent event) {
        // With any image count other than the default 1, the event is dropped without showing
        // anything.
        if(this.defaultImageCount != 1) {
            return;
        }

        FeedbackHelper.showCreateFailedDialogDefault(this, event, "AIVideo", null, 12);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getMaxUploadBytes() {
        // 2097152 bytes is 2 × 1024 × 1024, which gives a 2 MiB upload limit.
        return 2097152;
    }

    @Override
    public final void onPhotoAdded(String s, SelectPhotoBean selectPhotoBean) {
        o02z.t(null, "robinvideo_selectphoto");
        // A null bean leaves both the id and the proportion null, and the crop screen then
        // receives a null "img_proportion". Note that show_coin is true here.
        this.selectedPhotoId = selectPhotoBean == null ? null : selectPhotoBean.getId();
        String proportion = selectPhotoBean == null ? null : selectPhotoBean.getProportion();
        this.cropLauncher.launch(new Intent(this, VideoImageCropActivity.class).putExtra("image_path", s).putExtra("temp_id", this.tempId).putExtra("show_coin", true).putExtra("img_proportion", proportion));
    }

    @Override
    public final void onPhotoRemoved(String s, SelectPhotoBean selectPhotoBean) {
        o02z.t(null, "video_style_demo_click");
        // A demo with a prepared result URL is generated from that result and its cover. Otherwise
        // only the path is used, and a null path does nothing. Both branches pass 1 as v.
        if(!TextUtils.isEmpty(selectPhotoBean.getDemoResultUrl())) {
            this.createVideo(1, s, selectPhotoBean.getDemoResultUrl(), selectPhotoBean.getDemoCoverUrl());
            return;
        }

        if(s != null) {
            this.createVideo(1, s, null, null);
        }
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.VIDEO;
    }

    @Override
    public final int getImageCount() {
        // Prefers the image count from the loaded video's config. Before the load finishes, or
        // when there is no config, it falls back to defaultImageCount.
        MundoBean mundoBean = (MundoBean)((HomeVideoViewModel)this.viewModel.getValue()).videos.getValue();
        if(mundoBean != null) {
            ConfigBean configBean = mundoBean.getConfig();
            if(configBean != null) {
                return configBean.getImage();
            }
        }

        return this.defaultImageCount;
    }

    @Override
    public final Integer getStylePrice() {
        MundoBean mundoBean = (MundoBean)((HomeVideoViewModel)this.viewModel.getValue()).videos.getValue();
        // Stays null until the video has loaded.
        return mundoBean == null ? null : mundoBean.getPrice();
    }

    @Override
    public final List getDemoList() {
        return this.styleList;
    }

    @Override
    public final PhotoType getPhotoType() {
        return PhotoType.VIDEO;
    }

    @Override
    public final Integer getFuncId() {
        FuncUsageBean funcUsageBean = (FuncUsageBean)HomeCacheRepository.cacheLiveData.getValue();
        // Returns null when the usage cache holds no value; otherwise the count is looked up with
        // 0x15 and this template id.
        return funcUsageBean == null ? null : funcUsageBean.getCount(0x15, this.tempId);
    }

    public final void createVideo(int v, String s, String s1, String s2) {
        // A single path is wrapped in a one-element list, or null when there is no path. For
        // example, createVideo(1, "/a.jpg", null, null) sends ["/a.jpg"], [1] and ["3:4"].
        ArrayList pathList = s == null ? null : CollectionsKt.arrayListOf(new String[]{s});
        AppNavigator.startVideoGenerate(this, this.tempId, s1, s2, pathList, CollectionsKt.arrayListOf(new Integer[]{v}), CollectionsKt.arrayListOf(new String[]{this.proportion}), this.sourceType, true, null);
    }
}
