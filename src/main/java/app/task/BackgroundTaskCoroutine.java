package app.task;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionLambda;
import app.action.ResultActionTask;

import app.ui.adapter.SizeListAdapter;

import app.ads.DispatchRunnable;

import app.animation.DispatchHolder;
import app.animation.TypedHolder;

import app.callbacks.AIPhotosGenerateCallback;
import app.callbacks.BaseImageCropActivity;
import app.callbacks.BaseImagePickActivity;
import app.callbacks.RefaceMoreCallback;
import app.callbacks.RefaceSearchCallback;
import app.callbacks.ResultActivityCallback;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.ApiResponse;
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean;
import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean;
import com.ai.avatar.face.portrait.app.model.RefaceCacheBean;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;
import com.ai.avatar.face.portrait.app.model.SizeSubBean;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity;
import v0.ResultCallback;
import com.ai.avatar.face.portrait.app.utils.SwapFaceLauncher;

/* Imports that only the library-copy cases below use, not compiled with them.
import coroutine.SuspendTask;
*/

import databinding.AgingPassBinding;
import app.databinding.ActivityBaseImageCropBinding;

import kotlinx.coroutines.CoroutineStart;
/* Imports that only the library-copy cases below use, not compiled with them.
import go.m1_2;
import go.p0;
*/

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/* Import that nothing below uses, not compiled: media.FeatureMediaLoadCallback exists nowhere in the tree.
import media.FeatureMediaLoadCallback;
*/

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewmodel.RefaceListToken;
import app.viewmodel.StyleViewModel2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlin.coroutines.CoroutineContext;

/**
 * One coroutine body class serving many unrelated tasks. caseIndex picks the branch that
 * invokeSuspend, create and invoke take, and receiver and argument hold that branch's two values,
 * cast to the types it expects. Any caseIndex outside 0 to 28 takes the default branch.
 */
public final class BackgroundTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public Object receiver;
    public final Object argument;

    /**
     * Used when both values are known up front. create copies them into each new instance.
     */
    public BackgroundTaskCoroutine(Object receiver, Object argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null. For cases 0, 1, 20 and 24, create fills it with the first value passed
     * to invoke.
     */
    public BackgroundTaskCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.argument = obj;
    }

    /**
     * Always builds case 23. create sets the receiver from the scope passed to invoke.
     */
    public BackgroundTaskCoroutine(Function2 block, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 23;
        this.argument = block;
    }

    /**
     * Runs the branch selected by caseIndex. Most branches hand argument to the callback or screen
     * held in receiver and return Unit. Cases 23, 24 and 28 return a value computed here instead.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                throw null;
            /* Library copy (AndroidX Lifecycle: register a lifecycle coroutine scope with its lifecycle), not compiled: it calls members androidx.lifecycle keeps internal, and no app code builds this kind.
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                LifecycleCoroutineScope lifecycleScope = (LifecycleCoroutineScope) this.argument;
                Lifecycle lifecycle = lifecycleScope.a;
                // Lifecycle states ordered at or after INITIALIZED take the first branch, which
                // passes the scope object to the lifecycle. States ordered before it instead pass
                // this coroutine's context to s_2.p099, with null as the second argument.
                if (lifecycle.getCurrentState().compareTo(State.INITIALIZED) >= 0) {
                    lifecycle.p011(lifecycleScope);
                } else {
                    s_2.p099(coroutineScope2.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            */
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((app.aging.AgingCallback) this.receiver).invoke((VideoCreateResult) this.argument);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((app.aging.AgingGenerateCallback) this.receiver).invoke((VideoCreateResult) this.argument);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AIPhotosGenerateCallback aIPhotosGenerateCallback = (AIPhotosGenerateCallback) this.receiver;
                int i = ((IntRef) this.argument).element;
                aIPhotosGenerateCallback.invoke(new Integer(i));
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((AIPhotosGenerateCallback) this.receiver).invoke((VideoCreateResult) this.argument);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                TypedHolder typedHolder = (TypedHolder) this.receiver;
                Bitmap bitmap = (Bitmap) this.argument;
                Intrinsics.checkNotNull(bitmap);
                BaseImageCropActivity baseImageCropActivity = (BaseImageCropActivity) typedHolder.value;
                // A bitmap with zero or negative width or height ends the step here. Neither the
                // ratio list nor the crop view is set up for it.
                if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                    return Unit.INSTANCE;
                }
                bitmap.getWidth();
                bitmap.getHeight();
                // The five base options keep fixed positions: 1:1, 3:4, 4:3, 9:16 and 16:9 at
                // indices 0 to 4. 21:9 is appended at index 5, so adding it never shifts the
                // others.
                ArrayList arrayListOf = CollectionsKt.arrayListOf(new SizeSubBean[]{new SizeSubBean(Integer.valueOf(2), Integer.valueOf(R.drawable.aspectratio_dissabled_1_1), Integer.valueOf(R.drawable.aspectratio_normal_1_1), Integer.valueOf(R.string._1_1), new int[]{1, 1}, null), new SizeSubBean(5, Integer.valueOf(R.drawable.aspectratio_dissabled_3_4), Integer.valueOf(R.drawable.aspectratio_normal_3_4), Integer.valueOf(R.string._3_4), new int[]{3, 4}, null), new SizeSubBean(6, Integer.valueOf(R.drawable.aspectratio_dissabled_4_3), Integer.valueOf(R.drawable.aspectratio_normal_4_3), Integer.valueOf(R.string._4_3), new int[]{4, 3}, null), new SizeSubBean(9, Integer.valueOf(R.drawable.aspectratio_dissabled_9_16), Integer.valueOf(R.drawable.aspectratio_normal_9_16), Integer.valueOf(R.string._9_16), new int[]{9, 16}, null), new SizeSubBean(7, Integer.valueOf(R.drawable.aspectratio_dissabled_16_9), Integer.valueOf(R.drawable.aspectratio_normal_16_9), Integer.valueOf(R.string._16_9), new int[]{16, 9}, null)});
                // 21:9 is offered only in the AI photos flow.
                if (baseImageCropActivity.isAiPhotosFlow()) {
                    arrayListOf.add(new SizeSubBean(10, Integer.valueOf(R.drawable.aspectratio_dissabled_21_9), Integer.valueOf(R.drawable.aspectratio_normal_21_9), Integer.valueOf(R.string._21_9), new int[]{21, 9}, null));
                }
                SizeListAdapter sizeListAdapter = new SizeListAdapter(new app.enhance.MixedItemDiffCallback(24));
                // The adapter starts with no selection. The index worked out below replaces it
                // once the data is set.
                sizeListAdapter.selectedPosition = -1;
                sizeListAdapter.selectionListener = new DispatchHolder(10, baseImageCropActivity);
                // The proportion is read as "W:H". It is used only when there are exactly two
                // parts and both parse to positive integers. "16:9" gives {16, 9}, while "16",
                // "a:b" or "0:4" fall back to {3, 4}.
                List<String> split = StringsKt.split(baseImageCropActivity.proportion, new String[]{":"}, false, 0);
                int[] ratio = null;
                if (split.size() == 2) {
                    Integer first = StringsKt.toIntOrNull(split.get(0));
                    if (first != null) {
                        int intValue = first.intValue();
                        Integer second = StringsKt.toIntOrNull(split.get(1));
                        if (second != null) {
                            int intValue2 = second.intValue();
                            if (intValue > 0 && intValue2 > 0) {
                                ratio = new int[]{intValue, intValue2};
                            }
                        }
                    }
                }
                if (ratio == null) {
                    ratio = new int[]{3, 4};
                }
                // Finds the first option whose ratio equals the parsed one exactly, so "16:9"
                // selects index 4. The pair is compared as written: "2:2" does not match 1:1, and
                // "2:3" matches nothing, leaving the index at -1.
                Iterator it = arrayListOf.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    Object next = it.next();
                    SizeSubBean sizeSubBean = (SizeSubBean) next;
                    if (sizeSubBean.getWah()[0] == ratio[0] && sizeSubBean.getWah()[1] == ratio[1]) {
                        break;
                    }
                    i2++;
                }
                Integer num = i2 >= 0 ? i2 : null;
                int intValue3 = num == null ? -1 : num.intValue();
                // With no exact match, the selection falls back to the option titled 3:4, which is
                // index 1 in this list. If no option carries that title, index 0 is used.
                if (num == null) {
                    Iterator it2 = arrayListOf.iterator();
                    int i3 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i3 = -1;
                            break;
                        }
                        Object next2 = it2.next();
                        Integer titleId = ((SizeSubBean) next2).getTitleId();
                        if (titleId == null || titleId.intValue() != R.string._3_4) {
                            i3++;
                        } else {
                            break;
                        }
                    }
                    Integer num2 = i3 >= 0 ? i3 : null;
                    intValue3 = num2 == null ? 0 : num2.intValue();
                }
                RecyclerView recyclerView = ((ActivityBaseImageCropBinding) baseImageCropActivity.getBinding()).chooseCanvasRv;
                recyclerView.setLayoutManager(new LinearLayoutManager(baseImageCropActivity, 0, false));
                // Data and selection are both set before the adapter is attached to the
                // RecyclerView.
                sizeListAdapter.submitList(arrayListOf);
                sizeListAdapter.setSelectedPosition(intValue3);
                recyclerView.setAdapter(sizeListAdapter);
                ((ActivityBaseImageCropBinding) baseImageCropActivity.getBinding()).chooseCanvasRv.post(() -> {
                    // Once laid out, the ratio rows share the list's width evenly.
                    sizeListAdapter.maxWidth = recyclerView.getWidth() / arrayListOf.size();
                    sizeListAdapter.notifyDataSetChanged();
                });
                ((ActivityBaseImageCropBinding) baseImageCropActivity.getBinding()).chooseCanvasRv.setTag(sizeListAdapter);
                // The adapter is read back from the tag, so the crop ratio comes from that
                // adapter's current list at its selected position. If there is no adapter or no
                // item at that position, wah stays null.
                Object tag = ((ActivityBaseImageCropBinding) baseImageCropActivity.getBinding()).chooseCanvasRv.getTag();
                SizeListAdapter sizeListAdapter2 = tag instanceof SizeListAdapter ? (SizeListAdapter) tag : null;
                List currentList = sizeListAdapter2 == null ? null : sizeListAdapter2.getCurrentList();
                if (currentList == null) {
                    currentList = CollectionsKt.emptyList();
                }
                SizeSubBean sizeSubBean2 = (SizeSubBean) CollectionsKt.getOrNull(currentList, sizeListAdapter2 == null ? 0 : sizeListAdapter2.selectedPosition);
                int[] wah = sizeSubBean2 == null ? null : sizeSubBean2.getWah();
                com.canhub.cropper.CropImageOptions cropImageOptions = new com.canhub.cropper.CropImageOptions();
                // With no selected item, the crop falls back to {3, 4}, the same default used when
                // the proportion cannot be parsed.
                if (wah == null) {
                    wah = new int[]{3, 4};
                }
                cropImageOptions.aspectRatioX = wah[0];
                cropImageOptions.aspectRatioY = wah[1];
                cropImageOptions.autoZoomEnabled = true;
                cropImageOptions.fixAspectRatio = true;
                cropImageOptions.maxZoom = 100;
                cropImageOptions.guidelines = com.canhub.cropper.CropImageView.Guidelines.ON_TOUCH;
                // These sizes are given in dp and converted to pixels for the current display.
                cropImageOptions.borderCornerLength = com.ai.avatar.face.portrait.app.utils.CommonUtils.dpToPx(20);
                cropImageOptions.borderCornerThickness = com.ai.avatar.face.portrait.app.utils.CommonUtils.dpToPx(4);
                cropImageOptions.borderCornerOffset = 3.0f;
                cropImageOptions.borderLineThickness = com.ai.avatar.face.portrait.app.utils.CommonUtils.dpToPx(1);
                cropImageOptions.borderLineColor = -1;
                ((ActivityBaseImageCropBinding) baseImageCropActivity.getBinding()).cropImageView.setImageCropOptions(cropImageOptions);
                ((ActivityBaseImageCropBinding) baseImageCropActivity.getBinding()).cropImageView.setImageBitmap(bitmap);
                ((ActivityBaseImageCropBinding) baseImageCropActivity.getBinding()).cropImageView.post(new DispatchRunnable(2, baseImageCropActivity, wah));
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only checks that the throwable is non-null. Nothing else is done with it here.
                Intrinsics.checkNotNullParameter((Throwable) this.argument, "t");
                return Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((StyleViewModel2) this.receiver).mutableStyles.setValue((UserInfoBean) this.argument);
                return Unit.INSTANCE;
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((ResultCallback) this.receiver).invoke((List) ((ObjectRef) this.argument).element);
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((SwapFaceLauncher) this.receiver).invoke(((BooleanRef) this.argument).element);
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((Function1) this.receiver).invoke(((ApiResponse) this.argument).getRet() == 200);
                return Unit.INSTANCE;
            case 13:
                RefaceCacheBean refaceCacheBean = (RefaceCacheBean) this.receiver;
                RefaceMoreCallback refaceMoreCallback = (RefaceMoreCallback) this.argument;
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // A null cache and any failure while parsing both end in invoke(null). The
                    // callback therefore gets either the parsed list or null, and never sees an
                    // exception.
                    if (refaceCacheBean != null) {
                        String moreCategoriesJson = refaceCacheBean.getMoreCategoriesJson();
                        Object fromJson = new com.google.gson.Gson().fromJson(moreCategoriesJson, new RefaceListToken().getType());
                        // If Gson returns null, this check throws, and the catch below turns that
                        // into null as well.
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        refaceMoreCallback.invoke((List) fromJson);
                    } else {
                        refaceMoreCallback.invoke(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    refaceMoreCallback.invoke(null);
                }
                return Unit.INSTANCE;
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((RefaceSearchCallback) this.receiver).invoke((ArrayList) this.argument);
                return Unit.INSTANCE;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((ResultActivityCallback) this.receiver).invoke((ArrayList) this.argument);
                return Unit.INSTANCE;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((app.video.callback.GenerateResultCallback) this.receiver).invoke(((ObjectRef) this.argument).element);
                return Unit.INSTANCE;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((Function1) this.receiver).invoke((VideoCreateResult) this.argument);
                return Unit.INSTANCE;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Function1 clickFunction = (Function1) this.receiver;
                // A null click function is skipped, and the step still returns Unit.
                if (clickFunction != null) {
                    clickFunction.invoke((String) this.argument);
                }
                return Unit.INSTANCE;
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Function1 clickFunction2 = (Function1) this.receiver;
                if (clickFunction2 == null) {
                    return null;
                }
                clickFunction2.invoke(((BooleanRef) this.argument).element);
                return Unit.INSTANCE;
/* Not compiled: case 20, a kind that nothing in the tree builds (the AI photo result screen told of its stored edit session); AIPhotoResultConfirmActivity's restoreFromEntity, fed by SecondaryEditSessionHelper.observeSession, holds the job, and retryPending, prepareRegenerate, startRegenerate and showResult exist nowhere in the tree.
            case 20:
                SecondaryEditSessionEntity secondaryEditSessionEntity = (SecondaryEditSessionEntity) this.receiver;
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AIPhotoResultConfirmActivity aIPhotoResultConfirmActivity = (AIPhotoResultConfirmActivity) this.argument;
                // Nothing happens once the activity is finishing.
                if (!aIPhotoResultConfirmActivity.isFinishing()) {
                    // With no session, regeneration starts only when a retry is pending, and
                    // prepareRegenerate always runs before startRegenerate.
                    if (secondaryEditSessionEntity == null) {
                        if (aIPhotoResultConfirmActivity.retryPending) {
                            aIPhotoResultConfirmActivity.prepareRegenerate();
                            AIPhotoResultConfirmActivity.startRegenerate(aIPhotoResultConfirmActivity, new ResultActionTask(0, aIPhotoResultConfirmActivity, AIPhotoResultConfirmActivity.class, "retryStartRegenerate", "retryStartRegenerate()V", 0, 0, 5));
                        }
                    } else if (Intrinsics.areEqual(secondaryEditSessionEntity.getCurrentPage(), "AI_PHOTO_RESULT_CONFIRM")) {
                        // Only a session saved on the "AI_PHOTO_RESULT_CONFIRM" page is shown.
                        // Sessions from any other page leave the screen as it is.
                        aIPhotoResultConfirmActivity.showResult(secondaryEditSessionEntity, false);
                    }
                }
                return Unit.INSTANCE;
*/
            case 21:
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The loading view is hidden (8 is View.GONE) before the photos are imported, so
                // it is gone even if the import itself fails.
                AgingPassPhotoGuideActivity agingPassPhotoGuideActivity = (AgingPassPhotoGuideActivity) this.receiver;
                ((AgingPassBinding) agingPassPhotoGuideActivity.getBinding()).loadingView.setVisibility(8);
                agingPassPhotoGuideActivity.importPhotos((ArrayList) this.argument);
                return Unit.INSTANCE;
            case 22:
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                app.dialog.PhotoSelectCallback photoSelectCallback = (BaseImagePickActivity) this.receiver;
                int i4 = BaseImagePickActivity.REQUEST_CODE_DEFAULT;
                // This step always passes null as the second argument of onPhotoAdded.
                photoSelectCallback.onPhotoAdded((String) this.argument, null);
                return Unit.INSTANCE;
            /* Library copy (kotlinx.coroutines blocking and interruptible runners), not compiled: it calls members kotlinx.coroutines keeps internal, and no app code builds this kind.
            case 23:
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The scope's context must carry an element under kn.o05v.a, or checkNotNull
                // throws. The element is then used as the kn.o06f interceptor for the new job.
                kn.o07t coroutineContextElement = ((CoroutineScope) this.receiver).getCoroutineContext().get(kn.o05v.a);
                Intrinsics.checkNotNull(coroutineContextElement);
                kn.o06f continuationInterceptor = (kn.o06f) coroutineContextElement;
                Object obj2 = continuationInterceptor;
                CompletableJob completableJob = JobKt.Job(null);
                // UNDISPATCHED starts the block on the current thread immediately, without first
                // going through the dispatcher, and ties it to a fresh job.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                SuspendTask suspendTask = new SuspendTask(completableJob, (Function2) this.argument, null);
                s_2.m(p0.a, continuationInterceptor, coroutineStart, suspendTask);
                // While the job is incomplete, the result of the first s_2.r call that is not
                // interrupted is returned, and an interrupt only repeats the loop. If the job is
                // already complete on entry, its result is read with A() instead.
                while (!completableJob.J()) {
                    try {
                        // makes the InterruptedException handler below legal
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        obj2 = s_2.r(continuationInterceptor, new viewmodel.ViewModelCoroutine(completableJob, null, 11));
                    } catch (InterruptedException unused) {
                        continue;
                    }
                    return obj2;
                }
                obj2 = completableJob.A();
                return obj2;
            case 24:
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                Function0 block = (Function0) this.argument;
                // An interrupt while blocking is rethrown as a CancellationException whose cause
                // is the InterruptedException. Callers therefore see a cancellation, not an
                // interrupt.
                try {
                    // makes the InterruptedException handler below legal
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    m1_2 threadState = new m1_2();
                    threadState.f = s_2.j(s_2.g(coroutineContext), true, threadState);
                    AtomicIntegerFieldUpdater stateUpdater = m1_2.g;
                    // State 0 is claimed with compareAndSet, and the loop retries if another
                    // thread changed the state in between. States 2 and 3 also go straight on to
                    // run the block. Any other state is passed to m1_2.d.
                    while (true) {
                        int state = stateUpdater.get(threadState);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                m1_2.d(state);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue;
                        }
                        // c() runs whether the block returns or throws.
                        try {
                            return block.invoke();
                        } finally {
                            threadState.c();
                        }
                    }
                } catch (InterruptedException e2) {
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e2);
                }
            */
            case 25:
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((ActionLambda) this.receiver).invoke((VideoCreateResult) this.argument);
                return Unit.INSTANCE;
            case 26:
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((obvovan.AnimateGenerateClickHandler) this.receiver).invoke((VideoCreateResult) this.argument);
                return Unit.INSTANCE;
            case 27:
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FutureBabyGenerateActivity futureBabyGenerateActivity = (FutureBabyGenerateActivity) this.receiver;
                FutureBabyImageResultBean futureBabyImageResultBean = (FutureBabyImageResultBean) this.argument;
                futureBabyGenerateActivity.navigateToResult(futureBabyImageResultBean);
                return Unit.INSTANCE;
            case 28:
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                EnhanceFilterView enhanceFilterView = (EnhanceFilterView) this.receiver;
                app.enhance.EnhanceFilterItem enhanceFilterItem = (app.enhance.EnhanceFilterItem) this.argument;
                Bitmap bitmap2 = enhanceFilterView.sourceImage;
                // A null sourceImage throws here, outside the try. It is therefore not turned
                // into a null result like the failures caught below.
                Intrinsics.checkNotNull(bitmap2);
                try {
                    jp.co.cyberagent.android.gpuimage.GPUImage gpuImage = new jp.co.cyberagent.android.gpuimage.GPUImage(enhanceFilterView.getContext());
                    gpuImage.setImage(bitmap2);
                    jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter filterEffect = EnhanceFilterView.createEffect(enhanceFilterItem.name);
                    // The result gets the strength the preview showed: the item's filterPercent.
                    EnhanceFilterView.applyPercent(filterEffect, enhanceFilterItem.name, enhanceFilterItem.filterPercent);
                    gpuImage.setFilter(filterEffect);
                    return gpuImage.getBitmapWithFilterApplied();
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return null;
                }
            default:
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                EnhanceGenerateActivity enhanceGenerateActivity = (EnhanceGenerateActivity) this.receiver;
                EnhanceImageResultBean enhanceImageResultBean = (EnhanceImageResultBean) this.argument;
                enhanceGenerateActivity.showResult(enhanceImageResultBean);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a fresh instance for every run, so runs never share the receiver field. For cases 0,
     * 1, 20, 23 and 24 the receiver is obj, the first value invoke was called with. Every other
     * case copies the receiver it already captured and ignores obj.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            /* Not compiled: constructors of case 0 (its block type, CoroutineBlock, exists nowhere in the tree; its body only throws) and of case 1, a copy of AndroidX Lifecycle's scope registration that calls members androidx.lifecycle keeps internal; no app code builds either kind.
            case 0:
                BackgroundTaskCoroutine coroutine = new BackgroundTaskCoroutine((CoroutineBlock) this.argument, continuation, 0);
                coroutine.receiver = obj;
                return coroutine;
            case 1:
                BackgroundTaskCoroutine coroutine2 = new BackgroundTaskCoroutine((LifecycleCoroutineScope) this.argument, continuation, 1);
                coroutine2.receiver = obj;
                return coroutine2;
            */
            case 2:
                return new BackgroundTaskCoroutine((app.aging.AgingCallback) this.receiver, (VideoCreateResult) this.argument, continuation, 2);
            case 3:
                return new BackgroundTaskCoroutine((app.aging.AgingGenerateCallback) this.receiver, (VideoCreateResult) this.argument, continuation, 3);
            case 4:
                return new BackgroundTaskCoroutine((AIPhotosGenerateCallback) this.receiver, (IntRef) this.argument, continuation, 4);
            case 5:
                return new BackgroundTaskCoroutine((AIPhotosGenerateCallback) this.receiver, (VideoCreateResult) this.argument, continuation, 5);
            case 6:
                return new BackgroundTaskCoroutine((TypedHolder) this.receiver, (app.image.request.ImageResult) this.argument, continuation, 6);
            case 7:
                return new BackgroundTaskCoroutine((TypedHolder) this.receiver, (Bitmap) this.argument, continuation, 7);
            case 8:
                return new BackgroundTaskCoroutine((TypedHolder) this.receiver, (Throwable) this.argument, continuation, 8);
            case 9:
                return new BackgroundTaskCoroutine((StyleViewModel2) this.receiver, (UserInfoBean) this.argument, continuation, 9);
            case 10:
                return new BackgroundTaskCoroutine((ResultCallback) this.receiver, (ObjectRef) this.argument, continuation, 10);
            case 11:
                return new BackgroundTaskCoroutine((SwapFaceLauncher) this.receiver, (BooleanRef) this.argument, continuation, 11);
            case 12:
                return new BackgroundTaskCoroutine((Function1) this.receiver, (ApiResponse) this.argument, continuation, 12);
            case 13:
                return new BackgroundTaskCoroutine((RefaceCacheBean) this.receiver, (RefaceMoreCallback) this.argument, continuation, 13);
            case 14:
                return new BackgroundTaskCoroutine((RefaceSearchCallback) this.receiver, (ArrayList) this.argument, continuation, 14);
            case 15:
                return new BackgroundTaskCoroutine((ResultActivityCallback) this.receiver, (ArrayList) this.argument, continuation, 15);
            case 16:
                return new BackgroundTaskCoroutine((app.video.callback.GenerateResultCallback) this.receiver, (ObjectRef) this.argument, continuation, 16);
            case 17:
                return new BackgroundTaskCoroutine((Function1) this.receiver, (VideoCreateResult) this.argument, continuation, 17);
            case 18:
                return new BackgroundTaskCoroutine((Function1) this.receiver, (String) this.argument, continuation, 18);
            case 19:
                return new BackgroundTaskCoroutine((Function1) this.receiver, (BooleanRef) this.argument, continuation, 19);
/* Not compiled: case 20, a kind that nothing in the tree builds (the AI photo result screen told of its stored edit session); AIPhotoResultConfirmActivity's restoreFromEntity, fed by SecondaryEditSessionHelper.observeSession, holds the job, and retryPending, prepareRegenerate, startRegenerate and showResult exist nowhere in the tree.
            case 20:
                BackgroundTaskCoroutine coroutine3 = new BackgroundTaskCoroutine((AIPhotoResultConfirmActivity) this.argument, continuation, 20);
                coroutine3.receiver = obj;
                return coroutine3;
*/
            case 21:
                return new BackgroundTaskCoroutine((AgingPassPhotoGuideActivity) this.receiver, (ArrayList) this.argument, continuation, 21);
            case 22:
                return new BackgroundTaskCoroutine((BaseImagePickActivity) this.receiver, (String) this.argument, continuation, 22);
            /* Library copy (constructors of the kotlinx.coroutines blocking and interruptible runners), not compiled: it calls members kotlinx.coroutines keeps internal, and no app code builds this kind.
            case 23:
                BackgroundTaskCoroutine coroutine4 = new BackgroundTaskCoroutine((Function2) this.argument, continuation);
                coroutine4.receiver = obj;
                return coroutine4;
            case 24:
                BackgroundTaskCoroutine coroutine5 = new BackgroundTaskCoroutine((Function0) this.argument, continuation, 24);
                coroutine5.receiver = obj;
                return coroutine5;
            */
            case 25:
                return new BackgroundTaskCoroutine((ActionLambda) this.receiver, (VideoCreateResult) this.argument, continuation, 25);
            case 26:
                return new BackgroundTaskCoroutine((obvovan.AnimateGenerateClickHandler) this.receiver, (VideoCreateResult) this.argument, continuation, 26);
            case 27:
                return new BackgroundTaskCoroutine((FutureBabyGenerateActivity) this.receiver, (FutureBabyImageResultBean) this.argument, continuation, 27);
            case 28:
                return new BackgroundTaskCoroutine((EnhanceFilterView) this.receiver, (app.enhance.EnhanceFilterItem) this.argument, continuation, 28);
            // Any index above 28 or below 0 ends up here and is rebuilt with index 29, so it stays
            // on the default branch.
            default:
                return new BackgroundTaskCoroutine((EnhanceGenerateActivity) this.receiver, (EnhanceImageResultBean) this.argument, continuation, 29);
        }
    }

    /**
     * Every call goes through create and starts the new instance with Unit, so one captured
     * instance can be invoked many times. Case 20 expects its first argument to be a
     * SecondaryEditSessionEntity rather than a scope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
/* Not compiled: case 20, a kind that nothing in the tree builds (the AI photo result screen told of its stored edit session); AIPhotoResultConfirmActivity's restoreFromEntity, fed by SecondaryEditSessionHelper.observeSession, holds the job, and retryPending, prepareRegenerate, startRegenerate and showResult exist nowhere in the tree.
            case 20:
                // This first argument becomes the receiver that case 20 reads as the session. It
                // may be null, and invokeSuspend handles that case.
                return ((BackgroundTaskCoroutine) create((SecondaryEditSessionEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
*/
            case 21:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
