package app.enhance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FilterViewModel;
import app.viewmodel.OrderHistoryUiState;


import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.model.Config;
import com.ai.avatar.face.portrait.app.model.FilterSubBean;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceImageCropActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterUploadTwoImgActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreCropActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchIntroActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoUploadTwoImgActivity;
import com.ai.avatar.face.portrait.app.ui.customview.AutoPauseBanner;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import com.ai.avatar.face.portrait.app.ui.customview.PageErrTipsView;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectDetailActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;
import com.applovin.impl.a9_2;
import com.tencent.mmkv.MMKV;

/* Imports that only the library-copy kinds below use, not compiled with them.
import coroutines.Job;
*/

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/* Imports that only the library-copy kinds below use, not compiled with them.
import flow.MutableStateHolder;
*/

import app.ui.adapter.ActionHolder;
import app.ui.adapter.ClickActionInvoker;
import app.ui.adapter.FullPackStyleViewHolder;
import app.ui.adapter.MundoBannerViewHolder;

/* Imports that only the library-copy kinds below use, not compiled with them.
import composition.ChangeRecorder;
import composition.IntState;
import composition.Recomposer;
import composition.RecomposerState;
*/

import app.codec.TaggedDispatcher;

import app.dispatch3.DispatchTask;

import app.dialog.OptionDialog;
import app.dialog.SelectPhotoDialog;

/* Imports that only the kind below that nothing builds uses, not compiled with it.
import dialogs.LeaveEditDialog;
*/

import app.removeobject.result.RemoveObjectLauncher;

import app.databinding.MultiLayoutBinding;
import app.databinding.UploadTwoImgBinding;
import databinding.UploadTwoImageBinding;

import app.coins.ui.OrderHistoryRowContent;

import androidx.compose.foundation.lazy.LazyListScope;

import home.AiTaskStatus;

import analytics.AnalyticsLogger;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import functions.Callback;
import functions.ClickFunction;

import app.subscription.CoinSubscriptionBinding;

import androidx.activity.result.ActivityResultLauncher;

import launcher.FilterUploadLauncher;

/* Imports that only the library-copy kinds below use, not compiled with them.
import sessions.SessionDataStore;
import sessions.SessionRecord;
*/

/* Imports that only the library-copy kinds below use, not compiled with them.
import store.StoreCorruptionException;
*/

/* Imports that only the library-copy kinds below use, not compiled with them.
import waiting.WaitOwner;
import waiting.Waiter;
*/

/* Imports that only the library-copy kinds below use, not compiled with them.
import requests.RequestTask;
*/

/* Imports that only the library-copy kinds below use, not compiled with them.
import geometry.PackedSize;
*/

import com.ai.avatar.face.portrait.app.model.OrderItem;
/* Imports that only the library-copy kinds below use, not compiled with them.
import snapshot.Releasable;
*/

/* Imports that only the library-copy kinds below use, not compiled with them.
import consumer.ValueConsumer;
*/

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;


/* Imports that only the library-copy kinds below use, not compiled with them.
import descriptors.Descriptor;
*/

/* Imports that only the library-copy kinds below use, not compiled with them.
import lookup.LookupCache;
import lookup.LookupRequest;
import lookup.LookupSource;
*/

/**
 * Routes one callback interface to many handlers, picked by type. Each type expects a specific
 * target class and argument class, so a mismatched pair fails with ClassCastException at the first
 * cast.
 */
public final class LambdaDispatcher implements ClickFunction {
    public final int type;
    public final Object target;

    public LambdaDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Most branches return Unit. Types 10, 23, 26 and 27 return a value: a SessionRecord, a
     * Boolean, a String and a lookup value. Any type not listed, including values above 28,
     * reaches the default branch.
     */
    @Override
    public final Object invoke(Object arg) {
        int type = this.type;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                EnhanceImageCropActivity enhanceImageCropActivity = (EnhanceImageCropActivity) target;
                ((Integer) arg).intValue();
                int defaultFlag = EnhanceImageCropActivity.DEFAULT_FLAG;
                enhanceImageCropActivity.cropAndProceed();
                return unit;
            }
            case 1: {
                FilterDetailActivity filterDetailActivity = (FilterDetailActivity) target;
                View view = (View) arg;
                int defaultInt = FilterDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                filterDetailActivity.hideKeyboard();
                FilterSubBean filterSubBean = (FilterSubBean) ((FilterViewModel) filterDetailActivity.viewModelLazy.getValue()).styleDetail.getValue();
                // With no loaded style detail, only a failure toast is shown.
                if (filterSubBean == null) {
                    String string = filterDetailActivity.getString(R.string.failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(filterDetailActivity, string);
                } else {
                    Config config = filterSubBean.getConfig();
                    // A style without a config counts as needing one image.
                    int image = config != null ? config.getImage() : 1;
                    filterDetailActivity.defaultCount = image;
                    // keep only the non-blank selected paths
                    ArrayList nonBlankPaths = new ArrayList();
                    // Blank entries are dropped, so an empty path slot does not count toward the
                    // required image count.
                    for (Object path : (Iterable) filterDetailActivity.getSelectedImagePaths()) {
                        if (!StringsKt.isBlank((String) path)) {
                            nonBlankPaths.add(path);
                        }
                    }
                    ArrayList list = new ArrayList(nonBlankPaths);
                    // A count mismatch reroutes. For example, a style needing 2 images with 1
                    // selected path opens the two-image upload screen, while a style needing 1
                    // image with none selected shows the photo picker.
                    if (list.isEmpty() || list.size() != image) {
                        if (image > 1) {
                            int defaultFlag = FilterUploadTwoImgActivity.DEFAULT_FLAG;
                            FilterUploadLauncher.start(filterDetailActivity, filterDetailActivity.styleId, filterDetailActivity.cateId, filterDetailActivity.styleDisplay, filterDetailActivity.cateName, filterDetailActivity.isFromHotspot, filterDetailActivity.hotspotSource);
                        } else {
                            filterDetailActivity.showSelectPhotoDialog();
                        }
                    } else {
                        filterDetailActivity.trackConfirmClick();
                        // Here the list size already equals image, so take keeps every path. The
                        // copy is the list stored on the activity and sent to face recognition.
                        ArrayList arrayList = new ArrayList((Collection) CollectionsKt.take(list, image));
                        filterDetailActivity.selectedList = arrayList;
                        ActivityResultLauncher activityLauncher = filterDetailActivity.resultLauncher;
                        Intrinsics.checkNotNullParameter(activityLauncher, "launcher");
                        if (arrayList.isEmpty()) {
                            String string2 = filterDetailActivity.getString(R.string.failed);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            CommonUtils.showToast(filterDetailActivity, string2);
                        } else {
                            Intent intent = new Intent(filterDetailActivity, FilterFaceRecognizeActivity.class)
                                    .putStringArrayListExtra("extra_image_paths", arrayList);
                            Intrinsics.checkNotNullExpressionValue(intent, "putStringArrayListExtra(...)");
                            activityLauncher.launch(intent);
                        }
                    }
                }
                return unit;
            }
            case 2: {
                FilterFaceRecognizeActivity filterFaceRecognizeActivity = (FilterFaceRecognizeActivity) target;
                View view = (View) arg;
                int defaultInt = FilterFaceRecognizeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                filterFaceRecognizeActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 3: {
                FilterUploadTwoImgActivity filterUploadTwoImgActivity = (FilterUploadTwoImgActivity) target;
                FilterSubBean filterSubBean2 = (FilterSubBean) arg;
                int defaultFlag = FilterUploadTwoImgActivity.DEFAULT_FLAG;
                if (filterSubBean2 != null) {
                    TextView textView = (TextView) ((UploadTwoImgBinding) filterUploadTwoImgActivity.getBinding()).titleBar.title;
                    String lans = filterSubBean2.getLans();
                    String title;
                    // The localized title is used when present, otherwise the raw style name.
                    if (lans == null || (title = LanguageUtils.localize(lans)) == null) {
                        title = filterSubBean2.getStyleName();
                    }
                    textView.setText(title);
                    ArrayList descList = LanguageUtils.localizeList(filterSubBean2.getImport_desc(), filterSubBean2.getImport_desc_lans());
                    // Descriptions are applied only when exactly two come back. Any other count
                    // leaves the layout's existing texts.
                    if (descList.size() == 2) {
                        ((UploadTwoImgBinding) filterUploadTwoImgActivity.getBinding()).descFirst.setText((CharSequence) descList.get(0));
                        ((UploadTwoImgBinding) filterUploadTwoImgActivity.getBinding()).descSecond.setText((CharSequence) descList.get(1));
                    }
                    Integer price = filterSubBean2.getPrice();
                    // A missing price counts as 0.
                    filterUploadTwoImgActivity.faceCount = price != null ? price.intValue() : 0;
                    filterUploadTwoImgActivity.selectedPhotos = filterSubBean2.getDemo();
                    filterUploadTwoImgActivity.updateContinueButton();
                }
                return unit;
            }
            case 4: {
                RestoreCropActivity restoreCropActivity = (RestoreCropActivity) target;
                ((Integer) arg).getClass();
                int defaultInt = RestoreCropActivity.DEFAULT_INT;
                restoreCropActivity.cropAndProceed();
                return unit;
            }
            case 5: {
                RestoreDetailActivity restoreDetailActivity = (RestoreDetailActivity) target;
                View view = (View) arg;
                int noSelection = RestoreDetailActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(view, "it");
                restoreDetailActivity.hideKeyboard();
                // The counter is reset to 0 before every generate request, matching the test_num
                // extra sent below.
                restoreDetailActivity.selectedIndex = 0;
                String path = (String) CollectionsKt.firstOrNull(restoreDetailActivity.getSelectedImagePaths());
                if (path != null) {
                    // A blank first path is treated as no selection and falls through to the photo
                    // picker.
                    if (StringsKt.isBlank(path)) {
                        path = null;
                    }
                    if (path != null) {
                        restoreDetailActivity.trackConfirmClick();
                        Intent intent = new Intent(restoreDetailActivity, RestoreGenerateActivity.class).putExtra("origin_path", path)
                                .putExtra("test_num", 0).putExtra("extra_retry_source_request_id", (String) null);
                        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                        restoreDetailActivity.startActivity(intent);
                    } else {
                        restoreDetailActivity.showSelectPhotoDialog();
                    }
                } else {
                    restoreDetailActivity.showSelectPhotoDialog();
                }
                return unit;
            }
            /* Not compiled: a kind that nothing in the tree builds (the stay button of another version's leave-edit dialog); LeaveEditDialog exists nowhere in the tree, and RetouchActivity.showLeaveDialog holds the job.
            case 6: {
                LeaveEditDialog leaveEditDialog = (LeaveEditDialog) target;
                View view = (View) arg;
                int unsetValue = RetouchActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "edit_leave_cancel");
                leaveEditDialog.dismiss();
                return unit;
            }
            */
            case 7: {
                RetouchIntroActivity retouchIntroActivity = (RetouchIntroActivity) target;
                View view = (View) arg;
                int requestCode = RetouchIntroActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                retouchIntroActivity.hideKeyboard();
                android.support.v4.media.session.o02z.t(null, "retake_upload_bad_photo_but_click");
                FragmentManager supportFragmentManager = retouchIntroActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                boolean photoType = (Boolean) retouchIntroActivity.photoTypeHolder.getValue();
                String funcUsage = (String) retouchIntroActivity.funcUsageHolder.getValue();
                String funcType = (String) retouchIntroActivity.funcTypeHolder.getValue();
                // Posting to the main looper shows the dialog on a later main-thread pass, not
                // inside this click. The three holder values are read now, so the dialog sees the
                // state at click time.
                new Handler(Looper.getMainLooper()).post(new a9_2(supportFragmentManager, photoType, funcUsage, funcType));
                return unit;
            }
            case 8: {
                VideoFaceRecognizeActivity videoFaceRecognizeActivity = (VideoFaceRecognizeActivity) target;
                View view = (View) arg;
                int defaultFaceNum = VideoFaceRecognizeActivity.DEFAULT_FACE_NUM;
                Intrinsics.checkNotNullParameter(view, "it");
                videoFaceRecognizeActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 9: {
                VideoUploadTwoImgActivity videoUploadTwoImgActivity = (VideoUploadTwoImgActivity) target;
                MundoBean mundoBean = (MundoBean) arg;
                int defaultMode = VideoUploadTwoImgActivity.DEFAULT_MODE;
                if (mundoBean != null) {
                    String lans = mundoBean.getLans();
                    String title;
                    if (lans == null || (title = LanguageUtils.localize(lans)) == null) {
                        title = mundoBean.getTitle();
                    }
                    ((TextView) ((UploadTwoImageBinding) videoUploadTwoImgActivity.getBinding()).mainToolbar.helper).setText(title);
                    Integer price = mundoBean.getPrice();
                    // A missing price gives index 0.
                    videoUploadTwoImgActivity.selectIndex = price != null ? price.intValue() : 0;
                    videoUploadTwoImgActivity.pendingIndex = mundoBean.getConfig().getJudgeNum();
                    videoUploadTwoImgActivity.styleList = mundoBean.getDemoList();
                    ArrayList descList = LanguageUtils.localizeList(mundoBean.getImport_desc(), mundoBean.getImport_desc_lans());
                    if (descList.size() == 2) {
                        ((UploadTwoImageBinding) videoUploadTwoImgActivity.getBinding()).tvLeftAdd.setText((CharSequence) descList.get(0));
                        ((UploadTwoImageBinding) videoUploadTwoImgActivity.getBinding()).tvRightAdd.setText((CharSequence) descList.get(1));
                    }
                    videoUploadTwoImgActivity.updateContinueButton();
                }
                return unit;
            }
            /* Library copy (Firebase Sessions: replace a corrupted session record in its DataStore), not compiled: it calls members Firebase Sessions keeps internal, and no app code builds this kind.
            case 10: {
                SessionDataStore sessionDataStore = (SessionDataStore) target;
                StoreCorruptionException exception = (StoreCorruptionException) arg;
                Intrinsics.checkNotNullParameter(exception, "ex");
                // A corrupted session store is logged and replaced by a new record with a freshly
                // created id and both other fields null. Reads then continue rather than failing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                return new SessionRecord(sessionDataStore.idProvider.create(null), null, null);
            }
            */
            /* Not compiled: a kind that nothing in the tree builds (a waiter completed on a cause); Waiter exists nowhere in the tree.
            case 11: {
                Waiter waiter = (Waiter) target;
                Throwable cause = (Throwable) arg;
                // The waiter completes with null whatever the cause, including a null cause.
                waiter.complete(null);
                return unit;
            }
            */
            /* Not compiled: a kind that nothing in the tree builds (a request task's failure flag); RequestTask exists nowhere in the tree.
            case 12: {
                RequestTask requestTask = (RequestTask) target;
                IOException exception = (IOException) arg;
                // Any IOException only sets the flag. The exception itself is not kept.
                requestTask.failed = true;
                return unit;
            }
            */
            case 13: {
                FullPackStyleViewHolder fullPackStyleViewHolder = (FullPackStyleViewHolder) target;
                String url = (String) arg;
                List emptyList = CollectionsKt.emptyList();
                Intrinsics.checkNotNullParameter(url, "url");
                AIPhotosV3StyleBean style = fullPackStyleViewHolder.style;
                if (style != null) {
                    String lans = style.getLans();
                    String name;
                    // If there is no localization and no name, the name becomes "", so select
                    // always receives a non-null name.
                    if (lans == null || (name = LanguageUtils.localize(lans)) == null) {
                        name = style.getName();
                        if (name == null) {
                            name = "";
                        }
                    }
                    List<String> coverUrl = style.getCoverUrl();
                    ArrayList covers = new ArrayList();
                    // Null cover or demo lists count as empty. Blank URLs are dropped from all
                    // three lists.
                    for (Object item : (Iterable) (coverUrl == null ? emptyList : coverUrl)) {
                        if (!StringsKt.isBlank((String) item)) {
                            covers.add(item);
                        }
                    }
                    List<String> demoFemale = style.getDemoFemale();
                    ArrayList femaleDemos = new ArrayList();
                    for (Object item : (Iterable) (demoFemale == null ? emptyList : demoFemale)) {
                        if (!StringsKt.isBlank((String) item)) {
                            femaleDemos.add(item);
                        }
                    }
                    List<String> demoMale = style.getDemoMale();
                    ArrayList maleDemos = new ArrayList();
                    for (Object item : (Iterable) (demoMale != null ? demoMale : emptyList)) {
                        if (!StringsKt.isBlank((String) item)) {
                            maleDemos.add(item);
                        }
                    }
                    fullPackStyleViewHolder.onStyleSelected.invoke(style.getStyleId(), name, covers, femaleDemos, maleDemos);
                }
                return unit;
            }
            case 14: {
                MundoBannerViewHolder mundoBannerViewHolder = (MundoBannerViewHolder) target;
                MundoBean mundoBean2 = (MundoBean) arg;
                List mundoList = mundoBannerViewHolder.mundoList;
                com.ai.avatar.face.portrait.app.databinding.ItemHomeBannerBinding taggedDispatcher = mundoBannerViewHolder.binding;
                // The handler only acts if the given bean is still at currentIndex. An
                // out-of-range index yields null, which then matches only a null bean.
                if (Intrinsics.areEqual(CollectionsKt.getOrNull(mundoList, mundoBannerViewHolder.currentIndex), mundoBean2)) {
                    List currentList = mundoBannerViewHolder.mundoList;
                    if (!currentList.isEmpty()) {
                        // With a single item the banner does not page, so the player of the
                        // current page is resumed directly. The child is checked with instanceof
                        // because the pager's first child may not be a RecyclerView.
                        if (currentList.size() == 1) {
                            View childAt = taggedDispatcher.bannerView.getViewPager2().getChildAt(0);
                            RecyclerView recyclerView = null;
                            if (childAt instanceof RecyclerView) {
                                recyclerView = (RecyclerView) childAt;
                            }
                            ActionHolder actionHolder = null;
                            if (recyclerView != null) {
                                // Nothing happens if the holder for the current item is not laid
                                // out or is of another type.
                                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(taggedDispatcher.bannerView.getCurrentItem());
                                if (viewHolder instanceof ActionHolder) {
                                    actionHolder = (ActionHolder) viewHolder;
                                }
                            }
                            if (actionHolder != null) {
                                MultiLayoutBinding multiLayoutBinding = actionHolder.binding;
                                if (multiLayoutBinding != null) {
                                    ((CenterCropMediaContentView) multiLayoutBinding.leftView).resumePlayer();
                                }
                            }
                        } else {
                            taggedDispatcher.bannerView.getViewPager2().post(new DispatchTask(25, mundoBannerViewHolder));
                        }
                    }
                }
                return unit;
            }
            /* Library copy (Compose int state set from a packed size), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 15:
                // the low 32 bits of the packed value
                ((IntState) target).setValue((int) (((PackedSize) arg).packedValue & 0xffffffffL));
                return unit;
            */
            case 16: {
                OrderHistoryUiState orderHistoryUiState = (OrderHistoryUiState) target;
                LazyListScope listScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List orders = orderHistoryUiState.orders;
                int size = orders.size();
                OrderHistoryRowContent rowContent = new OrderHistoryRowContent(orders);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(2039820996, true, rowContent);
                if (size != 0) {
                    // The new interval starts at the current item count. For example, with
                    // itemCount 3 and 5 orders, the interval covers [3, 8) and itemCount becomes
                    // 8. An empty order list adds nothing.
                    listScope.items(size, index -> ((OrderItem) orders.get(index)).getId(), index -> null, (Function4) itemContent);
                }
                return unit;
            }
            case 17: {
                PageErrTipsView pageErrTipsView = (PageErrTipsView) target;
                View view = (View) arg;
                int defaultFlags = PageErrTipsView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(view, "it");
                Callback callback = pageErrTipsView.onTryAgainClickListener;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            /* Library copy (Compose runtime: composition change recorder, Recomposer shutdown and a value consumer releasing values), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 18:
                ((ChangeRecorder) target).record(arg);
                return unit;
            case 19: {
                Recomposer recomposer = (Recomposer) target;
                Throwable cause = (Throwable) arg;
                // The original cause is attached so whatever observes this cancellation can still
                // see why the effect job ended.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                // Holding the lock keeps the state flow, effectJob, runnerJob and closeCause
                // consistent with each other.
                synchronized (recomposer.stateLock) {
                    Job effectJob = recomposer.effectJob;
                    // With an effect job still present, the state becomes ShuttingDown, the job is
                    // cancelled and finishing is deferred to its completion callback. Without one,
                    // the state goes straight to ShutDown and closeCause is recorded.
                    if (effectJob != null) {
                        MutableStateHolder stateFlow = recomposer.stateFlow;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.updateState(null, shuttingDown);
                        effectJob.cancel(cancellationException);
                        // runnerJob is cleared while still holding the lock, before the completion
                        // callback can run.
                        recomposer.runnerJob = null;
                        effectJob.invokeOnCompletion(new ClickActionInvoker(18, recomposer, cause));
                    } else {
                        recomposer.closeCause = cancellationException;
                        MutableStateHolder stateFlow = recomposer.stateFlow;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        stateFlow.getClass();
                        stateFlow.updateState(null, shutDown);
                    }
                }
                return unit;
            }
            case 20: {
                ValueConsumer valueConsumer = (ValueConsumer) target;
                // Releasable values are released before being passed on. Other values are passed
                // unchanged.
                if (arg instanceof Releasable) {
                    ((Releasable) arg).release(4);
                }
                valueConsumer.accept(arg);
                return unit;
            }
            */
            case 21: {
                OptionDialog optionDialog = (OptionDialog) target;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                optionDialog.dismiss();
                return unit;
            }
            case 22: {
                SelectPhotoDialog selectPhotoDialog = (SelectPhotoDialog) target;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // Unlike dismiss, this does not throw once the host's state has been saved.
                selectPhotoDialog.dismissAllowingStateLoss();
                return unit;
            }
            case 23: {
                Set set = (Set) target;
                AvatarListChildEntity avatarListChildEntity = (AvatarListChildEntity) arg;
                Intrinsics.checkNotNullParameter(avatarListChildEntity, "it");
                AiTaskStatus.Companion analyticsLogger = AiTaskStatus.COMPANION;
                Integer status = avatarListChildEntity.getStatus();
                analyticsLogger.getClass();
                AiTaskStatus analyticsHolder = analyticsLogger.fromStatus(status);
                // The result is true only for a done status, a non-blank request id and an id not
                // already in the set. If no holder is found for the status, the result is false.
                return analyticsHolder != null && analyticsHolder.isDone() && !StringsKt.isBlank(avatarListChildEntity.getRequestId())
                        && !set.contains(avatarListChildEntity.getRequestId());
            }
            case 24: {
                CoinSubscriptionBinding coinSubscriptionBinding = (CoinSubscriptionBinding) target;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // Stored as false so the banner stays hidden on later visits. Then the card is
                // hidden now with View.GONE.
                MMKV.defaultMMKV().encode("pref_show_discover_more_banner", false);
                ((CardView) coinSubscriptionBinding.bannerCard).setVisibility(8);
                return unit;
            }
            case 25: {
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                dialog.dismiss();
                return unit;
            }
            /* Library copy (kotlinx.serialization descriptor element names and a lookup-cache request copy), not compiled: it calls members those libraries keeps internal, and no app code builds this kind.
            case 26: {
                Descriptor descriptor = (Descriptor) target;
                int intValue = (Integer) arg;
                // The result is formatted as "name: element name", for example "size: Int". An
                // index outside names throws.
                return descriptor.names[intValue] + ": " + descriptor.elementAt(intValue).getName();
            }
            case 27: {
                LookupCache lookupCache = (LookupCache) target;
                LookupRequest request = (LookupRequest) arg;
                LookupSource source = request.source;
                int primary = request.primary;
                int secondary = request.secondary;
                Object payload = request.payload;
                // The request is rebuilt with its first field null and the other four copied, and
                // only the lookup's value is returned.
                return lookupCache.lookup(new LookupRequest(null, source, primary, secondary, payload)).value;
            }
            */
            case 28: {
                RemoveObjectDetailActivity removeObjectDetailActivity = (RemoveObjectDetailActivity) target;
                View view = (View) arg;
                int none = RemoveObjectDetailActivity.NONE;
                Intrinsics.checkNotNullParameter(view, "it");
                removeObjectDetailActivity.hideKeyboard();
                String path = (String) CollectionsKt.firstOrNull(removeObjectDetailActivity.getSelectedImagePaths());
                if (path != null && !StringsKt.isBlank(path)) {
                    if (!StringsKt.isBlank(path)) {
                        // Analytics is recorded before the remove-object screen opens.
                        AnalyticsUtils.record(path, "", null);
                        RemoveObjectLauncher.start(8, removeObjectDetailActivity, path, (Boolean) removeObjectDetailActivity.isVipUser.getValue());
                    }
                } else {
                    // A null or blank first path shows the photo picker instead.
                    removeObjectDetailActivity.showSelectPhotoDialog();
                }
                return unit;
            }
            default: {
                // Every unlisted type expects a PopupWindow target and a non-null View argument.
                PopupWindow popupWindow = (PopupWindow) target;
                View view = (View) arg;
                int defaultFlag = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                popupWindow.dismiss();
                return unit;
            }
        }
    }

    /* Not compiled: a kind that nothing in the tree builds (a waiter completed on a cause); Waiter and WaitOwner exist nowhere in the tree.
    */
    /**
     * The owner argument is unused. This constructor always builds type 11, which completes the
     * waiter.
     */
    /* (library copy, continued)
    public LambdaDispatcher(Waiter waiter, WaitOwner owner) {
        this.type = 11;
        this.target = waiter;
    }
    */
}
