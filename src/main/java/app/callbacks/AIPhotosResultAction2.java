/*
 * Runs one of eleven actions on an AIPhotosResultActivity when invoked, picked by the caseIndex
 * fixed in the constructor, and always returns Unit. Two branches step the current page back and
 * forward by moving the newest path between its history and trash lists, then redraw and save the
 * session. The other branches launch a PhotoResultActionTask on the activity's lifecycle scope
 * with a case code, open a storage permission route, or hand a follow-up action to
 * showProcessingError. Case 1 nests a new instance of this class, with case 7, as that follow-up.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import java.util.List;

import app.action.ResultActionTask;
import app.ads.DialogBuilder;
import app.animation.LazyFactory;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import functions.Callback;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AIPhotosResultAction2 implements Callback {
    /**
     * Selects the branch in invoke: 0 to 9 have their own actions, and any other value launches
     * PhotoResultActionTask with code 0.
     */
    public final int caseIndex;
    public final AIPhotosResultActivity activity;

    public AIPhotosResultAction2(AIPhotosResultActivity aIPhotosResultActivity, int i10) {
        this.caseIndex = i10;
        this.activity = aIPhotosResultActivity;
    }

    @Override
    public final Object invoke() {
        String strLastOrNull;
        Unit unit = Unit.INSTANCE;
        AIPhotosResultActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i10 = AIPhotosResultActivity.DEFAULT_FLAG;
                PageState pageStateCurrentItem = activity.currentItem();
                if (pageStateCurrentItem == null) {
                    break;
                } else {
                    // Nothing changes when canGoBack is false. The remove below takes history's
                    // last index, which is -1 for an empty list and would throw, so this step
                    // needs at least one history entry.
                    if (!pageStateCurrentItem.canGoBack()) {
                        break;
                    }
                    List<String> list_1 = pageStateCurrentItem.trash;
                    List<String> list2 = pageStateCurrentItem.history;
                    // Moves the newest history path to the end of trash. Trash therefore keeps the
                    // most recently stepped-back path last, which is where case 5 takes it back
                    // from.
                    list_1.add(list2.remove(CollectionsKt.getLastIndex(list2)));
                    android.support.v4.media.session.o02z.t(null, "result_step_switch_click");
                    // The load state is reset before updateControls and notifyItemChanged, so the
                    // controls and the rebound item treat the new path as not yet loaded. The
                    // snapshot is saved last so that it holds the moved lists.
                    pageStateCurrentItem.imageLoadState = ImageLoadState.UNKNOWN;
                    activity.updateControls(pageStateCurrentItem);
                    activity.resultAdapter.notifyItemChanged(activity.currentPosition);
                    activity.refreshImage();
                    activity.saveSessionSnapshot(activity);
                }
                break;
            case 1:
                // The error view gets a fresh instance with case 7, so its follow-up launches
                // PhotoResultActionTask with code 12.
                activity.showProcessingError(activity, new AIPhotosResultAction2(activity, 7));
                break;
            case 2:
                int i11 = AIPhotosResultActivity.DEFAULT_FLAG;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(activity, null, 2));
                break;
            case 3:
                int i12 = AIPhotosResultActivity.DEFAULT_FLAG;
                activity.requestStoragePermission();
                break;
            case 4:
                // ResultActionTask carries a reference to the activity's retryStartAnimate method
                // and is handed to showProcessingError as the follow-up, the same way case 1 hands
                // over case 7.
                this.activity.showProcessingError(this.activity, new ResultActionTask(0, this.activity, AIPhotosResultActivity.class, "retryStartAnimate", "retryStartAnimate()V", 0, 0, 7));
                break;
            case 5:
                int i13 = AIPhotosResultActivity.DEFAULT_FLAG;
                PageState pageStateCurrentItem2 = activity.currentItem();
                // lastOrNull yields null on an empty trash, so the step forward does nothing then.
                // A null stored in trash would end the step the same way.
                if (pageStateCurrentItem2 == null || (strLastOrNull = (String) CollectionsKt.lastOrNull(pageStateCurrentItem2.trash)) == null) {
                    break;
                } else {
                    // The last trash entry is removed from trash and appended to history.
                    List<String> trash2 = pageStateCurrentItem2.trash;
                    trash2.remove(CollectionsKt.getLastIndex(trash2));
                    pageStateCurrentItem2.history.add(strLastOrNull);
                    android.support.v4.media.session.o02z.t(null, "result_step_switch_click");
                    pageStateCurrentItem2.imageLoadState = ImageLoadState.UNKNOWN;
                    activity.updateControls(pageStateCurrentItem2);
                    activity.resultAdapter.notifyItemChanged(activity.currentPosition);
                    activity.refreshImage();
                    activity.saveSessionSnapshot(activity);
                }
                break;
            case 6:
                int i14 = AIPhotosResultActivity.DEFAULT_FLAG;
                // When o06f.O() returns true, the user is sent through permissionLauncher to this
                // app's page in system settings. Otherwise a dialog asks for the storage
                // permissions, running AIPhotosResultClickListener2 case 6 on accept and
                // LazyFactory case 17 on decline.
                if (com.bumptech.glide.o06f.O()) {
                    android.support.v4.media.session.o02z.t(null, "storagepage_openset_show");
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.permissionLauncher.launch(intent);
                } else {
                    android.support.v4.media.session.o02z.t(null, "storagepage_grant_show");
                    DialogBuilder dialogBuilder = new DialogBuilder(3);
                    dialogBuilder.activity = activity;
                    dialogBuilder.positiveAction = new AIPhotosResultClickListener2(activity, 6);
                    dialogBuilder.negativeAction = new LazyFactory(17);
                    dialogBuilder.showWithPermissions(CommonUtils.storagePermissions);
                }
                break;
            case 7:
                int i15 = AIPhotosResultActivity.DEFAULT_FLAG;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(activity, null, 12));
                break;
            case 8:
                int i16 = AIPhotosResultActivity.DEFAULT_FLAG;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(activity, null, 3));
                break;
            case 9:
                int i17 = AIPhotosResultActivity.DEFAULT_FLAG;
                android.support.v4.media.session.o02z.t(null, "animate_generating_popup_close_click");
                // popupShowing is set before resetAnimateState runs, so that method already sees
                // the flag.
                activity.popupShowing = true;
                activity.resetAnimateState();
                break;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(activity, null, 0));
                break;
        }
        return unit;
    }
}
