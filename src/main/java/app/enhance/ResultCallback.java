/*
 * Turns two-argument Kotlin callbacks from the enhance result screen into changes on
 * EnhanceResultActivity, and kind chooses the handler: 0 for a finished filter, 1 for an image
 * URL, anything else for the enhance request's reply. Every handler reads and writes the
 * activity's public fields directly, including the cancelled, requesting and inProgress flags, the
 * requestIds map and the binding's stack controller. The enhance reply is dropped once cancelled
 * is set, which ResultClickListener's cancel handler does, so a late answer cannot change a
 * cancelled screen. Every path returns Unit so the object fits Function2.
 */
package app.enhance;

import android.graphics.Bitmap;


import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;

import kotlinx.coroutines.BuildersKt;
import app.databinding.EnhanceActivityBinding;
import app.animation.AppHelper;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultCallback implements Function2 {
    public final EnhanceResultActivity activity;
    /**
     * Selects the branch in invoke; values other than 0 and 1 all go to onEnhanceResult.
     */
    public final int kind;

    public ResultCallback(EnhanceResultActivity enhanceResultActivity, int kind) {
        this.kind = kind;
        this.activity = enhanceResultActivity;
    }

    /**
     * Always selects kind 0; the view argument is not stored.
     */
    public ResultCallback(EnhanceResultActivity enhanceResultActivity, EnhanceFilterView view) {
        this.kind = 0;
        this.activity = enhanceResultActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed, so a null second argument throws NullPointerException.
                return onFilterApplied(this.activity, (Bitmap) first, (Boolean) second);
            case 1:
                return handleImageUrl(this.activity, (String) first, (String) second);
            default:
                return onEnhanceResult(this.activity, (EnhanceImageResultBean) first, (Integer) second);
        }
    }

    private static final Unit handleImageUrl(EnhanceResultActivity enhanceResultActivity, String url, String str) {
        // Hands the work to EnhanceFeedbackCoroutine in mode 2 on the activity's lifecycle scope,
        // so it is cancelled when the activity is destroyed; the second string is passed before
        // the URL.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(enhanceResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnhanceFeedbackCoroutine(2, enhanceResultActivity, str, url));
        return Unit.INSTANCE;
    }

    private static final Unit onEnhanceResult(EnhanceResultActivity enhanceResultActivity, EnhanceImageResultBean enhanceImageResultBean, int code) {
        String request_id;
        // A cancelled request is ignored entirely, leaving the state the cancel handler set.
        if (!enhanceResultActivity.cancelled) {
            enhanceResultActivity.requesting = false;
            enhanceResultActivity.cancelled = false;
            enhanceResultActivity.inProgress = false;
            enhanceResultActivity.hideProcessingView();
            // Any code other than 200 goes straight to the error view with that code.
            if (code != 200) {
                enhanceResultActivity.showRequestError(code);
            } else {
                // A 200 still counts as failure unless the bean exists, has status 1 and lists at
                // least one URL; that failure reports code 200.
                if (enhanceImageResultBean != null && enhanceImageResultBean.getStatus() == 1 && !((Collection) enhanceImageResultBean.getUrl()).isEmpty()) {
                    enhanceResultActivity.hasHumanFace = enhanceImageResultBean.getHasHumanFace();
                    request_id = enhanceImageResultBean.getRequest_id();
                    // Blank ids are treated like missing ones.
                    if (request_id == null || StringsKt.isBlank(request_id)) {
                        request_id = null;
                    }
                    // Fall back to the last known request id, then to the task id.
                    if (request_id == null) {
                        // Worked example: a bean id of "  " becomes null, a top stack id of ""
                        // also becomes null, so taskId is used; taskId itself is not checked for
                        // blankness.
                        request_id = ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).stackController.getTopRequestId();
                        if (request_id == null || StringsKt.isBlank(request_id)) {
                            request_id = null;
                        }
                        if (request_id == null) {
                            request_id = enhanceResultActivity.taskId;
                        }
                    }
                    enhanceResultActivity.processResultImage(enhanceImageResultBean, request_id);
                } else {
                    enhanceResultActivity.showRequestError(code);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit onFilterApplied(EnhanceResultActivity enhanceResultActivity, Bitmap bitmap, boolean success) {
        // The loading indicator is hidden first on every path, including failure.
        enhanceResultActivity.showFilterLoading(false);
        LinkedHashMap linkedHashMap = enhanceResultActivity.requestIds;
        // Three cases restore the unfiltered view the same way: success is false, the bitmap is
        // null, or saving the PNG returns null. Only a saved file adds a new step.
        if (success) {
            if (bitmap == null) {
                enhanceResultActivity.clearFilterSelection();
                ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).resultImage.setImage(enhanceResultActivity.currentImage);
                ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).enhanceFilter.reset();
                enhanceResultActivity.pendingFilter = null;
                enhanceResultActivity.hideFilterPanel();
            } else {
                // The file name is built from the current time with the prefix Enhance_Result_ and
                // the suffix .png, in the enhance folder.
                String saveBitmapAsPng = AvatarUtils.saveBitmapAsPng(enhanceResultActivity, bitmap, "enhance", AppHelper.buildFileName(System.currentTimeMillis(), "Enhance_Result_", ".png"));
                if (saveBitmapAsPng == null) {
                    enhanceResultActivity.clearFilterSelection();
                    ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).resultImage.setImage(enhanceResultActivity.currentImage);
                    ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).enhanceFilter.reset();
                    enhanceResultActivity.pendingFilter = null;
                    enhanceResultActivity.hideFilterPanel();
                } else {
                    // The copy in the app's ENHANCE files folder is preferred; if copying returns
                    // null, the saved PNG path is used instead.
                    String saveFileToAppDir = MediaFileUtils.copyToAppFiles(enhanceResultActivity, "ENHANCE", saveBitmapAsPng);
                    if (saveFileToAppDir != null) {
                        saveBitmapAsPng = saveFileToAppDir;
                    }
                    enhanceResultActivity.prepareNewStep();
                    // The new file inherits the request id stored for the image path that is
                    // current at this point, or an empty string when none is stored; the same
                    // value goes into requestIds and into pushImage.
                    String str = (String) linkedHashMap.get(enhanceResultActivity.getCurrentImagePath());
                    if (str == null) {
                        str = "";
                    }
                    linkedHashMap.put(saveBitmapAsPng, str);
                    ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).stackController.pushImage(saveBitmapAsPng, str, null);
                    // saveResult is called after the push, as stepForward and stepBack in
                    // ResultUiAction also save after changing the stack.
                    EnhanceResultActivity.saveResult(enhanceResultActivity);
                    ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).resultImage.setImage(enhanceResultActivity.currentImage);
                    ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).enhanceFilter.reset();
                    enhanceResultActivity.pendingFilter = null;
                    enhanceResultActivity.hideFilterPanel();
                }
            }
        } else {
            enhanceResultActivity.clearFilterSelection();
            ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).resultImage.setImage(enhanceResultActivity.currentImage);
            ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).enhanceFilter.reset();
            enhanceResultActivity.pendingFilter = null;
            enhanceResultActivity.hideFilterPanel();
        }
        return Unit.INSTANCE;
    }
}
