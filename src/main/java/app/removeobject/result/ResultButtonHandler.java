/*
 * Turns a click on the remove-object result screen into one action on a
 * RemoveObjectResultActivity, picked by the type fixed at construction. Like and dislike record a
 * FeedbackState in the activity's stateCache under the current image path and start a
 * ResultRemoveSaveAction coroutine. Other kinds launch coroutines in the activity's lifecycle
 * scope, open the photo picker or the save-and-share dialog, or save a draft and open the editor
 * through firstPageLauncher. Like, dislike and report do nothing while the activity has no current
 * image path.
 */
package app.removeobject.result;

import app.media.view.FeedbackState;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import databinding.DialogResultSaveAndShareBinding;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import com.ai.avatar.face.portrait.app.utils.ClickDispatcher;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.ai.avatar.face.portrait.app.utils.Page;
import com.google.gson.Gson;

import app.databinding.ActivityRemoveObjectResultBinding;
import app.dialog.SelectPhotoDialog;
import app.report2.ReportConstants;
import app.retouch.RetouchDialogShowListener;
import app.viewmodel.DispatchingLambda;
import app.viewmodel.PurchaseEventLambda;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;

public final class ResultButtonHandler implements Function1 {

    /**
     * Chooses the branch in invoke and never changes, so each click target needs its own instance.
     */
    public final int type;
    /**
     * Every branch reads or drives this activity, and the handler holds no other state.
     */
    public final RemoveObjectResultActivity activity;

    public ResultButtonHandler(RemoveObjectResultActivity removeObjectResultActivity, int i) {
        this.type = i;
        this.activity = removeObjectResultActivity;
    }

    @Override
    public final Object invoke(Object view) {
        RemoveObjectResultActivity removeObjectResultActivity = this.activity;
        // Types: 0 filter, 1 like, 2 report, 3 dislike, 4 back, 5 apply, 6 change photo, 7 save
        // and share, 8 edit, 9 PurchaseEventLambda, any other value removal. Every path returns
        // Unit.INSTANCE.
        switch (this.type) {
            case 0:
                android.support.v4.media.session.o02z.t(null, "remove_result_filter_click");
                android.support.v4.media.session.o02z.t(null, "result_filter_click");
                // Filter, apply and edit differ only in the kind passed to
                // RemoveObjectResultLambda: 4, 0 and 3. The launch returns at once, so the click
                // handler never waits for the coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeObjectResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveObjectResultLambda(removeObjectResultActivity, null, 4));
                return Unit.INSTANCE;
            case 1:
                String currentImagePath = removeObjectResultActivity.getCurrentImagePath();
                if (currentImagePath != null) {
                    // The request id is read now and captured with the path in CurrentResult, so
                    // the save uses the values current at the click even if the activity moves to
                    // another image before the coroutine runs.
                    String currentRequestId = removeObjectResultActivity.getCurrentRequestId();
                    // The put is synchronous and comes before the launch, so the cache already
                    // holds LIKED for this path when loadFeedbackState is called, whatever the
                    // save coroutine's progress.
                    removeObjectResultActivity.stateCache.put(currentImagePath, FeedbackState.LIKED);
                    android.support.v4.media.session.o02z.t(null, "remove_result_like_click");
                    android.support.v4.media.session.o02z.t(null, "result_like_click");
                    android.support.v4.media.session.o02z.t(null, "result_good_click");
                    com.bumptech.glide.o06f.p088(removeObjectResultActivity, "Remove Object");
                    // The ResultRemoveSaveAction kind is 0 (like) here and 1 for dislike, with
                    // the other inputs built the same way.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeObjectResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResultRemoveSaveAction(0, removeObjectResultActivity, new CurrentResult(currentImagePath, currentRequestId)).run((Continuation) continuation));
                    removeObjectResultActivity.loadFeedbackState(currentImagePath);
                }
                break;
            case 2:
                String currentImagePath2 = removeObjectResultActivity.getCurrentImagePath();
                if (currentImagePath2 != null) {
                    // The image path only gates the report; the report itself is keyed by the
                    // current request id, not by the path.
                    ReportConstants.startResultReport(removeObjectResultActivity, "Remove Object", removeObjectResultActivity.getCurrentRequestId());
                }
                break;
            case 3:
                String currentImagePath3 = removeObjectResultActivity.getCurrentImagePath();
                if (currentImagePath3 != null) {
                    String currentRequestId2 = removeObjectResultActivity.getCurrentRequestId();
                    // Mirrors the like branch with DISLIKED and its own event names; the cache
                    // write again comes before the launch and the reload.
                    removeObjectResultActivity.stateCache.put(currentImagePath3, FeedbackState.DISLIKED);
                    android.support.v4.media.session.o02z.t(null, "remove_result_unlike_click");
                    android.support.v4.media.session.o02z.t(null, "result_dislike_click");
                    android.support.v4.media.session.o02z.t(null, "result_bad_click");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeObjectResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResultRemoveSaveAction(1, removeObjectResultActivity, new CurrentResult(currentImagePath3, currentRequestId2)).run((Continuation) continuation));
                    removeObjectResultActivity.loadFeedbackState(currentImagePath3);
                }
                break;
            case 4:
                // Routes through the back dispatcher rather than finishing directly, so any back
                // callbacks registered on the activity get to handle it first.
                removeObjectResultActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 5:
                android.support.v4.media.session.o02z.t(null, "result_apply_btn_click");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeObjectResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveObjectResultLambda(removeObjectResultActivity, null, 0));
                return Unit.INSTANCE;
            case 6:
                android.support.v4.media.session.o02z.t(null, "remove_result_change_click");
                android.support.v4.media.session.o02z.t(null, "result_change_click");
                PhotoType photoType = PhotoType.REMOVE_OBJECT;
                SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog();
                // The arguments tell the picker to show remove-object demos with an empty new-demo
                // list and auto_dismiss off. Gson writes the empty list as the JSON text [], so
                // the key is present rather than missing. The tag remove_change names this dialog
                // in the fragment manager.
                Bundle bundle = new Bundle();
                bundle.putSerializable("demo_type", photoType);
                bundle.putString("demo_new_list", new Gson().toJson(CollectionsKt.emptyList()));
                bundle.putBoolean("auto_dismiss", false);
                selectPhotoDialog.setArguments(bundle);
                selectPhotoDialog.show(removeObjectResultActivity.getSupportFragmentManager(), "remove_change");
                break;
            case 7:
                android.support.v4.media.session.o02z.t(null, "remove_result_save_share_click");
                android.support.v4.media.session.o02z.t(null, "result_save/share_click");
                // The file is built from localResultPath alone, and the save button and every
                // share button receive this same File.
                File file = new File(removeObjectResultActivity.localResultPath);
                View inflate = LayoutInflater.from(removeObjectResultActivity).inflate(R.layout.dialog_result_save_and_share, null);
                DialogResultSaveAndShareBinding bind = DialogResultSaveAndShareBinding.bind(inflate);
                // The dialog is created but not shown until all listeners are attached, so no
                // button can be tapped before it has a handler.
                AlertDialog create = new MaterialAlertDialogBuilder(removeObjectResultActivity, 0).setView(inflate).create();
                create.setCanceledOnTouchOutside(true);
                CommonUtils.setOnClickAction((ImageView) bind.closeButton, new DismissClickListener(create, 20));
                CommonUtils.setOnClickAction((View) bind.saveButton, new DispatchingLambda(removeObjectResultActivity, file, create, 19));
                // One ClickDispatcher serves all four share buttons, so any per-button behaviour
                // has to come from the View it is passed.
                ClickDispatcher clickDispatcher = new ClickDispatcher(7, removeObjectResultActivity, file);
                ((View) bind.shareButton).setOnClickListener(clickDispatcher);
                ((View) bind.shareOptionButton).setOnClickListener(clickDispatcher);
                ((View) bind.copyLinkButton).setOnClickListener(clickDispatcher);
                ((View) bind.moreOptionsButton).setOnClickListener(clickDispatcher);
                // The show listener is attached before show(), or it would not fire for this show.
                create.setOnShowListener(new RetouchDialogShowListener(create, 1));
                create.show();
                break;
            case 8:
                android.support.v4.media.session.o02z.t(null, "result_edit_click");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeObjectResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveObjectResultLambda(removeObjectResultActivity, null, 3));
                return Unit.INSTANCE;
            case 9:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeObjectResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseEventLambda(removeObjectResultActivity, null, 23));
                return Unit.INSTANCE;
            default:
                android.support.v4.media.session.o02z.t(null, "remove_result_removal_click");
                RemoveObjectResultActivity removeObjectResultActivity3 = this.activity;
                String str = removeObjectResultActivity3.localResultPath;
                // Fall back to the remote result when no local copy exists
                String str2 = StringsKt.isBlank(str) ? removeObjectResultActivity3.remoteResultPath : str;
                // When ResultIntentFactory returns null, no draft is saved and nothing is
                // launched.
                Intent intentCreateIntent$default = ResultIntentFactory.createIntentWithDefaults(removeObjectResultActivity3, str2, removeObjectResultActivity3.originalPath, ((ActivityRemoveObjectResultBinding) removeObjectResultActivity3.getBinding()).resultView.getTopRequestId(), removeObjectResultActivity3.requestId, 0, 96);
                if (intentCreateIntent$default != null) {
                    SecondaryEditSessionHelper secondaryEditSessionHelperSaveRemoveObjectDraftAsync$default = SecondaryEditSessionHelper.instance;
                    String requestId = removeObjectResultActivity3.requestId;
                    Page page = Page.REMOVE_OBJECT_RESULT;
                    // The draft gets the same chosen path, original path and top request id as the
                    // intent, with Page.REMOVE_OBJECT_RESULT in both page slots. Saving starts
                    // before the launch, so the draft holds the state the user left.
                    SecondaryEditSessionHelper.saveRemoveObjectDraftAsync(requestId, page, MundoFunc.REMOVE_OBJECT.getValue(), str2, removeObjectResultActivity3.originalPath, ((ActivityRemoveObjectResultBinding) removeObjectResultActivity3.getBinding()).resultView.getTopRequestId(), 0, page, removeObjectResultActivity3.buildRemoveResultState());
                    removeObjectResultActivity3.firstPageLauncher.launch(intentCreateIntent$default);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
