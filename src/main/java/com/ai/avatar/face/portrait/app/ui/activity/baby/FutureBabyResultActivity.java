/*
 * Shows a generated future-baby image. initViews sizes the result frame and fetches the image from
 * the "url" extra with Glide. It also starts a lifecycle-scoped task with the request id and wires
 * the toolbar, like, dislike and report buttons to handler objects built with this activity.
 * Saving follows two parallel paths, album and gallery: each turns the resultLayoutTmp layout into
 * a bitmap through o06f.p077 and hands it to an IO coroutine. When storage permission is missing,
 * onSaveClick and showSaveFailure show a dialog carrying a ResultPermissionHandler.
 * openStorageSettings either requests the permissions or opens the system settings page, and the
 * permission-result methods resume the matching save once permission is granted. EventBus
 * registration lasts from initViews until onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity.baby;

import app.animation.BackgroundTaskLambda;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.o02z;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ResultActionCallback;
import app.databinding.FutureBabyResultBinding;
import app.databinding.MultiLayoutBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.o06f;

import app.coroutine2.SuspendTask;

import app.callbacks.BaseInsetsListener;
import app.callbacks.ResultConstantProvider;



import app.ui.result.FeedbackClickHandler;
import app.ui.result.ResultActivityResultHandler;
import app.ui.result.ResultPermissionHandler;
import app.ui.result.ResultShareClick;
import app.ui.result.ResultActionHandler;

import app.ads.DialogBuilder;

import app.notify.PushNotifier;
import app.notify.PushType;

import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.ThreadMode;

import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

import app.feedback.FeedbackHelper;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.contract.ActivityResultContracts;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.Glide;

public final class FutureBabyResultActivity extends BaseInsetsListener {
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_FLAG = 0;

    /**
     * This is a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. openStorageSettings opens the app-details page through
     * it, and the outcome is handled by ResultActivityResultHandler built with 0.
     */
    public final ActivityResultLauncher settingsLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ResultActivityResultHandler(this, 0)
    );
    /**
     * This uses the same contract as settingsLauncher, but its results go to
     * ResultActivityResultHandler built with 1.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ResultActivityResultHandler(this, 1)
    );

    /**
     * initViews sets this to false on both the empty-URL path and the Glide path.
     */
    public boolean isImageLoading;
    public boolean isPendingReturn;

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflaterFrom = getLayoutInflater();
        // The layout is inflated with no parent and not attached. The root must be a
        // ConstraintLayout because it is cast to one when the binding is built.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.activity_future_baby_result, null, false);
        // id always holds the ID of the view about to be looked up. When a lookup returns null,
        // the exception below therefore names exactly that view. No binding is returned unless
        // every required view is present.
        int id = R.id.btnAnimate;
        AnimateButtonView animateButtonView = (AnimateButtonView) ViewFinder.findChildViewById(R.id.btnAnimate, viewInflate);
        if (animateButtonView != null) {
            id = R.id.dislike;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.dislike, viewInflate);
            if (imageView != null) {
                id = R.id.img_failed;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.img_failed, viewInflate);
                if (imageView2 != null) {
                    id = R.id.img_loading;
                    RotatingLoadingView rotatingLoadingView = (RotatingLoadingView) ViewFinder.findChildViewById(R.id.img_loading, viewInflate);
                    if (rotatingLoadingView != null) {
                        id = R.id.ivOrigin;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(R.id.ivOrigin, viewInflate);
                        if (imageFilterView != null) {
                            id = R.id.like;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.like, viewInflate);
                            if (imageView3 != null) {
                                id = R.id.result_img;
                                ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findChildViewById(R.id.result_img, viewInflate);
                                if (imageFilterView2 != null) {
                                    id = R.id.result_img_tmp;
                                    ImageFilterView imageFilterView3 = (ImageFilterView) ViewFinder.findChildViewById(R.id.result_img_tmp, viewInflate);
                                    if (imageFilterView3 != null) {
                                        id = R.id.result_layout;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.result_layout, viewInflate);
                                        if (constraintLayout != null) {
                                            id = R.id.result_layout_tmp;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.result_layout_tmp, viewInflate);
                                            if (constraintLayout2 != null) {
                                                id = R.id.toolbar;
                                                View toolbarView = ViewFinder.findChildViewById(R.id.toolbar, viewInflate);
                                                if (toolbarView != null) {
                                                    // The toolbar include is bound on its own. initViews
                                                    // later uses its firstView, secondView, thirdView
                                                    // and panel children.
                                                    MultiLayoutBinding multiLayoutBindingBindTopBar = MultiLayoutBinding.bindTopBar(toolbarView);
                                                    id = R.id.tvReport;
                                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.tvReport, viewInflate);
                                                    if (imageView4 != null) {
                                                        return new FutureBabyResultBinding((ConstraintLayout) viewInflate, animateButtonView, imageView, imageView2, rotatingLoadingView, imageView3, imageFilterView2, imageFilterView3, constraintLayout, constraintLayout2, multiLayoutBindingBindTopBar, imageView4);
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
        // This is reached as soon as any lookup fails. For example, if result_img is missing, id
        // is R.id.result_img and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void dispatchBackPress() {
        super.dispatchBackPress();
    }

    @Override
    public final void initViews() {
        int height;
        o02z.t(null, "baby_result_page_show");
        // This registration pairs with the unregister in onDestroy. Without it,
        // onAnimateCreateFailedEvent would never be delivered.
        EventBus.getDefault().register(this);
        ((FutureBabyResultBinding) getBinding()).btnAnimate.setSourceMundoFunc(MundoFunc.FUTURE_BABY);
        String requestId = getIntent().getStringExtra("requestId");
        // A missing requestId becomes the empty string, so the coroutine and click handlers below
        // never get null for it.
        if (requestId == null) {
            requestId = "";
        }
        Object obj = PushNotifier.LOCK;
        PushNotifier pushNotifier = com.bumptech.glide.o04c.a();
        PushType pushType = PushType.PUSH_NEW_REFACE;
        pushNotifier.cancelNotification(this, 112);
        String imgUrl = getIntent().getStringExtra("url");
        getIntent().getStringExtra("from");
        boolean fromHotspot = getIntent().getBooleanExtra("is_from_hotspot", false);
        String hotspotSource = getIntent().getStringExtra("hotspot_source");

        // Only a result opened from a hotspot sends the extra bundle. A missing hotspot_source is
        // sent as an empty string.
        if (fromHotspot) {
            Bundle bundle = new Bundle();
            bundle.putString("source", hotspotSource != null ? hotspotSource : "");
            o02z.t(bundle, "home_content_result");
        }

        // Fit the result image into the screen at a fixed aspect ratio
        int width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(40);
        // System display metrics are used, so heightPixels is the whole display height, and the
        // frame may take at most 60% of it.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        double dRatio = screenHeight * 0.6d;
        // widthLimited is true when the width, divided by 60% of the height, is below the
        // 0.68421054 width-to-height ratio. Example: width 960 and height 2400 give dRatio 1440
        // and 960/1440 ≈ 0.667, so height becomes (int)(960 / 0.68421054) = 1403. With height
        // 1600, dRatio is 960 and the quotient is 1.0, so height is 960 and width is (int)(960 ×
        // 0.68421054) = 656.
        boolean widthLimited = 0.68421054f > ((float) width) / ((float) dRatio);
        if (widthLimited) {
            height = (int) (width / 0.68421054f);
        } else {
            height = (int) dRatio;
            width = (int) (height * 0.68421054f);
        }

        ((FutureBabyResultBinding) getBinding()).resultLayout.getLayoutParams().width = width;
        ((FutureBabyResultBinding) getBinding()).resultLayout.getLayoutParams().height = height;
        ((FutureBabyResultBinding) getBinding()).resultImg.getLayoutParams().width = width;
        ((FutureBabyResultBinding) getBinding()).resultImg.getLayoutParams().height = height;
        ((FutureBabyResultBinding) getBinding()).resultImgTmp.getLayoutParams().width = width;
        ((FutureBabyResultBinding) getBinding()).resultImgTmp.getLayoutParams().height = height;

        // thirdView of the shared toolbar binding is cast to TextView to show the feature title.
        TextView tvTitle = (TextView) ((FutureBabyResultBinding) getBinding()).toolbar.thirdView;
        tvTitle.setText(getString(R.string.future_baby));

        // The toolbar's firstView, secondView and panel each get a ResultActionHandler; the three
        // differ only by the number 6, 7 or 8.
        ResultActionHandler implHome = new ResultActionHandler(this, 6);
        CommonUtils.setOnClickAction((ImageView) ((FutureBabyResultBinding) getBinding()).toolbar.firstView, implHome);

        ResultActionHandler implHome2 = new ResultActionHandler(this, 7);
        CommonUtils.setOnClickAction((ImageView) ((FutureBabyResultBinding) getBinding()).toolbar.secondView, implHome2);

        // This dims firstView and secondView to 0.3 alpha and makes them unclickable. Their click
        // actions are already attached but stay blocked until the views are made clickable again.
        setActionButtonsEnabled(false);

        ResultActionHandler implHome3 = new ResultActionHandler(this, 8);
        CommonUtils.setOnClickAction((ImageView) ((FutureBabyResultBinding) getBinding()).toolbar.panel, implHome3);

        // A null or empty URL skips Glide: the failure image is set and a long toast is shown
        // instead.
        if (imgUrl == null || imgUrl.length() == 0) {
            isImageLoading = false;
            ((FutureBabyResultBinding) getBinding()).imgFailed.setImageResource(2131231365);
            String string = getString(R.string.load_img_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtils.showLongToast(this, string);
        } else {
            // On the load path, the report button and failure image are set to View.GONE (8) and
            // the spinner to View.VISIBLE (0) before the request starts.
            isImageLoading = false;
            ((FutureBabyResultBinding) getBinding()).tvReport.setVisibility(8);

            ((FutureBabyResultBinding) getBinding()).imgFailed.setVisibility(8);
            ((FutureBabyResultBinding) getBinding()).imgLoading.setVisibility(0);

            // The URL is downloaded to a File rather than decoded into an image. The HTTP timeout
            // option is 30000 ms, and submit() runs the request with no view target. The
            // ResultActionCallback listener, built with 2, this activity and the URL, receives
            // success or failure.
            RequestBuilder glideLoad = Glide.with(this).asFile().load(imgUrl);
            glideLoad.getClass();
            ((RequestBuilder) glideLoad.set(com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.TIMEOUT, 30000)).addListener(new ResultActionCallback(2, this, imgUrl)).submit();
        }

        // This runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed. It starts whether or not a URL was given, and imgUrl may be null here.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(requestId, imgUrl, this, null, 13));

        // like and dislike share FeedbackClickHandler with the same requestId and URL, differing
        // only by the final 0 or 1. tvReport gets a ResultShareClick built with 0.
        CommonUtils.setOnClickAction(((FutureBabyResultBinding) getBinding()).like, new FeedbackClickHandler(this, requestId, imgUrl, 0));
        CommonUtils.setOnClickAction(((FutureBabyResultBinding) getBinding()).tvReport, new ResultShareClick(this, requestId, 0));
        CommonUtils.setOnClickAction(((FutureBabyResultBinding) getBinding()).dislike, new FeedbackClickHandler(this, requestId, imgUrl, 1));
    }

    /**
     * This is delivered on the main thread because the handler shows a dialog. The event's own
     * MundoFunc supplies the event constant passed to FeedbackHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAnimateCreateFailedEvent(CreateFailedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FeedbackHelper.showCreateFailedDialogDefault(this, event, event.getMundoFunc().toEventConstant(), null, 12);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering ends the subscription begun in initViews. Leaving it out would keep
        // EventBus holding this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A denial returns with no effect. A grant picks the success event name by fromSettings, calls
     * o06f.g0(false) and then saves the snapshot to the album.
     */
    public final void onStoragePermissionResult(boolean granted, boolean fromSettings) {
        if (!granted) {
            return;
        }
        if (fromSettings) {
            o02z.t(null, "storagepage_set_success");
        } else {
            o02z.t(null, "storagepage_grant_success");
        }
        o02z.t(null, "storage_apply_success_all");
        o06f.g0(false);
        saveImageToAlbum();
    }

    /**
     * This follows the same flow as onStoragePermissionResult, ending in the gallery save instead
     * of the album save.
     */
    public final void onGalleryPermissionResult(boolean granted, boolean fromSettings) {
        if (!granted) {
            return;
        }
        if (fromSettings) {
            o02z.t(null, "storagepage_set_success");
        } else {
            o02z.t(null, "storagepage_grant_success");
        }
        o02z.t(null, "storage_apply_success_all");
        o06f.g0(false);
        saveImageToGallery();
    }

    public final void openStorageSettings() {
        // When o06f.O() returns false, permissions are requested through a DialogBuilder whose
        // result goes to ResultActionHandler built with 4, with ResultConstantProvider built with
        // 11 as fallback. Otherwise the system app-details screen is opened.
        if (!o06f.O()) {
            o02z.t(null, "storagepage_grant_show");
            DialogBuilder dialogBuilder = new DialogBuilder(3);
            dialogBuilder.activity = this;
            dialogBuilder.onResult = new ResultActionHandler(this, 4);
            dialogBuilder.fallback = new ResultConstantProvider(11);
            dialogBuilder.request(CommonUtils.storagePermissions);
            return;
        }

        o02z.t(null, "storagepage_openset_show");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // This builds a package:<this app's package> URI, which the APPLICATION_DETAILS_SETTINGS
        // action needs to open this app's own page.
        Uri uriFromParts = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uriFromParts);
        // The return from settings arrives through ResultActivityResultHandler built with 0, not
        // through a direct call to a permission method.
        this.settingsLauncher.launch(intent);
    }

    public final void saveImageToAlbum() {
        ConstraintLayout constraintLayout = ((FutureBabyResultBinding) getBinding()).resultLayoutTmp;
        Bitmap bitmap = o06f.p077(constraintLayout);
        ResultActionHandler saveCallback = new ResultActionHandler(this, 9);
        // The callback is ResultActionHandler built with 9. It is called at once with false when
        // external storage is not in the "mounted" state or o06f.p077 produced no bitmap.
        if (!Environment.getExternalStorageState().equals("mounted") || bitmap == null) {
            saveCallback.invoke(Boolean.FALSE);
            return;
        }

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // This runs in a fresh IO scope, not the lifecycle scope, so the write is not cancelled
        // when the activity is destroyed. BackgroundTaskLambda built with 18 gets the bitmap and
        // the callback.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(this, bitmap, saveCallback, null, 18, false));
    }

    /**
     * This is the same as saveImageToAlbum except that the callback is ResultActionHandler built
     * with 10. Both saves run the same task built with 18, so only the callback tells them apart.
     */
    public final void saveImageToGallery() {
        ConstraintLayout constraintLayout = ((FutureBabyResultBinding) getBinding()).resultLayoutTmp;
        Bitmap bitmap = o06f.p077(constraintLayout);
        ResultActionHandler saveCallback = new ResultActionHandler(this, 10);
        if (!Environment.getExternalStorageState().equals("mounted") || bitmap == null) {
            saveCallback.invoke(Boolean.FALSE);
            return;
        }

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(this, bitmap, saveCallback, null, 18, false));
    }

    public final void setActionButtonsEnabled(boolean enabled) {
        // Alpha is 1.0 when enabled and 0.3 when disabled. It is applied together with
        // clickability to firstView and secondView only; the toolbar panel is untouched.
        float alpha = enabled ? 1.0f : 0.3f;

        ((ImageView) ((FutureBabyResultBinding) getBinding()).toolbar.firstView).setAlpha(alpha);
        ((ImageView) ((FutureBabyResultBinding) getBinding()).toolbar.firstView).setClickable(enabled);

        ((ImageView) ((FutureBabyResultBinding) getBinding()).toolbar.secondView).setAlpha(alpha);
        ((ImageView) ((FutureBabyResultBinding) getBinding()).toolbar.secondView).setClickable(enabled);
    }

    public final void onSaveClick() {
        // With permission, this starts the album save and shows the your_artwork_has_been dialog
        // right away, without waiting for the background write. Without permission, it shows
        // no_app_to_perform with a ResultPermissionHandler built with 2.
        if (CommonUtils.hasStoragePermission(this)) {
            saveImageToAlbum();
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok, null, null, null, 120);
        } else {
            o06f.R(this, R.string.no_app_to_perform, R.string.ok, null, new ResultPermissionHandler(this, 2), null, 104);
        }
    }

    public final void showSaveFailure(int messageRes) {
        // This mirrors onSaveClick for the gallery path. With permission, it saves to the gallery
        // and shows the your_artwork_has_been dialog. messageRes is shown only when permission is
        // missing, together with a ResultPermissionHandler built with 1.
        if (CommonUtils.hasStoragePermission(this)) {
            saveImageToGallery();
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok, null, null, null, 120);
        } else {
            o06f.R(this, messageRes, R.string.ok, null, new ResultPermissionHandler(this, 1), null, 104);
        }
    }
}
