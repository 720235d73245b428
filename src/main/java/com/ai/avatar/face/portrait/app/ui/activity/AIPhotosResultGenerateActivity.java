/*
 * Shows the waiting screen while a generation job runs, with title and description chosen by the
 * toolType extra. The toolbar button is wired to ResultGenerateClickHandler. On Android 13 and
 * above without notification permission, a notify text is shown and its click runs ActionCallback
 * with a flag saying whether the tool is AI photos. The result launcher is registered when the
 * activity is constructed and reports to ActivityResultCallback index 18.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.worker.ActivityResultCallback;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.callbacks.BaseInsetsListener;
import app.callbacks.ResultGenerateClickHandler;
import app.callbacks.ActionCallback;

import app.network.RequestHandler;


import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

import androidx.viewbinding.ViewBinding;

import app.databinding.AiPhotosResultGenerateBinding;
import androidx.activity.result.contract.ActivityResultContracts;

public final class AIPhotosResultGenerateActivity extends BaseInsetsListener {
    public static final int DEFAULT_INT = 0;
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which a field
     * initializer satisfies.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback(18, this));

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_ai_photos_result_generate, null, false);
        // missingId is advanced before each lookup, so the exception names the first of
        // main_toolbar, notify or tv_desc1 that is absent.
        int missingId = R.id.main_toolbar;
        View toolbarView = views.ViewFinder.findChildViewById(R.id.main_toolbar, view);
        if (toolbarView != null) {
            RequestHandler mainToolbar = RequestHandler.bind(toolbarView);
            missingId = R.id.notify;
            TextView notify = (TextView) views.ViewFinder.findChildViewById(R.id.notify, view);
            if (notify != null) {
                missingId = R.id.tv_desc1;
                TextView tvDesc1 = (TextView) views.ViewFinder.findChildViewById(R.id.tv_desc1, view);
                if (tvDesc1 != null) {
                    return new AiPhotosResultGenerateBinding((ConstraintLayout) view, mainToolbar, notify, tvDesc1);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // A missing extra gives 0; any value that matches none of the listed MundoFunc values
        // falls back to the AI photos title and description.
        int intExtra = getIntent().getIntExtra("toolType", DEFAULT_INT);
        String toolTypeTitle = intExtra == MundoFunc.AI_PHOTO.getValue() ? getString(R.string.ai_photos) :
                intExtra == MundoFunc.AGING.getValue() ? getString(R.string.aging_video) :
                        intExtra == MundoFunc.VIDEO.getValue() ? getString(R.string.ai_video) :
                                intExtra == MundoFunc.ANIMATE_PHOTOS.getValue() ? getString(R.string.animate_photos) :
                                        intExtra == MundoFunc.AI_HUG.getValue() ? getString(R.string.ai_hugs_video) :
                                                intExtra == MundoFunc.AI_FILTER.getValue() ? getString(R.string.ai_filter) :
                                                        intExtra == MundoFunc.ENHANCE.getValue() ? getString(R.string.hd_image) :
                                                                intExtra == MundoFunc.RESTORE.getValue() ? getString(R.string.fix_old_photo) :
                                                                        intExtra == MundoFunc.RETAKE.getValue() ? getString(R.string.retake) :
                                                                                intExtra == MundoFunc.FUTURE_BABY.getValue() ? getString(R.string.future_baby) :
                                                                                        getString(R.string.ai_photos);
        Intrinsics.checkNotNull(toolTypeTitle);
        // AI_FILTER, ENHANCE, RESTORE, RETAKE and FUTURE_BABY share one generic description; for
        // example, ENHANCE gets the hd_image title with msg_preparing_your_data.
        String toolTypeDesc = intExtra == MundoFunc.AI_PHOTO.getValue() ? getString(R.string.we_are_accelerating_ai_photos2) :
                intExtra == MundoFunc.AGING.getValue() ? getString(R.string.we_are_accelerating_aging_video) :
                        intExtra == MundoFunc.VIDEO.getValue() ? getString(R.string.we_are_accelerating_ai_video) :
                                intExtra == MundoFunc.ANIMATE_PHOTOS.getValue() ? getString(R.string.we_are_accelerating_animate_photos) :
                                        intExtra == MundoFunc.AI_HUG.getValue() ? getString(R.string.we_are_accelerating_hug) :
                                                intExtra == MundoFunc.AI_FILTER.getValue() || intExtra == MundoFunc.ENHANCE.getValue() || intExtra == MundoFunc.RESTORE.getValue() || intExtra == MundoFunc.RETAKE.getValue() || intExtra == MundoFunc.FUTURE_BABY.getValue() ?
                                                        getString(R.string.msg_preparing_your_data) :
                                                        getString(R.string.we_are_accelerating_ai_photos2);
        Intrinsics.checkNotNull(toolTypeDesc);
        // Only the AI_PHOTO value leaves this true; it is passed to the notify click callback.
        boolean isAIPhoto = true;
        if (intExtra != MundoFunc.AI_PHOTO.getValue()) {
            isAIPhoto = false;
        }
        ((TextView) ((AiPhotosResultGenerateBinding) getBinding()).mainToolbar.helper).setText(toolTypeTitle);
        ((AiPhotosResultGenerateBinding) getBinding()).tvDesc1.setText(toolTypeDesc);
        CommonUtils.setOnClickAction((ImageView) ((AiPhotosResultGenerateBinding) getBinding()).mainToolbar.state, new ResultGenerateClickHandler(this, 0));
        // API 33 (Android 13) is where notification posting became a runtime permission; below it
        // the notify view keeps its layout visibility and gets no click handler.
        if (Build.VERSION.SDK_INT >= 33) {
            // The notify text is made visible (0) and clickable only when CommonUtils reports the
            // permission missing.
            if (!CommonUtils.hasNotificationPermission(this)) {
                ((AiPhotosResultGenerateBinding) getBinding()).notify.setVisibility(0);
                TextView tvEnableNoti = ((AiPhotosResultGenerateBinding) getBinding()).notify;
                ActionCallback resultCallback = new ActionCallback(isAIPhoto, this, 0);
                CommonUtils.setOnClickAction(tvEnableNoti, resultCallback);
                return;
            }
            return;
        }
    }
}
