/*
 * Handles the remove-result screen's actions through one Function1 whose action code, fixed at
 * construction, selects the branch. Click branches receive the clicked View, while codes 2, 4 and
 * 5 receive an Integer, a Bitmap and a created request id. Code 4 builds a new handler with code 5
 * and hands it to the view model's background job, which is the branch that expects the created
 * request id. Every branch returns Unit.
 */
package app.removeobject.result;

import android.graphics.Bitmap;
import app.media.view.FeedbackState;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.ActionDispatcher;
import app.animation.ProgressTask;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import databinding.PopupRemoveTipsBinding;
import databinding.ResultRemoveBinding;
import app.enhance.LambdaDispatcher;
import app.report2.ReportConstants;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import views.ViewFinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public final class ResultActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; codes 0 to 8 each have their own branch, and every other value
     * reports the current result.
     */
    public final int action;
    public final ResultRemoveActivity activity;

    public ResultActionHandler(ResultRemoveActivity resultRemoveActivity, int i) {
        this.action = i;
        this.activity = resultRemoveActivity;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.action;
        ResultRemoveActivity resultRemoveActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                View view = (View) p;
                int i2 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher lets registered back callbacks run instead of
                // finishing directly.
                resultRemoveActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                View view2 = (View) p;
                int i3 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view2, "it");
                // With no current result there is nothing to rate, so the click is ignored.
                CurrentResult currentResultInfo = resultRemoveActivity.getCurrentResultInfo();
                if (currentResultInfo != null) {
                    String path = currentResultInfo.path;
                    resultRemoveActivity.feedbackStates.put(path, FeedbackState.DISLIKED);
                    android.support.v4.media.session.o02z.t(null, "remove_result_unlike_click");
                    android.support.v4.media.session.o02z.t(null, "result_bad_click");
                    // The save with mode 1 runs in the lifecycle scope. The icon refresh comes
                    // after the launch call and does not wait for the launched job.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultRemoveActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResultRemoveSaveAction(1, resultRemoveActivity, currentResultInfo).run((Continuation) continuation));
                    resultRemoveActivity.updateUndoRedoIcons(path);
                }
                return unit;
            case 2:
                // Keeps the label and the slider on the same value; 40, for example, shows "40"
                // and moves the slider to 40.
                Integer value = (Integer) p;
                int i4 = ResultRemoveActivity.DEFAULT_FLAG;
                ((ResultRemoveBinding) resultRemoveActivity.getBinding()).valueText.setText(String.valueOf(value));
                ((ResultRemoveBinding) resultRemoveActivity.getBinding()).valueSlider.setValue(value.intValue());
                return unit;
            case 3:
                View view3 = (View) p;
                int i5 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view3, "it");
                android.support.v4.media.session.o02z.t(null, "remove_btn_click");
                android.support.v4.media.session.o02z.t(null, "retouch_tools_remove_btn_click");
                // When the check passes, removal starts; otherwise only the network-error toast is
                // shown.
                if (com.bumptech.glide.o05v.c(resultRemoveActivity)) {
                    int i6 = ResultRemoveActivity.DEFAULT_FLAG;
                    resultRemoveActivity.onRemoveObjectStart();
                } else {
                    String string = resultRemoveActivity.getString(R.string.toast_network_err);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(resultRemoveActivity, string);
                }
                return unit;
            case 4:
                Bitmap bitmap = (Bitmap) p;
                // A null bitmap ends the attempt: the removing flag is cleared, the progress view
                // is hidden, task state for the main request is dropped and the remove button is
                // re-evaluated.
                if (bitmap != null) {
                    int i7 = ResultRemoveActivity.DEFAULT_FLAG;
                    // If the brush view builds no result, the same cleanup runs, but the remove
                    // button state is not refreshed.
                    Bitmap bitmap2 = resultRemoveActivity.getBrushView().buildResultBitmap();
                    if (bitmap2 == null) {
                        resultRemoveActivity.removing = false;
                        resultRemoveActivity.hideProcessingView();
                        SecondaryEditSessionHelper.instance.clearTaskState(resultRemoveActivity.mainRequestId);
                    } else {
                        SearchViewModel removeViewModel = resultRemoveActivity.getRemoveViewModel();
                        ResultActionHandler resultActionHandler = new ResultActionHandler(resultRemoveActivity, 5);
                        ActionDispatcher actionDispatcher = new ActionDispatcher(21, resultRemoveActivity);
                        // The view model is set to keep its job, its pending query is cleared and
                        // its running jobs are cancelled, all before the new job is launched and
                        // stored.
                        removeViewModel.setKeepSearchJob(true);
                        removeViewModel.clearPendingQuery();
                        removeViewModel.cancelJobs();
                        // The job gets the brush result, the incoming bitmap, the view model, a
                        // dispatcher with code 21 and the code-5 handler, and runs on the IO
                        // dispatcher inside the search scope.
                        removeViewModel.setSearchJob(BuildersKt.launch(removeViewModel.getSearchScope(), removeViewModel.getIoDispatcher(), CoroutineStart.DEFAULT, (Function2) new ProgressTask(resultRemoveActivity, bitmap2, bitmap, removeViewModel, actionDispatcher, resultActionHandler, null, 14)));
                    }
                } else {
                    resultRemoveActivity.removing = false;
                    resultRemoveActivity.hideProcessingView();
                    SecondaryEditSessionHelper.instance.clearTaskState(resultRemoveActivity.mainRequestId);
                    resultRemoveActivity.updateRemoveButtonState();
                }
                return unit;
            case 5:
                String createdRequestId = (String) p;
                int i8 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(createdRequestId, "createdRequestId");
                resultRemoveActivity.getClass();
                // The follow-up for the created request id runs in the activity's lifecycle scope,
                // so it stops if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultRemoveActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> resultRemoveActivity.onRemoveTaskCreated(createdRequestId, (Continuation) continuation));
                return unit;
            case 6:
                View view4 = (View) p;
                int i9 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view4, "it");
                // The layout is inflated without a parent, and its children are checked in the
                // order content, got button, hint image; the first one missing is named in the
                // thrown exception.
                View viewInflate = LayoutInflater.from(resultRemoveActivity).inflate(R.layout.popup_remove_tips, null, false);
                int i10 = R.id.tvContent;
                if (((TextView) ViewFinder.findChildViewById(R.id.tvContent, viewInflate)) != null) {
                    i10 = R.id.tvGot;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvGot, viewInflate);
                    if (textView2 != null) {
                        i10 = R.id.vHint;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(R.id.vHint, viewInflate);
                        if (imageFilterView != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) viewInflate;
                            PopupRemoveTipsBinding popupRemoveTipsBinding = new PopupRemoveTipsBinding(rootLayout, textView2, imageFilterView);
                            // Popup width is 232dp; the -16dp offset is used both for the dropdown
                            // and for the space checks below.
                            int iDpToPx = CommonUtils.dpToPx(232);
                            int iDpToPx2 = CommonUtils.dpToPx(-16);
                            Glide.with(resultRemoveActivity).asGif().load(R.drawable.img_mannul_after).into(imageFilterView);
                            PopupWindow popupWindow = new PopupWindow(rootLayout, iDpToPx, -2, true);
                            CommonUtils.setOnClickAction(textView2, new LambdaDispatcher(29, popupWindow));
                            // A background drawable is needed with outside-touchable so that taps
                            // outside the popup can dismiss it.
                            popupWindow.setBackgroundDrawable(new ColorDrawable());
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setOnDismissListener(new PopupDismissListener(resultRemoveActivity, popupRemoveTipsBinding));
                            // Measures at exactly 232dp wide (1073741824 is EXACTLY) and at most
                            // the decor view height (Integer.MIN_VALUE is AT_MOST), so the popup
                            // height is known before it is placed.
                            rootLayout.measure(View.MeasureSpec.makeMeasureSpec(iDpToPx, 1073741824), View.MeasureSpec.makeMeasureSpec(resultRemoveActivity.getWindow().getDecorView().getHeight(), Integer.MIN_VALUE));
                            Rect rect = new Rect();
                            ((ResultRemoveBinding) resultRemoveActivity.getBinding()).anchorView.getGlobalVisibleRect(rect);
                            Rect rect2 = new Rect();
                            resultRemoveActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
                            int measuredHeight = rootLayout.getMeasuredHeight();
                            // Space below is frame bottom minus anchor bottom, plus 16dp because
                            // the offset is negative; space above is anchor top minus frame top,
                            // less 16dp; a negative space counts as 0.
                            int i11 = (rect2.bottom - rect.bottom) - iDpToPx2;
                            int i12 = i11 < 0 ? 0 : i11;
                            int i13 = (rect.top - rect2.top) + iDpToPx2;
                            // Opens upward only when the popup overflows the space below and there
                            // is more room above. At 3x density with 300px below, 900px above and
                            // a 500px popup, below is 348 and above is 852, so it opens upward.
                            boolean z = measuredHeight > i12 && (i13 >= 0 ? i13 : 0) > i12;
                            // Dims the window while the popup is shown; the dismiss listener
                            // restores 1.0.
                            resultRemoveActivity.setWindowAlpha(0.35f);
                            if (z) {
                                // Places the popup at the anchor's left edge with its bottom 16dp
                                // above the anchor top, in window coordinates.
                                popupWindow.showAtLocation(resultRemoveActivity.getWindow().getDecorView(), 0, rect.left, (rect.top + iDpToPx2) - measuredHeight);
                            } else {
                                popupWindow.showAsDropDown(((ResultRemoveBinding) resultRemoveActivity.getBinding()).anchorView, 0, iDpToPx2);
                            }
                            return unit;
                        }
                    }
                }
                String resourceName = viewInflate.getResources().getResourceName(i10);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 7:
                View view5 = (View) p;
                int i14 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view5, "it");
                android.support.v4.media.session.o02z.t(null, "edit_confirm_click");
                resultRemoveActivity.requestHighQuality();
                return unit;
            case 8:
                View view6 = (View) p;
                int i15 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view6, "it");
                CurrentResult currentResultInfo2 = resultRemoveActivity.getCurrentResultInfo();
                if (currentResultInfo2 != null) {
                    String path2 = currentResultInfo2.path;
                    // Same flow as the dislike branch, but with the LIKED state and save mode 0,
                    // plus one extra call with the feature name before the save is launched.
                    resultRemoveActivity.feedbackStates.put(path2, FeedbackState.LIKED);
                    android.support.v4.media.session.o02z.t(null, "remove_result_like_click");
                    android.support.v4.media.session.o02z.t(null, "result_good_click");
                    com.bumptech.glide.o06f.p088(resultRemoveActivity, "Remove Object");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultRemoveActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResultRemoveSaveAction(0, resultRemoveActivity, currentResultInfo2).run((Continuation) continuation));
                    resultRemoveActivity.updateUndoRedoIcons(path2);
                }
                return unit;
            // Any code outside 0 to 8 lands here.
            default:
                View view7 = (View) p;
                int i16 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view7, "it");
                CurrentResult currentResultInfo3 = resultRemoveActivity.getCurrentResultInfo();
                if (currentResultInfo3 != null) {
                    // Starts the report flow for the current result's request id; with no current
                    // result the click does nothing.
                    ReportConstants.startResultReport(resultRemoveActivity, "Remove Object", currentResultInfo3.requestId);
                }
                return unit;
        }
    }
}
