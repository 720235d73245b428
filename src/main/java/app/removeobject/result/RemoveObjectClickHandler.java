/*
 * Handles the callbacks of the object-removal screen in one class. The action number fixed at
 * construction picks the branch of invoke that runs, and the argument is cast to whatever that
 * branch expects: a View, Bitmap, list, string, number or result bean. Clicks switch between
 * manual and auto mode, change brush tools, step through the first-use guides and start removal
 * requests. Several branches create new handlers of this class as coroutine callbacks, so one flow
 * hops between actions: the remove button (11) passes a Bitmap to 6, which reports a request id to
 * 12 and the final bean to 13, and the save click (default) passes a path to 9. Flags on the
 * activity such as isPending, isRequesting and isDestroyedOrSaved are shared across branches. They
 * decide whether a request may start and whether a scan is needed.
 */
package app.removeobject.result;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.media.session.o02z;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.Action;
import com.ai.avatar.face.portrait.app.model.BrushAction;
import com.ai.avatar.face.portrait.app.model.CalculateCostRequest;
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean;
import com.ai.avatar.face.portrait.app.model.RemoveObjectsCreatingBean;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectView;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ConfigManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import analytics.AnalyticsLogger;
import app.animation.ProgressTask;
import app.databinding.RemoveObjectBinding;
import app.imagecache.CacheExceptionHandler;
import app.viewmodel.EffectLambda;
import app.viewmodel.RefreshBlock;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import home.AiTaskStatus;
import home.ErrorCode;
import kotlin.Unit;
import app.premium.FeatureGate;
import kotlin.text.StringsKt;
import android.text.TextUtils;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Each instance serves one callback site. The action is fixed at construction, and activity is the
 * screen that every branch reads and changes.
 */
public final class RemoveObjectClickHandler implements ClickFunction {
    public final /* synthetic */ int action;
    public final /* synthetic */ RemoveObjectActivity activity;

    public /* synthetic */ RemoveObjectClickHandler(RemoveObjectActivity removeObjectActivity, int i) {
        this.action = i;
        this.activity = removeObjectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        RemoveObjectActivity removeObjectActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        // Any action number without a case below, including negative values and values above 19,
        // goes to the default branch, which treats the argument as a View.
        switch (i) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                removeObjectActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Manual mode click does nothing when manual mode is already active. Otherwise it
                // turns brush events on, hides the auto object list and removes the auto-detected
                // rectangles from the brush view.
                if (removeObjectActivity.getViewModel().mode != RemoveMode.MANUAL) {
                    o02z.t(null, "remove_object_manual_click");
                    removeObjectActivity.getBrushController().setEnableBrushEvent(true);
                    removeObjectActivity.switchMode(RemoveMode.MANUAL);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).brushToolsLayout.setVisibility(View.VISIBLE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoObjectsLayout.setVisibility(View.GONE);
                    RemoveObjectView brushView = removeObjectActivity.getBrushView();
                    // The list is emptied in place before the field is dropped, and invalidate
                    // then asks for a redraw without it.
                    ArrayList arrayList = brushView.rectangles;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    brushView.rectangles = null;
                    brushView.invalidate();
                    // If the brush view is still in restore mode, the restore setup is applied
                    // again after the mode switch.
                    if (removeObjectActivity.getBrushView().getBrushMode() == BrushMode.RESTORE) {
                        removeObjectActivity.applyRestoreMode();
                        break;
                    }
                }
                break;
            case 2:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                // Auto mode click turns brush events off and shows the object list. Case 7 sets
                // isDestroyedOrSaved when detection returns objects. While the flag is false, the
                // scanning dialog opens; once it is true, the list already held by the adapter is
                // drawn again without a new scan.
                if (removeObjectActivity.getViewModel().mode != RemoveMode.AUTO) {
                    o02z.t(null, "remove_object_auto_click");
                    removeObjectActivity.getBrushController().setEnableBrushEvent(false);
                    removeObjectActivity.switchMode(RemoveMode.AUTO);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).brushToolsLayout.setVisibility(View.INVISIBLE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoObjectsLayout.setVisibility(View.VISIBLE);
                    if (!removeObjectActivity.isDestroyedOrSaved) {
                        removeObjectActivity.showScanningDialog();
                    } else {
                        // If the adapter or its current list is null, nothing is redrawn.
                        ListAdapter adapter = removeObjectActivity.selectionAdapter;
                        if (adapter != null) {
                            List list = adapter.getCurrentList();
                            if (list != null) {
                                // Only the objects that are not excluded are shown again
                                ArrayList filtered = new ArrayList();
                                for (Object item : (Iterable) list) {
                                    if (!((AutoRemoveObjectBean) item).isProcessing) {
                                        filtered.add(item);
                                    }
                                }
                                removeObjectActivity.updateBrushRects(filtered);
                                break;
                            }
                        }
                    }
                }
                break;
            case 3:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                // Erase tool click is ignored when erase is already selected. Otherwise the brush
                // controller and the view model's tool are both set so the two agree, and then the
                // tool's constraints are applied.
                if (removeObjectActivity.getViewModel().tool != BrushMode.ERASE) {
                    o02z.t(null, "remove_object_erase_click");
                    removeObjectActivity.getBrushController().setBrushMode(BrushMode.ERASE);
                    removeObjectActivity.getViewModel().tool = BrushMode.ERASE;
                    removeObjectActivity.applyBrushModeConstraints(BrushMode.ERASE);
                    break;
                }
                break;
            case 4:
                View view5 = (View) obj;
                Intrinsics.checkNotNullParameter(view5, "it");
                // Restore tool click takes the same steps as erase, then calls applyRestoreMode
                // after the constraints.
                if (removeObjectActivity.getViewModel().tool != BrushMode.RESTORE) {
                    o02z.t(null, "remove_object_restore_click");
                    removeObjectActivity.getBrushController().setBrushMode(BrushMode.RESTORE);
                    removeObjectActivity.getViewModel().tool = BrushMode.RESTORE;
                    removeObjectActivity.applyBrushModeConstraints(BrushMode.RESTORE);
                    removeObjectActivity.applyRestoreMode();
                    break;
                }
                break;
            case 5:
                View view6 = (View) obj;
                Intrinsics.checkNotNullParameter(view6, "it");
                // The guides run in order, manual first and then auto; a visibility of 0 is
                // View.VISIBLE. When the manual guide is showing, it is recorded as shown in MMKV
                // and the auto guide takes its place. The updater is queued on the auto mode
                // button rather than run at once.
                if (((RemoveObjectBinding) removeObjectActivity.getBinding()).manualGuide.getVisibility() == 0) {
                    MMKV.defaultMMKV().encode("is_manual_guide_shown", true);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoModeButton.post(new RemoveObjectUiUpdater(removeObjectActivity, 3));
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).manualGuide.setVisibility(View.GONE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).manualGuideMask.setVisibility(View.GONE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).manualGuidePointer.setVisibility(View.GONE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuideMask.setVisibility(View.VISIBLE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuide.setVisibility(View.VISIBLE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuidePointer.setVisibility(View.VISIBLE);
                    break;
                } else if (((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuide.getVisibility() == 0) {
                    MMKV.defaultMMKV().encode("is_auto_guide_shown", true);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuide.setVisibility(View.GONE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuidePointer.setVisibility(View.GONE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).autoGuideMask.setVisibility(View.GONE);
                    ((RemoveObjectBinding) removeObjectActivity.getBinding()).guideContainer.setVisibility(View.GONE);
                    break;
                }
                break;
            case 6:
                // Receives the bitmap produced by the RefreshBlock task started in case 11. A null
                // value means that step produced nothing.
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    RemoveObjectViewModel removeObjectViewModel = removeObjectActivity.getViewModel();
                    Bitmap restoredBitmap = removeObjectActivity.getBrushView().buildResultBitmap();
                    // Handler 12 will receive the new request id, and handler 13 the finished
                    // result bean.
                    RemoveObjectClickHandler removeObjectClickHandler = new RemoveObjectClickHandler(removeObjectActivity, 12);
                    RemoveObjectClickHandler removeObjectClickHandler2 = new RemoveObjectClickHandler(removeObjectActivity, 13);
                    removeObjectViewModel.cancelJob();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(removeObjectViewModel), removeObjectViewModel.defaultDispatcher, CoroutineStart.DEFAULT, (Function2) new ProgressTask(removeObjectViewModel, removeObjectClickHandler2, removeObjectActivity, restoredBitmap, bitmap, removeObjectClickHandler, null, 12));
                    break;
                } else {
                    // On failure the loading dialog is closed and error code 3 is shown, the same
                    // code the other failure paths in this class use.
                    Dialog dialog = removeObjectActivity.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    RemoveObjectActivity.hideDialogAndShowError(removeObjectActivity, 3);
                    break;
                }
            case 7:
                // Receives the auto-detected objects. The scanning dialog is closed whatever the
                // result is.
                List list2 = (List) obj;
                Dialog dialog2 = removeObjectActivity.scanningDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // A null list throws here. An empty list shows error 3 and leaves
                // isDestroyedOrSaved as it was, so the next auto mode click scans again.
                Intrinsics.checkNotNull(list2);
                if (!((Collection) list2).isEmpty()) {
                    // Setting the flag makes later auto mode clicks and the retry in case 15 reuse
                    // this list instead of scanning.
                    removeObjectActivity.isDestroyedOrSaved = true;
                    ListAdapter adapter2 = removeObjectActivity.selectionAdapter;
                    if (adapter2 != null) {
                        adapter2.submitList(list2);
                    }
                    removeObjectActivity.updateBrushRects(list2);
                    break;
                } else {
                    RemoveObjectActivity.hideDialogAndShowError(removeObjectActivity, 3);
                    break;
                }
            case 8:
                // Receives the brush size. The label shows it as text, and the slider takes its
                // int value.
                Integer num = (Integer) obj;
                ((RemoveObjectBinding) removeObjectActivity.getBinding()).brushSizeText.setText(String.valueOf(num));
                ((RemoveObjectBinding) removeObjectActivity.getBinding()).brushSizeSlider.setValue(num.intValue());
                break;
            case 9:
                // Receives the saved result path from the ObjectRemovalTask that the default
                // branch starts. isPending is cleared first, so another save click is accepted
                // even after a failure.
                String resultPath = (String) obj;
                removeObjectActivity.isPending = false;
                if (resultPath == null) {
                    String string = removeObjectActivity.getString(R.string.failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showLongToast(removeObjectActivity, string);
                    break;
                } else {
                    // A missing remote URL or original path becomes an empty string before the
                    // record is built.
                    String requestId = removeObjectActivity.requestId;
                    String remoteUrl = removeObjectActivity.resultImageUrl;
                    if (remoteUrl == null) {
                        remoteUrl = "";
                    }
                    String originalPath = removeObjectActivity.originalImagePath;
                    PendingRemoveResult pendingRemoveResult = new PendingRemoveResult(requestId, resultPath, remoteUrl, originalPath != null ? originalPath : "");
                    MundoFunc mundoFunc = MundoFunc.REMOVE_OBJECT;
                    // Cost of one removal. When it is zero or less, the removal starts at once on
                    // the IO dispatcher. If a request is already running, the click is dropped.
                    int cost = AvatarUtils.calculateCost(new CalculateCostRequest(mundoFunc, 1, null));
                    if (cost <= 0) {
                        if (!removeObjectActivity.isRequesting) {
                            removeObjectActivity.isRequesting = true;
                            removeObjectActivity.showLoading();
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeObjectActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> removeObjectActivity.processRemoval(pendingRemoveResult, (Continuation) continuation));
                            break;
                        }
                    } else {
                        // A missing user info counts as 0 remaining and no past subscription. A
                        // user with too few coins who is not subscribed and never had a
                        // subscription goes to the paywall; everyone else gets the cost dialog
                        // with a RetryResultCallback that calls requestRemoval. Example: remain 2
                        // at cost 3 with hadSub false gives the paywall, while remain 5 at cost 3
                        // gives the dialog.
                        UserInfoBean userInfoBean = ConfigManager.getUserInfo();
                        if ((userInfoBean != null ? userInfoBean.getRemain() : 0) < cost && !CommonUtils.isSubscribed()) {
                            UserInfoBean userInfo = ConfigManager.getUserInfo();
                            if (userInfo == null || !userInfo.getHadSub()) {
                                FeatureGate.navigateToPaywall(removeObjectActivity, mundoFunc.toEventConstant());
                                break;
                            }
                        }
                        AvatarUtils.showCostDialog(removeObjectActivity, mundoFunc, null, new RetryResultCallback(removeObjectActivity, pendingRemoveResult, 0), 28);
                        break;
                    }
                }
                break;
            case 10:
                // Receives the auto-detection response. Only server status 200, with status 1 and
                // a non-empty result list, goes on to the ProgressTask. Two listed status codes
                // show error 2, and every other server status shows error 3.
                RemoveObjectsCreatingBean removeObjectsCreatingBean = (RemoveObjectsCreatingBean) obj;
                Intrinsics.checkNotNullParameter(removeObjectsCreatingBean, "imageResult");
                int serverStatus = removeObjectsCreatingBean.getServerStatus();
                ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                if (serverStatus == 200) {
                    // The request id from the response is kept even when detection found nothing.
                    removeObjectActivity.requestId = removeObjectsCreatingBean.getRequest_id();
                    int status = removeObjectsCreatingBean.getStatus();
                    AiTaskStatus.Companion analyticsLogger = AiTaskStatus.COMPANION;
                    if (status != 1 || ((Collection) removeObjectsCreatingBean.getResult()).isEmpty()) {
                        Dialog dialog3 = removeObjectActivity.scanningDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                        // Status 1 with an empty result means nothing was detected, so the user is
                        // told to use manual mode. Any other status shows error 3.
                        if (removeObjectsCreatingBean.getStatus() != 1 || !removeObjectsCreatingBean.getResult().isEmpty()) {
                            RemoveObjectActivity.hideDialogAndShowError(removeObjectActivity, 3);
                            break;
                        } else {
                            String string2 = removeObjectActivity.getString(R.string.detection_failure_please_use_manual_mode);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            CommonUtils.showLongToast(removeObjectActivity, string2);
                            break;
                        }
                    } else {
                        // The response, an empty list and the current result bitmap are handed to
                        // a ProgressTask. If that bitmap is null, nothing is launched.
                        Bitmap resultBm = removeObjectActivity.getBrushView().getResultBm();
                        if (resultBm != null) {
                            RemoveObjectViewModel removeObjectViewModel2 = removeObjectActivity.getViewModel();
                            // CacheExceptionHandler is added to the dispatcher context, so
                            // exceptions thrown by the task go to it.
                            CacheExceptionHandler cacheExceptionHandler = new CacheExceptionHandler(removeObjectViewModel2);
                            ArrayList arrayList2 = new ArrayList();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(removeObjectViewModel2), removeObjectViewModel2.defaultDispatcher.plus(cacheExceptionHandler), CoroutineStart.DEFAULT, (Function2) new ProgressTask(removeObjectsCreatingBean, arrayList2, removeObjectViewModel2, removeObjectActivity, resultBm, null, 13));
                            break;
                        }
                    }
                } else if (serverStatus == 40106 || serverStatus == 40120) {
                    Dialog dialog4 = removeObjectActivity.scanningDialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                    RemoveObjectActivity.hideDialogAndShowError(removeObjectActivity, 2);
                    break;
                } else {
                    Dialog dialog5 = removeObjectActivity.scanningDialog;
                    if (dialog5 != null) {
                        dialog5.dismiss();
                    }
                    RemoveObjectActivity.hideDialogAndShowError(removeObjectActivity, 3);
                    break;
                }
                break;
            case 11:
                View view7 = (View) obj;
                Intrinsics.checkNotNullParameter(view7, "it");
                // Remove button: the top of the undo stack is checked only to decide whether to
                // make an extra o02z.t call, which happens when the latest action is an erase
                // brush stroke.
                if (!removeObjectActivity.getBrushView().getActionStack().isEmpty()) {
                    Action action = (Action) removeObjectActivity.getBrushView().getActionStack().peek();
                    if ((action instanceof BrushAction) && ((BrushAction) action).getMode() == BrushMode.ERASE) {
                        o02z.t(null, "remove_object_remove_btn_click");
                    }
                }
                o02z.t(null, "remove_object_request_start");
                // Overlays are closed and the request is prepared before the progress text appears
                // and the task starts.
                removeObjectActivity.dismissOverlays();
                removeObjectActivity.prepareRequest();
                removeObjectActivity.showProgress(R.string.mine_queue_message);
                RemoveObjectViewModel removeObjectViewModel3 = removeObjectActivity.getViewModel();
                List selections = removeObjectActivity.collectSelections();
                RemoveObjectView targetView = removeObjectActivity.getBrushView();
                // Handler 6 receives the bitmap that the RefreshBlock task builds from the brush
                // view and the collected selections. EffectLambda is built from the same view
                // model and handler and added to the coroutine context.
                RemoveObjectClickHandler removeObjectClickHandler3 = new RemoveObjectClickHandler(removeObjectActivity, 6);
                Intrinsics.checkNotNullParameter(targetView, "brushView");
                EffectLambda effectLambda = new EffectLambda(removeObjectViewModel3, removeObjectClickHandler3);
                BuildersKt.launch(ViewModelKt.getViewModelScope(removeObjectViewModel3), removeObjectViewModel3.defaultDispatcher.plus(effectLambda), CoroutineStart.DEFAULT, new RefreshBlock(targetView, selections, removeObjectViewModel3, removeObjectClickHandler3, null, 16));
                break;
            case 12:
                // Receives the request id of the running removal and switches the progress text to
                // the next stage.
                String newRequestId = (String) obj;
                Intrinsics.checkNotNullParameter(newRequestId, "it");
                removeObjectActivity.requestId = newRequestId;
                removeObjectActivity.showProgress(R.string.loading_ai_changes);
                break;
            case 13:
                // Cases 13 and 16 both pass a finished result bean to handleRemoveResult.
                RemoveObjectV1ResultBean removeObjectV1ResultBean = (RemoveObjectV1ResultBean) obj;
                Intrinsics.checkNotNullParameter(removeObjectV1ResultBean, "imageResult");
                removeObjectActivity.handleRemoveResult(removeObjectV1ResultBean);
                break;
            case 14:
                View view8 = (View) obj;
                Intrinsics.checkNotNullParameter(view8, "it");
                // Close button of the error dialog; a null dialog is ignored.
                Dialog dialog6 = removeObjectActivity.errorDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                    break;
                }
                break;
            case 15:
                View view9 = (View) obj;
                Intrinsics.checkNotNullParameter(view9, "it");
                // Retry button of the error dialog, which acts only when o05v.c accepts the
                // activity. In manual mode it clicks the remove button again. In auto mode it
                // scans if no object list has been received yet and clicks remove otherwise. Any
                // other mode value does nothing.
                if (com.bumptech.glide.o05v.c(removeObjectActivity)) {
                    Dialog dialog7 = removeObjectActivity.errorDialog;
                    if (dialog7 != null) {
                        dialog7.dismiss();
                    }
                    if (removeObjectActivity.getViewModel().mode == RemoveMode.MANUAL) {
                        ((RemoveObjectBinding) removeObjectActivity.getBinding()).removeButton.performClick();
                        break;
                    } else if (removeObjectActivity.getViewModel().mode == RemoveMode.AUTO) {
                        if (!removeObjectActivity.isDestroyedOrSaved) {
                            removeObjectActivity.showScanningDialog();
                            break;
                        } else {
                            ((RemoveObjectBinding) removeObjectActivity.getBinding()).removeButton.performClick();
                            break;
                        }
                    }
                }
                break;
            case 16:
                RemoveObjectV1ResultBean removeObjectV1ResultBean2 = (RemoveObjectV1ResultBean) obj;
                Intrinsics.checkNotNullParameter(removeObjectV1ResultBean2, "it");
                removeObjectActivity.handleRemoveResult(removeObjectV1ResultBean2);
                break;
            case 17:
                View view10 = (View) obj;
                Intrinsics.checkNotNullParameter(view10, "it");
                removeObjectActivity.dismissOverlays();
                break;
            case 18:
                // Receives an object picked in the auto list. Its overlay is updated and the undo
                // and redo buttons are refreshed.
                AutoRemoveObjectBean autoRemoveObjectBean = (AutoRemoveObjectBean) obj;
                Intrinsics.checkNotNullParameter(autoRemoveObjectBean, "it");
                removeObjectActivity.updateOverlay(autoRemoveObjectBean);
                removeObjectActivity.updateUndoRedoButtons();
                break;
            case 19:
                // Stores the mask bitmap that the default branch later passes to
                // ObjectRemovalTask; a null value is stored as it is.
                removeObjectActivity.maskBitmap = (Bitmap) obj;
                break;
            default:
                // Save click, reached by any action number without a case. It is ignored while a
                // save or a request is already in progress.
                View view11 = (View) obj;
                Intrinsics.checkNotNullParameter(view11, "it");
                if (!removeObjectActivity.isPending && !removeObjectActivity.isRequesting) {
                    // If an earlier save already built requestParams, removal restarts from them
                    // directly, with no cost check like the one in case 9.
                    PendingRemoveResult pendingRemoveResult2 = removeObjectActivity.requestParams;
                    if (pendingRemoveResult2 != null) {
                        removeObjectActivity.isRequesting = true;
                        removeObjectActivity.showLoading();
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeObjectActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> removeObjectActivity.processRemoval(pendingRemoveResult2, (Continuation) continuation));
                        break;
                    } else if (TextUtils.isEmpty(removeObjectActivity.requestId)) {
                        String string3 = removeObjectActivity.getString(R.string.failed);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        CommonUtils.showLongToast(removeObjectActivity, string3);
                        break;
                    } else {
                        // Otherwise isPending is set before the launch, so repeated clicks are
                        // ignored until case 9 clears it. The task receives the result and mask
                        // bitmaps, the brush view's rebuilt bitmap and the decoded original image,
                        // and it reports the saved path to handler 9.
                        Bitmap decodedBitmap = BitmapFactory.decodeFile(removeObjectActivity.originalImagePath);
                        Bitmap restoredBitmap2 = removeObjectActivity.getBrushView().buildResultBitmap();
                        removeObjectActivity.isPending = true;
                        RemoveObjectViewModel removeObjectViewModel4 = removeObjectActivity.getViewModel();
                        Bitmap resultBitmap = removeObjectActivity.resultBitmap;
                        Bitmap maskBitmap = removeObjectActivity.maskBitmap;
                        RemoveObjectClickHandler removeObjectClickHandler4 = new RemoveObjectClickHandler(removeObjectActivity, 9);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(removeObjectViewModel4), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ObjectRemovalTask(resultBitmap, maskBitmap, removeObjectViewModel4, removeObjectActivity, restoredBitmap2, decodedBitmap, removeObjectClickHandler4, null));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
