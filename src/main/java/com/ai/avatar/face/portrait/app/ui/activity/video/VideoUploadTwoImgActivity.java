/*
 * Collects a left image and a right image for a video template and checks that they can be
 * submitted together. The template id comes from tempIdLazy and is loaded through the shared
 * HomeVideoViewModel. A user photo on the active side clears that side's demo and goes to
 * VideoImageCropActivity with show_coin false. A chosen demo is instead stored for that side and
 * passed straight to onImageSelected. updateContinueButton switches the button between plain text
 * and cost text, and onSubmit blocks the same demo on both sides before the FeatureGate access
 * check.
 */
package com.ai.avatar.face.portrait.app.ui.activity.video;

import androidx.activity.result.ActivityResultLauncher;

import app.tasks.ComponentRegistry;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.HomeVideoViewModel;

import app.premium.FeatureGate;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.text.StringsKt;

import app.viewmodel.ObserverAdapter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;


import app.install.CallbackDispatcher;

import java.util.List;

import app.feature.photo.UploadTwoImageActivity;

import app.enhance.LambdaDispatcher;

import app.tasks4.TaskRunner;

import kotlinx.coroutines.CoroutineDispatcher;

import app.video.callback.DemoSelection;
import app.video.callback.UploadTwoImgResultCallback;
import app.video.callback.VideoUploadTwoImgViewModelSource;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.feedback.FeedbackHelper;

import kotlin.jvm.internal.Reflection;

import databinding.UploadTwoImageBinding;
import kotlin.LazyKt;
import android.text.TextUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.CollectionsKt;

public final class VideoUploadTwoImgActivity extends UploadTwoImageActivity {
    public static final int DEFAULT_MODE = 0;
    public final ComponentRegistry viewModel;

    /**
     * Computed on first use; both initViews and onPhotoAdded read it.
     */
    public final Lazy tempIdLazy;
    public List styleList;
    public String proportion;

    public final ActivityResultLauncher cropLauncher;

    public final ActivityResultLauncher faceRecognizeLauncher;

    public String extraTag;
    /**
     * Passed both to the access check and to the cost text on the button.
     */
    public int selectIndex;
    /**
     * Demo chosen for the left side (activeSide 0), while secondDemo holds the right side
     * (activeSide 1). Each is null when that side holds a user photo or nothing.
     */
    public DemoSelection firstDemo;
    public DemoSelection secondDemo;
    public int pendingIndex;

    public VideoUploadTwoImgActivity() {
        VideoUploadTwoImgViewModelSource factoryProducer = new VideoUploadTwoImgViewModelSource(this, 0);
        this.viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(HomeVideoViewModel.class), new VideoUploadTwoImgViewModelSource(this, 1), factoryProducer, new VideoUploadTwoImgViewModelSource(this, 2));
        this.tempIdLazy = LazyKt.lazy(new TaskRunner(7, this));
        this.styleList = CollectionsKt.emptyList();
        this.proportion = "3:4";
        // Registered during construction, as the activity result API requires. The two launchers
        // differ only in the index given to the shared callback class.
        this.cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadTwoImgResultCallback(this, 0));
        this.faceRecognizeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadTwoImgResultCallback(this, 1));
    }

    @Override
    public final void initViews() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        super.initViews();
        HomeVideoViewModel homeVideoViewModel = (HomeVideoViewModel)this.viewModel.getValue();
        String tempId = (String)this.tempIdLazy.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(homeVideoViewModel);
        homeVideoViewModel.loadVideo(tempId);
        MutableLiveData videos = ((HomeVideoViewModel)this.viewModel.getValue()).videos;
        LambdaDispatcher videoObserver = new LambdaDispatcher(9, this);
        // Observing after loadVideo still gets the result, because LiveData delivers its latest
        // value to a newly active observer.
        videos.observe(this, new ObserverAdapter(12, videoObserver));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAiVideoCreateFailedEvent(CreateFailedEvent event) {
        // Unlike the single-image detail screen, this dialog is shown for every failure event.
        FeedbackHelper.showCreateFailedDialogDefault(this, event, "AIVideo", null, 12);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the button each time the screen returns, for example after the crop screen
        // closes.
        this.updateContinueButton();
    }

    @Override
    public final void onPhotoAdded(String s, SelectPhotoBean selectPhotoBean) {
        // Clears the demo only for the side being filled. A photo on side 0 leaves secondDemo as
        // it was, and the button is refreshed before the crop screen opens.
        if(this.activeSide == 0) {
            this.firstDemo = null;
        }
        else if(this.activeSide == 1) {
            this.secondDemo = null;
        }

        this.updateContinueButton();
        this.selectedId = selectPhotoBean == null ? null : selectPhotoBean.getId();
        String tempId = (String)this.tempIdLazy.getValue();
        String proportion = selectPhotoBean == null ? null : selectPhotoBean.getProportion();
        // show_coin is false here, whereas VideoDetailActivity sends true.
        this.cropLauncher.launch(new Intent(this, VideoImageCropActivity.class).putExtra("image_path", s).putExtra("temp_id", tempId).putExtra("show_coin", false).putExtra("img_proportion", proportion));
    }

    @Override
    public final void onPhotoRemoved(String s, SelectPhotoBean selectPhotoBean) {
        // selectPhotoBean is dereferenced, so it must not be null. Its demo is stored for the
        // active side, then sent to onImageSelected with its face count and a fixed "3:4" ratio,
        // which skips the crop screen.
        DemoSelection demoSelection = new DemoSelection(selectPhotoBean.getDemoResultUrl(), selectPhotoBean.getDemoCoverUrl(), selectPhotoBean.getDemoNum());
        if(this.activeSide == 0) {
            this.firstDemo = demoSelection;
        }
        else if(this.activeSide == 1) {
            this.secondDemo = demoSelection;
        }

        this.updateContinueButton();
        this.onImageSelected(selectPhotoBean.getFaceCount(), s, "3:4");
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
    public final void refreshUi() {
        this.updateContinueButton();
    }

    @Override
    public final void onSubmit() {
        DemoSelection selectedDemo;
        DemoSelection firstDemo = this.firstDemo;
        DemoSelection secondDemo = this.secondDemo;
        // Example: both sides are filled with demos whose resultUrl is "x", so a toast appears and
        // nothing is submitted. If either path is empty this check is skipped, and the next test
        // only drops the demo.
        if(this.leftPath.length() > 0 && this.rightPath.length() > 0 && firstDemo != null && secondDemo != null && !TextUtils.isEmpty(firstDemo.resultUrl) && firstDemo.resultUrl.equals(secondDemo.resultUrl)) {
            CommonUtils.showToast(this, this.getString(R.string.same_demo_cannot_be_used_concurrently));
            return;
        }

        // The demo is only passed on when both sides hold different valid demos
        if(firstDemo == null || secondDemo == null || TextUtils.isEmpty(firstDemo.resultUrl) || TextUtils.isEmpty(secondDemo.resultUrl) || firstDemo.resultUrl.equals(secondDemo.resultUrl)) {
            selectedDemo = null;
        }
        else {
            // Only firstDemo is forwarded; secondDemo's data does not reach the access callback.
            selectedDemo = firstDemo;
        }

        // The callback holds selectedDemo, which is null unless the two sides carry different
        // demos that both have a result URL.
        FeatureGate.checkAccess(this, MundoFunc.VIDEO, "AIVideo", this.selectIndex, new CallbackDispatcher(25, this, selectedDemo), 4);
    }

    public final void updateContinueButton() {
        DemoSelection firstDemo = this.firstDemo;
        DemoSelection secondDemo = this.secondDemo;
        // Plain continue text appears only when both sides hold demos with result URLs. This test
        // does not require the URLs to differ, unlike onSubmit. Any other state shows the cost
        // text for selectIndex.
        if(this.leftPath.length() > 0 && this.rightPath.length() > 0 && firstDemo != null && secondDemo != null && !TextUtils.isEmpty(firstDemo.resultUrl) && !TextUtils.isEmpty(secondDemo.resultUrl)) {
            ((UploadTwoImageBinding)this.getBinding()).tvGenerate.setText(this.getString(R.string.continue_text));
            return;
        }

        AvatarUtils.setCostText(this, MundoFunc.VIDEO, ((UploadTwoImageBinding)this.getBinding()).tvGenerate, R.string.continue_text, 1, this.selectIndex);
    }
}
