/*
 * Runs the aging-video generation screen: it either follows a request already known by its
 * requestId extra or starts a new one from the photos in the image_path extra, and shows the
 * matching loading or uploading views. Both paths take the GlobalViewModelLoader from the
 * viewModel field and launch a coroutine on the IO dispatcher in that view model's scope, handing
 * it callbacks built on this activity. The public helpers drive the upload progress bar, post a
 * failure event and keep app-file copies of the photos, pointing image_path at them. The loading
 * Lottie view is found in initViews, then paused in onStop, resumed in onStart and cancelled in
 * onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity.aging;

import app.tasks.ComponentRegistry;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.TaskCoroutine;

import app.viewmodel.GlobalViewModelLoader;
import app.viewmodel.RequestTask;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DispatchLambda;
import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import app.callbacks.BaseActivity;

import app.aging.AgingCallback;
import app.aging.AgingGenerateCallback;
import app.aging.StringListType;
import app.aging.ViewModelStoreProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import views.ViewFinder;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import widgets.TaggedLayoutBinding;

import layouts.LottieLayoutBinding;

import androidx.viewbinding.ViewBinding;

import app.databinding.AgingGenerateBinding;
import databinding.RefreshLayoutBinding;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import app.database.migration.DatabaseMigrations;
import app.viewmodel.StyleViewModel2;
import com.ai.avatar.face.portrait.app.model.AiPhotoBean;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;
import java.util.ArrayList;

public final class AgingGenerateActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public LottieAnimationView generateLoadingLottieAnimationView;

    /**
     * Holder for the screen's view model; initViews and startAging cast its getValue() to
     * GlobalViewModelLoader, so the Kotlin class passed in the constructor must stay that type.
     */
    public final ComponentRegistry viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AgingGenerateActivity() {
        // The three providers differ only by the int passed with this activity. The one built with
        // 0 goes third in the ComponentRegistry arguments, and the ones built with 1 and 2 go
        // second and fourth, so keep that order when editing the call.
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(this, 0);
        viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(GlobalViewModelLoader.class), new ViewModelStoreProvider(this, 1), factoryProducer, new ViewModelStoreProvider(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. Each required child is then looked up, and a missing one
        // fails at once with a NullPointerException that names its resource id.
        View view = getLayoutInflater().inflate(R.layout.activity_aging_generate, null, false);
        ImageView closeImg = (ImageView) ViewFinder.findChildViewById(R.id.close_img, view);
        if (closeImg == null) {
            String resourceName = view.getResources().getResourceName(R.id.close_img);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Lookups below are scoped to the sub-layout they are given, so the same id,
        // failed_refresh_img, resolves separately inside failed_layout and inside
        // upload_failed_layout.
        View failedLayout = ViewFinder.findChildViewById(R.id.failed_layout, view);
        if (failedLayout == null) {
            String resourceName = view.getResources().getResourceName(R.id.failed_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View bottomView = ViewFinder.findChildViewById(R.id.bottom_view, failedLayout);
        if (bottomView == null) {
            String resourceName = failedLayout.getResources().getResourceName(R.id.bottom_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Only checked for presence; this view is not kept in the failed-layout binding.
        if ((ImageView) ViewFinder.findChildViewById(R.id.failed_refresh_img, failedLayout) == null) {
            String resourceName = failedLayout.getResources().getResourceName(R.id.failed_refresh_img);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        if ((TextView) ViewFinder.findChildViewById(R.id.failed_title_tv, failedLayout) == null) {
            String resourceName = failedLayout.getResources().getResourceName(R.id.failed_title_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View topView = ViewFinder.findChildViewById(R.id.top_view, failedLayout);
        if (topView == null) {
            String resourceName = failedLayout.getResources().getResourceName(R.id.top_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Ties the failed layout's root to its top and bottom views; the title and refresh image
        // checked above are not passed in.
        TaggedLayoutBinding failedBinding = new TaggedLayoutBinding((ConstraintLayout) failedLayout, bottomView, topView, 15);
        View loadingLayout = ViewFinder.findChildViewById(R.id.loading_layout, view);
        if (loadingLayout == null) {
            String resourceName = view.getResources().getResourceName(R.id.loading_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView loadingDes2Tv = (TextView) ViewFinder.findChildViewById(R.id.loading_des2_tv, loadingLayout);
        if (loadingDes2Tv == null) {
            String resourceName = loadingLayout.getResources().getResourceName(R.id.loading_des2_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView loadingTitleTv = (TextView) ViewFinder.findChildViewById(R.id.loading_title_tv, loadingLayout);
        if (loadingTitleTv == null) {
            String resourceName = loadingLayout.getResources().getResourceName(R.id.loading_title_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lottie_animation_view,
                loadingLayout);
        if (lottieAnimationView == null) {
            String resourceName = loadingLayout.getResources().getResourceName(R.id.lottie_animation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LottieLayoutBinding loadingBinding = new LottieLayoutBinding((ConstraintLayout) loadingLayout, loadingDes2Tv, loadingTitleTv,
                lottieAnimationView, 17);
        View uploadFailedLayout = ViewFinder.findChildViewById(R.id.upload_failed_layout, view);
        if (uploadFailedLayout == null) {
            String resourceName = view.getResources().getResourceName(R.id.upload_failed_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Presence check only; the refresh container is not handed to RefreshLayoutBinding.
        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_refresh, uploadFailedLayout) == null) {
            String resourceName = uploadFailedLayout.getResources().getResourceName(R.id.cl_refresh);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView failedRefreshImg = (ImageView) ViewFinder.findChildViewById(R.id.failed_refresh_img, uploadFailedLayout);
        if (failedRefreshImg == null) {
            String resourceName = uploadFailedLayout.getResources().getResourceName(R.id.failed_refresh_img);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView failedRefreshTv = (TextView) ViewFinder.findChildViewById(R.id.failed_refresh_tv, uploadFailedLayout);
        if (failedRefreshTv == null) {
            String resourceName = uploadFailedLayout.getResources().getResourceName(R.id.failed_refresh_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RefreshLayoutBinding uploadFailedBinding = new RefreshLayoutBinding((ConstraintLayout) uploadFailedLayout, failedRefreshImg,
                failedRefreshTv, 0);
        View uploadingLayout = ViewFinder.findChildViewById(R.id.uploading_layout, view);
        if (uploadingLayout == null) {
            String resourceName = view.getResources().getResourceName(R.id.uploading_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ProgressBar ivProgress = (ProgressBar) ViewFinder.findChildViewById(R.id.iv_progress, uploadingLayout);
        if (ivProgress == null) {
            String resourceName = uploadingLayout.getResources().getResourceName(R.id.iv_progress);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Presence check only, like uploading_photos_tv below; neither text view is stored in the
        // uploading binding.
        if ((TextView) ViewFinder.findChildViewById(R.id.please_don_t_leave_tv, uploadingLayout) == null) {
            String resourceName = uploadingLayout.getResources().getResourceName(R.id.please_don_t_leave_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView uploadCountTv = (TextView) ViewFinder.findChildViewById(R.id.upload_count_tv, uploadingLayout);
        if (uploadCountTv == null) {
            String resourceName = uploadingLayout.getResources().getResourceName(R.id.upload_count_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        if ((TextView) ViewFinder.findChildViewById(R.id.uploading_photos_tv, uploadingLayout) == null) {
            String resourceName = uploadingLayout.getResources().getResourceName(R.id.uploading_photos_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TaggedLayoutBinding uploadingBinding = new TaggedLayoutBinding((ConstraintLayout) uploadingLayout, ivProgress, uploadCountTv, 16);
        // Groups the root, the close button and the four sub-layout bindings; initViews and the
        // lifecycle methods reach every view through this object.
        return new AgingGenerateBinding((ConstraintLayout) view, closeImg, failedBinding, loadingBinding, uploadFailedBinding,
                uploadingBinding);
    }

    /**
     * The override has no body, so this screen adds no back-press handling of its own.
     */
    @Override
    public final void dispatchBackPress() {
    }

    @Override
    public final void initViews() {
        // onStart, onStop and onDestroy read this field, and they null-check it because it stays
        // null until initViews has run.
        this.generateLoadingLottieAnimationView = (LottieAnimationView) ((AgingGenerateBinding) getBinding()).loadingLayout.helper;
        // Missing extras become empty strings, so the branch below only has to test length.
        String stringExtra = getIntent().getStringExtra("requestId");
        if (stringExtra == null) {
            stringExtra = "";
        }
        String stringExtra2 = getIntent().getStringExtra("image_path");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        // A missing sex extra defaults to 0, the same default saveImage uses when it writes the
        // record.
        final int intExtra = getIntent().getIntExtra("sex", 0);
        String stringExtra3 = getIntent().getStringExtra("task_id");
        final String str = stringExtra3 != null ? stringExtra3 : "";
        ((TextView) ((AgingGenerateBinding) getBinding()).loadingLayout.extra).setText(getString(R.string.creating_aging_video_photos));
        ((TextView) ((AgingGenerateBinding) getBinding()).loadingLayout.state).setText(getString(R.string.aging_video_consumes_a_lot_of_computing_power));
        // A non-empty requestId means the request already exists on the server. The screen then
        // skips uploading, hides the close button and shows only the loading animation while it
        // follows that request.
        if (stringExtra.length() > 0) {
            ((ConstraintLayout) ((AgingGenerateBinding) getBinding()).uploadingLayout.target).setVisibility(8);
            ((ConstraintLayout) ((AgingGenerateBinding) getBinding()).uploadingLayout.target).setVisibility(8);
            ((AgingGenerateBinding) getBinding()).closeImg.setVisibility(8);
            ((ConstraintLayout) ((AgingGenerateBinding) getBinding()).loadingLayout.payload).setVisibility(0);
            LottieAnimationView lottieAnimationView = this.generateLoadingLottieAnimationView;
            // Playback starts only when the animation is not already running, so it is not
            // restarted from its first frame.
            if (lottieAnimationView != null && !lottieAnimationView.isAnimating()) {
                LottieAnimationView lottieAnimationView2 = this.generateLoadingLottieAnimationView;
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.playAnimation();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("generateLoadingLottieAnimationView");
                    throw null;
                }
            }
            ((ConstraintLayout) ((AgingGenerateBinding) getBinding()).failedLayout.target).setVisibility(8);
            // TaskCoroutine gets the view model, the requestId and an AgingGenerateCallback built
            // on this activity; it runs on Dispatchers.IO and lives as long as the view model's
            // scope.
            GlobalViewModelLoader viewModelValue = (GlobalViewModelLoader) this.viewModel.getValue();
            AgingGenerateCallback stateCallback = new AgingGenerateCallback(this, 1);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModelValue);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskCoroutine(viewModelValue, stringExtra, stateCallback, null, 4));
        } else {
            ((ProgressBar) ((AgingGenerateBinding) getBinding()).uploadingLayout.helper).setVisibility(0);
            ((TextView) ((AgingGenerateBinding) getBinding()).uploadingLayout.extra).setVisibility(0);
            // The list stays null when image_path is empty, and startAging then gets null instead
            // of an empty list.
            List list = null;
            if (stringExtra2.length() > 0) {
                // For example, image_path set to ["/a.jpg","/b.jpg"] gives a list of two path
                // strings in that order.
                list = (List) new Gson().fromJson(stringExtra2, new StringListType().getType());
            }
            startAging(intExtra, list, str);
        }
        // The close listener is set on both branches, even though the requestId branch hides the
        // button.
        CommonUtils.setOnClickAction(((AgingGenerateBinding) getBinding()).closeImg, new AgingGenerateCallback(this, 0));
    }

    @Override
    public final void onDestroy() {
        ProgressBar progressBar = (ProgressBar) ((AgingGenerateBinding) getBinding()).uploadingLayout.helper;
        // The progress bar is hidden only if it is still visible; this happens before
        // super.onDestroy runs.
        if (progressBar.getVisibility() == 0) {
            ((ProgressBar) ((AgingGenerateBinding) getBinding()).uploadingLayout.helper).setVisibility(8);
        }
        LottieAnimationView lottieAnimationView = this.generateLoadingLottieAnimationView;
        // The field is null when initViews never ran, and then there is nothing to cancel.
        if (lottieAnimationView != null) {
            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("generateLoadingLottieAnimationView");
                throw null;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The resume happens only while the loading layout is visible. In the upload branch the
        // animation was never started, so it is left alone; this check mirrors the pause in
        // onStop.
        if (this.generateLoadingLottieAnimationView != null && ((ConstraintLayout) ((AgingGenerateBinding) getBinding()).loadingLayout.payload).getVisibility() == 0) {
            LottieAnimationView lottieAnimationView = this.generateLoadingLottieAnimationView;
            if (lottieAnimationView != null) {
                lottieAnimationView.resumeAnimation();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("generateLoadingLottieAnimationView");
                throw null;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The pause uses the same visibility test as the resume in onStart, so the two calls stay
        // paired across stop and start.
        if (this.generateLoadingLottieAnimationView != null && ((ConstraintLayout) ((AgingGenerateBinding) getBinding()).loadingLayout.payload).getVisibility() == 0) {
            LottieAnimationView lottieAnimationView = this.generateLoadingLottieAnimationView;
            if (lottieAnimationView != null) {
                lottieAnimationView.pauseAnimation();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("generateLoadingLottieAnimationView");
                throw null;
            }
        }
    }

    /**
     * Starts a new aging request from the given photos. imagePaths may be null when image_path was
     * empty. The progress callback and the result callback both hold the photo list; the result
     * callback also holds taskId and sex, and the view model receives sex and the list directly.
     */
    public final void startAging(int sex, List imagePaths, String taskId) {
        GlobalViewModelLoader viewModelValue = (GlobalViewModelLoader) this.viewModel.getValue();
        DispatchLambda progressCallback = new DispatchLambda(19, this, imagePaths);
        AgingCallback resultCallback = new AgingCallback(this, imagePaths, taskId, sex);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModelValue);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine runs on Dispatchers.IO inside the view model's scope, so it is tied to the
        // view model rather than to this activity's views.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RequestTask(viewModelValue, sex, imagePaths, progressCallback, resultCallback, null));
    }

    public final void trackCreateFailed() {
        // Posts the failure event on the default EventBus. from_detail_page is read from the
        // intent and counts as true when the extra is absent.
        EventBus.getDefault().post(new CreateFailedEvent(MundoFunc.AGING, 40118, 0, getIntent().getBooleanExtra("from_detail_page", true), null, 20, null));
    }

    public final void updateProgress(float progress) {
        ProgressBar progressBar = (ProgressBar) ((AgingGenerateBinding) getBinding()).uploadingLayout.helper;
        Intrinsics.checkNotNullExpressionValue(progressBar, "ivProgress");
        // progress is a fraction of the bar's max. With max 100, 0.456 × 100 = 45.6, which
        // truncates to 45.
        int max = (int) (progress * progressBar.getMax());
        // Values above max are capped. With max 100, a progress of 1.2 gives 120, so the bar is
        // set to 100.
        progressBar.setProgress(max > progressBar.getMax() ? progressBar.getMax() : max);
    }

    /**
     * Runs on the IO pool after the server took the aging request. The photos of the request are
     * copied into app files (their picked or cached originals may go away), and the record kept
     * under taskId since AgingSelectSexCallback started the task is written again with the copies.
     * Returns the copies as the JSON list that the image_path extra carries, or "" when no photo
     * could be copied (the record then stays as it was).
     */
    public final String saveImage(List imageList, String taskId, StyleViewModel2 globalViewModel) {
        ArrayList<String> copies = new ArrayList<>();
        // A null imageList leaves copies empty, so the method returns "" without touching the
        // stored record.
        if (imageList != null) {
            for (Object path : imageList) {
                // Null entries are skipped, and a null result from copyToAppFiles counts as not
                // copied, so only successful copies reach the JSON list.
                String copy = path != null ? MediaFileUtils.copyToAppFiles(this, "AGING", path.toString()) : null;
                if (copy != null) {
                    copies.add(copy);
                }
            }
        }
        // An empty copy list means no record is written or deleted; the caller gets "" back.
        if (copies.isEmpty()) {
            return "";
        }
        // For example, two successful copies become a JSON array of two path strings, the same
        // shape initViews parses from image_path.
        String localPath = new Gson().toJson(copies);
        // The delete runs only for a non-empty taskId. runBlocking holds this IO thread until the
        // delete finishes, so the old record is gone before the new one is saved.
        if (taskId != null && taskId.length() > 0) {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> DatabaseMigrations.database.getAiPhotoDao().deleteAiPhotoByTaskId(taskId, continuation));
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the copies are returned without a new record
                // being saved.
                Thread.currentThread().interrupt();
                return localPath;
            }
        }
        AiPhotoBean record = new AiPhotoBean();
        record.setPhotosPath(localPath);
        record.setStatus(2);
        // Sex is read from this activity's intent again with default 0, matching initViews rather
        // than the value passed to startAging.
        record.setSex(getIntent().getIntExtra("sex", 0));
        // A null taskId is stored as an empty string, so the record always gets a non-null task
        // id.
        record.setTask_id(taskId != null ? taskId : "");
        record.setType(MundoFunc.AGING.getValue());
        globalViewModel.saveAiPhoto(record);
        return localPath;
    }

    /**
     * Points this screen's image_path extra at the kept copies, so the screen reads the photos of
     * the created request from app files from now on. An empty path (nothing copied) leaves the
     * extra as it is.
     */
    public final void updateImagePathInformationCreatePaintResult(String localPath) {
        // Null is treated like an empty path, and the extra keeps its current value.
        if (localPath != null && localPath.length() > 0) {
            // This changes the activity's own Intent object, so later getIntent() reads in this
            // activity see the new JSON list.
            getIntent().putExtra("image_path", localPath);
        }
    }
}
