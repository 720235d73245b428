/*
 * Shows the outcome of a retake generation next to the original photo and handles rating,
 * reporting and saving it. initViews reads the origin path, result URLs and request id from the
 * intent, sizes the preview from the decoded original and wires the toolbar and feedback buttons.
 * It then downloads the first result URL through Glide, and the listener receives the decoded
 * original for comparison. Saving checks storage permission first, then copies savedFile on an IO
 * coroutine. The activity is subscribed to EventBus from initViews until onDestroy to show
 * creation-failure dialogs.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ads.DialogBuilder;
import app.animation.BackgroundTaskLambda;
import app.buttons.AiToolsButtonBinding;
import app.callbacks.BaseActivity;
import app.callbacks.ResultConstantProvider;
import app.databinding.ResultBinding;
import app.databinding.MultiLayoutBinding;
import app.feedback.FeedbackHelper;
import app.install.CallbackDispatcher;
import app.notify.PushNotifier;
import app.restore.TaskContinuation;
import app.retouch.ResultTouchListener;
import app.retouch.RetakeFeedbackListener;
import app.retouch.RetakePermissionCallback;
import app.retouch.RetakeResultClickListener;
import app.retouch.RetakeResultObserver;
import views.ViewFinder;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ResultActionCallback;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.o06f;



import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.activity.result.ActivityResultLauncher;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bumptech.glide.Glide;

public final class RetakeResultActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    /**
     * Both save methods read this file; while it is null they show the save-failed toast and
     * report false to their callback.
     */
    public File savedFile;
    public boolean isFromHotspot;
    /**
     * requestStoragePermission launches this with the app-details settings screen; the return is
     * handled by RetakeResultObserver in mode 0.
     */
    public final ActivityResultLauncher settingsLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new RetakeResultObserver(this, 0)
    );

    /**
     * Its result is handled by RetakeResultObserver in mode 1.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new RetakeResultObserver(this, 1)
    );

    // 将生成结果显示到背景图上，并在对比按钮按下时切换显示对比图
    public static final void showResultImage(RetakeResultActivity activity, Bitmap bitmap, Bitmap compareBitmap) {
        // DiskCacheStrategy.NONE keeps Glide from writing the in-memory bitmap to its disk cache.
        // The touch listener on ivCompare gets compareBitmap so it can swap the displayed image.
        Glide.with(activity).as(Drawable.class).load(bitmap).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .into(((ResultBinding) activity.getBinding()).bg);
        ((ResultBinding) activity.getBinding()).ivCompare.setOnTouchListener(new ResultTouchListener(activity, compareBitmap));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. missingId is advanced before each lookup, so the exception
        // names the first required view that is absent. For example, a layout without ivCompare
        // fails with the resource name of R.id.ivCompare.
        View view = getLayoutInflater().inflate(R.layout.activity_retake_result, null, false);
        int missingId = R.id.bg;
        ImageFilterView bg = (ImageFilterView) ViewFinder.findView(R.id.bg, view);
        if (bg != null) {
            missingId = R.id.btn_ai_tools;
            View btnAiToolsView = ViewFinder.findView(R.id.btn_ai_tools, view);
            if (btnAiToolsView != null) {
                AiToolsButtonBinding btnAiTools = AiToolsButtonBinding.bind(btnAiToolsView);
                missingId = R.id.btnAnimate;
                AnimateButtonView btnAnimate = (AnimateButtonView) ViewFinder.findView(R.id.btnAnimate, view);
                if (btnAnimate != null) {
                    missingId = R.id.dislike;
                    ImageView dislike = (ImageView) ViewFinder.findView(R.id.dislike, view);
                    if (dislike != null) {
                        missingId = R.id.img_failed;
                        ImageView imgFailed = (ImageView) ViewFinder.findView(R.id.img_failed, view);
                        if (imgFailed != null) {
                            missingId = R.id.img_loading;
                            RotatingLoadingView imgLoading = (RotatingLoadingView) ViewFinder.findView(R.id.img_loading, view);
                            if (imgLoading != null) {
                                missingId = R.id.ivCompare;
                                ImageView ivCompare = (ImageView) ViewFinder.findView(R.id.ivCompare, view);
                                if (ivCompare != null) {
                                    missingId = R.id.ivOrigin;
                                    ImageFilterView ivOrigin = (ImageFilterView) ViewFinder.findView(R.id.ivOrigin, view);
                                    if (ivOrigin != null) {
                                        missingId = R.id.like;
                                        ImageView like = (ImageView) ViewFinder.findView(R.id.like, view);
                                        if (like != null) {
                                            missingId = R.id.successGroup;
                                            Group successGroup = (Group) ViewFinder.findView(R.id.successGroup, view);
                                            if (successGroup != null) {
                                                missingId = R.id.toolbar;
                                                View toolbarView = ViewFinder.findView(R.id.toolbar, view);
                                                if (toolbarView != null) {
                                                    // The toolbar is a nested include, bound through its
                                                    // own binding.
                                                    MultiLayoutBinding toolbar = MultiLayoutBinding.bindTopBar(toolbarView);
                                                    missingId = R.id.tvReport;
                                                    ImageView tvReport = (ImageView) ViewFinder.findView(R.id.tvReport, view);
                                                    if (tvReport != null) {
                                                        return new ResultBinding((ConstraintLayout) view, bg, btnAiTools,
                                                            btnAnimate, dislike, imgFailed, imgLoading, ivCompare,
                                                            ivOrigin, like, successGroup, toolbar, tvReport);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void dispatchBackPress() {
        super.dispatchBackPress();
    }

    @Override
    public final void initViews() {
        String originPath;
        // Registration happens before the early returns below, so onDestroy's unregister always
        // has a matching register.
        EventBus.getDefault().register(this);

        Object lock = PushNotifier.LOCK;
        // getClass() dereferences the notifier, so a null notifier fails here instead of inside
        // the cancel call. Notification 110 is then cancelled.
        PushNotifier pushNotifier = com.bumptech.glide.o04c.a();
        pushNotifier.getClass();
        pushNotifier.cancelNotification(this, 110);

        String extra = getIntent().getStringExtra("origin_path");
        // Without an origin path the rest of setup is skipped, so the buttons are left unwired.
        if (extra == null) {
            return;
        }
        originPath = extra;
        ArrayList<String> extraResultUrls = getIntent().getStringArrayListExtra("result_urls");
        // A null or empty list also ends setup; only the first URL is ever used.
        if (extraResultUrls == null || extraResultUrls.isEmpty()) {
            return;
        }
        String resultUrl = extraResultUrls.get(0);
        String extraRequestId = getIntent().getStringExtra("requestId");
        // A missing request id becomes "", which is what the feedback and report listeners
        // receive.
        String requestId = extraRequestId == null ? "" : extraRequestId;

        // If the original cannot be decoded, no preview or download happens.
        Bitmap decodedBitmap = CommonUtils.loadBitmap(new File(originPath));
        if (decodedBitmap == null) {
            return;
        }
        // 按原图比例，在屏宽减边距与 60% 屏高的范围内计算预览尺寸
        int w = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(40);
        // Worked example: a 1080x2340 screen where dpToPx(40) is 120 gives w = 960 and h = 1404,
        // so the box ratio is about 0.684.
        double h = ((double) Resources.getSystem().getDisplayMetrics().heightPixels) * 0.6d;
        float ratio = ((float) decodedBitmap.getWidth()) / decodedBitmap.getHeight();
        float widthF = w;
        int calculatedWidth = w;
        int calculatedHeight;
        // Images wider than the box fit its width: 1000x1000 (ratio 1.0) gives 960x960. Taller
        // ones fit its height: 600x1200 (ratio 0.5) gives 702x1404.
        if (ratio > widthF / (float) h) {
            calculatedHeight = (int) (widthF / ratio);
        } else {
            calculatedHeight = (int) h;
            calculatedWidth = (int) (calculatedHeight * ratio);
        }

        ((ResultBinding) getBinding()).bg.getLayoutParams().width = calculatedWidth;
        ((ResultBinding) getBinding()).bg.getLayoutParams().height = calculatedHeight;
        ((ResultBinding) getBinding()).ivOrigin.getLayoutParams().width = calculatedWidth;

        ((ResultBinding) getBinding()).ivOrigin.getLayoutParams().height = calculatedHeight;

        ImageView closeButton = (ImageView) ((ResultBinding) getBinding()).toolbar.panel;
        // Toolbar panel click goes to listener mode 8; the two save icons below use modes 9 and
        // 10.
        CommonUtils.setOnClickAction(closeButton, new RetakeResultClickListener(this, 8));

        ((ResultBinding) getBinding()).btnAnimate.setSourceMundoFunc(MundoFunc.RETAKE);

        boolean fromHotspot = getIntent().getBooleanExtra("is_from_hotspot", false);
        String extraStr = getIntent().getStringExtra("hotspot_source");
        if (extraStr == null) {
            extraStr = "";
        }

        String hotspotSource = extraStr;
        // The hotspot flag only decides whether the "home_content_result" analytics event is sent
        // with its source; the isFromHotspot field is not set here.
        if (fromHotspot) {
            Bundle b = new Bundle();
            b.putString("source", hotspotSource);
            android.support.v4.media.session.o02z.t(b, "home_content_result");
        }

        ImageView firstView = (ImageView) ((ResultBinding) getBinding()).toolbar.firstView;
        CommonUtils.setOnClickAction(firstView, new RetakeResultClickListener(this, 9));
        ImageView secondView = (ImageView) ((ResultBinding) getBinding()).toolbar.secondView;
        CommonUtils.setOnClickAction(secondView, new RetakeResultClickListener(this, 10));
        // Coroutine bound to the activity's lifecycle scope and given the request id and result
        // URL.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(requestId, (Object) resultUrl, (Object) this, (Continuation) null, 2));
        // Like (mode 0) and dislike (mode 1) share the same request id and URL; report gets the
        // request id only.
        RetakeFeedbackListener retakeFeedbackListener = new RetakeFeedbackListener(this, requestId, resultUrl, 0);
        CommonUtils.setOnClickAction(((ResultBinding) getBinding()).like, retakeFeedbackListener);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(18, this, requestId);
        CommonUtils.setOnClickAction(((ResultBinding) getBinding()).tvReport, callbackDispatcher);
        RetakeFeedbackListener retakeFeedbackListener2 = new RetakeFeedbackListener(this, requestId, resultUrl, 1);
        CommonUtils.setOnClickAction(((ResultBinding) getBinding()).dislike, retakeFeedbackListener2);
        RetakeResultClickListener retakeResultClickListener = new RetakeResultClickListener(this, 11);
        CommonUtils.setOnClickAction((ConstraintLayout) ((ResultBinding) getBinding()).btnAiTools.root, retakeResultClickListener);

        // Both save icons start dimmed and unclickable.
        setSaveEnabled(false);
        // An empty URL shows the failure image and a toast, keeps the report button visible and
        // never shows the loading spinner.
        if (resultUrl == null || resultUrl.length() == 0) {
            ((ResultBinding) getBinding()).imgFailed.setImageResource(2131231365);
            String string = getString(R.string.load_img_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtils.showLongToast(this, string);
            return;
        }
        ((ResultBinding) getBinding()).tvReport.setVisibility(View.GONE);
        ((ResultBinding) getBinding()).imgFailed.setVisibility(View.GONE);
        ((ResultBinding) getBinding()).imgLoading.setVisibility(View.VISIBLE);
        // asFile() downloads the result to a local file rather than decoding it. getClass() on the
        // next line is a null check on the builder.
        RequestBuilder request = Glide.with(this).asFile().load(resultUrl);
        request.getClass();
        ((RequestBuilder) request.set(com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.TIMEOUT, 30000)).addListener(new ResultActionCallback(3, this, decodedBitmap)).submit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAnimateCreateFailedEvent(CreateFailedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FeedbackHelper.showCreateFailedDialogDefault(this, event, event.getMundoFunc().toEventConstant(), null, 12);
    }

    public final void requestStoragePermission() {
        // When o06f.O() is true the system app-details page is opened. Otherwise a permission
        // dialog asks for CommonUtils.storagePermissions, with listener mode 6 on accept.
        if (o06f.O()) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            settingsLauncher.launch(intent);
            return;
        }
        DialogBuilder builder = new DialogBuilder(3);
        builder.activity = this;
        builder.onPositive = new RetakeResultClickListener(this, 6);
        builder.onNegative = new ResultConstantProvider(26);
        builder.show(CommonUtils.storagePermissions);
    }

    /**
     * Requires mounted external storage and a non-null savedFile; either failure reports false to
     * listener mode 0. The copy runs in a new IO-dispatcher scope that is not tied to the activity
     * lifecycle.
     */
    public final void saveToGallery() {
        File file = this.savedFile;
        RetakeResultClickListener callback = new RetakeResultClickListener(this, 0);
        if (!Environment.getExternalStorageState().equals("mounted") || file == null) {
            String string = getString(R.string.save_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtils.showToast(this, string);
            callback.invoke(false);
            return;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(file, this, callback, null, 17, false));
    }

    /**
     * Same as saveToGallery except that the result goes to listener mode 1.
     */
    public final void saveToDownloads() {
        File file = this.savedFile;
        RetakeResultClickListener callback = new RetakeResultClickListener(this, 1);
        if (!Environment.getExternalStorageState().equals("mounted") || file == null) {
            String string = getString(R.string.save_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtils.showToast(this, string);
            callback.invoke(false);
            return;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(file, this, callback, null, 17, false));
    }

    public final void setSaveEnabled(boolean enabled) {
        // 1.0 when enabled and 0.3 when disabled; both save icons change together and lose
        // clickability when disabled.
        float alpha = enabled ? 1.0f : 0.3f;
        ImageView firstView = (ImageView) ((ResultBinding) getBinding()).toolbar.firstView;
        firstView.setAlpha(alpha);
        firstView.setClickable(enabled);
        ImageView secondView = (ImageView) ((ResultBinding) getBinding()).toolbar.secondView;
        secondView.setAlpha(alpha);
        secondView.setClickable(enabled);
    }

    /**
     * With permission it saves and shows the confirmation dialog. Without it, the dialog's action
     * goes to RetakePermissionCallback mode 0.
     */
    public final void onSaveClicked() {
        if (CommonUtils.hasStoragePermission(this)) {
            saveToGallery();
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok, null, null, null, 120);
            return;
        }
        o06f.R(this, R.string.no_app_to_perform, R.string.ok, null, new RetakePermissionCallback(this, 0), null, 104);
    }

    /**
     * With permission this saves to downloads and shows the confirmation. Only without permission
     * is messageResId shown, with RetakePermissionCallback mode 1.
     */
    public final void showSaveError(int messageResId) {
        if (CommonUtils.hasStoragePermission(this)) {
            saveToDownloads();
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok, null, null, null, 120);
            return;
        }
        o06f.R(this, messageResId, R.string.ok, null, new RetakePermissionCallback(this, 1), null, 104);
    }

    public static final int DEFAULT_CODE = 0;
}
