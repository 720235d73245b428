/*
 * Runs one of several coroutine bodies chosen by kind, and the five object fields change meaning
 * with that kind. Kind 0 loads an image or video frame through Glide, writes it as a JPEG into the
 * cache directory, copies it with MediaFileUtils.copyToAppFiles and returns that call's result or
 * null. Kind 1 opens a photo result screen from MainActivity for an avatar entry and its lists.
 * Any other kind, set to 3 by its constructor, adds an image entry to a RetouchViewModel. Callers
 * go through invoke, which builds a fresh instance with create and runs invokeSuspend on it; the
 * bodies make no suspending calls, so each finishes in that one call.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

/* Library copy imports (Compose internals under invented names), not compiled: only the library-copy kind 2 below used them.
import aps.ApsHelper;
import app.coroutine3.SuspendBlock;
import host.TaskHost;
import app.lambda.MultiLambda;
import app.state.StateMachine;
*/
import app.retouch.RetouchOperationRequest;
import app.retouch.RetouchViewModel;
import app.coroutine2.SuspendTask;

import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryFunction;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.FutureTarget;
import app.install.FeatureHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public final class ResultCoroutine extends SuspendLambda implements BinaryFunction {
    // Selects which of the bundled coroutine bodies runs.
    public final int kind;
    /**
     * Holds the URL to load for kind 0, the fallback request id for kind 1 and the image URL for
     * kind 3. The other object fields likewise change meaning with kind, so each constructor and
     * its case in create must use the same positions.
     */
    public final Object primary;
    public final Object holder;
    public final Object secondary;
    public final Object third;
    /**
     * Not final because kind 0's create stores its scope argument here. For kind 1 it holds the
     * result list and for kind 3 the RetouchViewModel.
     */
    public Object extra;

    /**
     * Kind 3 keeps the view model in extra and the request in holder, and the two trailing strings
     * reach addImageEntry unchanged.
     */
    public ResultCoroutine(String str, RetouchViewModel retouchViewModel, RetouchOperationRequest retouchOperationRequest, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.primary = str;
        this.extra = retouchViewModel;
        this.holder = retouchOperationRequest;
        this.secondary = str2;
        this.third = str3;
    }

    /**
     * Kind 1 accepts a null entity, which sends invokeSuspend to the fallback screen that uses
     * only str.
     */
    public ResultCoroutine(AvatarListChildEntity avatarListChildEntity, List list, MainActivity mainActivity, String str, List resultList, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.secondary = avatarListChildEntity;
        this.third = list;
        this.holder = mainActivity;
        this.primary = str;
        this.extra = resultList;
    }

    /**
     * Kind 0 takes str as the source URL, str2 as the cache file name prefix and str3 as the
     * argument handed on to copyToAppFiles.
     */
    public ResultCoroutine(String str, Context context, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.primary = str;
        this.holder = context;
        this.secondary = str2;
        this.third = str3;
    }

/* Library copy (Compose internals: a coroutine scope body that launches two child jobs over Compose's merged state classes, kind 2), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    /**
     * Kind 2 starts two child tasks in the scope that create stores in extra.
     */
/* (library copy, continued)
    public ResultCoroutine(TaskHost taskHost, ApsHelper apsHelper, MultiLambda multiLambda, StateMachine stateMachine, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.primary = taskHost;
        this.secondary = apsHelper;
        this.third = multiLambda;
        this.holder = stateMachine;
    }
*/

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case reads the fields back in the positions its constructor wrote them. Reordering
        // either side would cast a value to the wrong type or silently swap two strings.
        switch (this.kind) {
            case 0:
                ResultCoroutine resultCoroutine = new ResultCoroutine((String) this.primary, (Context) this.holder, (String) this.secondary, (String) this.third, continuation);
                // Only kind 0 keeps the scope argument, though its body never reads extra.
                resultCoroutine.extra = obj;
                return resultCoroutine;
            case 1:
                return new ResultCoroutine((AvatarListChildEntity) this.secondary, (List) this.third, (MainActivity) this.holder, (String) this.primary, (List) this.extra, continuation);
/* Library copy (the Compose kind 2 above), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 2:
                ResultCoroutine resultCoroutine2 = new ResultCoroutine((TaskHost) this.primary, (ApsHelper) this.secondary, (MultiLambda) this.third, (StateMachine) this.holder, continuation);
                resultCoroutine2.extra = obj;
                return resultCoroutine2;
*/
            default:
                // The view model held in extra is passed back in, so the copy's fields match the
                // original.
                return new ResultCoroutine((String) this.primary, (RetouchViewModel) this.extra, (RetouchOperationRequest) this.holder, (String) this.secondary, (String) this.third, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 returns the body's result, so the caller receives the copied file value. Kind 1
        // and the default discard the body's result and return Unit.
        switch (this.kind) {
            case 0:
                return ((ResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ResultCoroutine resultCoroutine = (ResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                resultCoroutine.invokeSuspend(unit);
                return unit;
            case 2:
                return ((ResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ResultCoroutine resultCoroutine2 = (ResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                resultCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object secondary = this.secondary;
        Object holder = this.holder;
        Object primary = this.primary;
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                ResultKt.throwOnFailure(obj);
                String url = (String) primary;
                String savedFile = null;
                // A blank URL such as "" or "   " skips loading entirely, and the method returns
                // null.
                if (!StringsKt.isBlank(url)) {
                    Context context = (Context) holder;
                    Object loaded;
                    try {
                        // decodeTypeOf(Bitmap) asks Glide for a decoded bitmap rather than a
                        // drawable.
                        RequestBuilder request = Glide.with(context).as(Bitmap.class).apply(RequestOptions.decodeTypeOf(android.graphics.Bitmap.class)).load(url);
                        // TARGET_FRAME 0 makes a video URL decode to its frame at time zero, so
                        // the same path serves still images and video.
                        FutureTarget target = ((RequestBuilder) request.set(VideoDecoder.TARGET_FRAME, 0L)).submit();
                        try {
                            // get blocks this thread until the load ends. Glide needs a background
                            // thread for this wait; if it is called on the main thread, the error
                            // is caught below and the method returns null.
                            loaded = (Bitmap) target.get();
                        } finally {
                            // Clearing in finally releases the request whether get succeeded or
                            // threw.
                            Glide.with(context).clear(target);
                        }
                    } catch (Throwable th) {
                        // Any failure, such as a network or decode error, becomes a Result failure
                        // that the next line maps to null.
                        loaded = ResultKt.createFailure(th);
                    }
                    Bitmap bitmap = (Bitmap) (loaded instanceof Result.Failure ? null : loaded);
                    if (bitmap != null) {
                        String prefix = (String) secondary;
                        Object absolutePath;
                        try {
                            // Example: prefix "crop" at 1234 ms gives crop_1234.jpeg in the cache
                            // directory. Calls made in different milliseconds therefore write
                            // separate files.
                            File file = new File(context.getCacheDir(), prefix + "_" + System.currentTimeMillis() + ".jpeg");
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                // Quality 100 is the highest JPEG quality setting.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.flush();
                            } catch (Throwable th) {
                                // Closes the stream with the error attached and rethrows, so the
                                // outer catch turns the failed save into a null path.
                                CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                            absolutePath = file.getAbsolutePath();
                        } catch (Throwable th) {
                            absolutePath = ResultKt.createFailure(th);
                        }
                        // A failed save yields null here, which skips the copy and leaves
                        // savedFile null.
                        String path = (String) (absolutePath instanceof Result.Failure ? null : absolutePath);
                        if (path != null) {
                            Set paths = MediaFileUtils.imageExtensions;
                            // copyToAppFiles gets the context, the third constructor string and
                            // the temporary path, and its result is what this kind returns.
                            savedFile = MediaFileUtils.copyToAppFiles(context, (String) third, path);
                            try {
                                // The cache file is only a temporary step, so it is removed after
                                // copying. A failed delete is wrapped and ignored.
                                new File(path).delete();
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }
                    }
                }
                // Null here means a blank URL, a failed load or a failed save.
                return savedFile;
            case 1:
                List list = (List) third;
                Object resultList = this.extra;
                MainActivity mainActivity = (MainActivity) holder;
                ResultKt.throwOnFailure(obj);
                AvatarListChildEntity avatarListChildEntity = (AvatarListChildEntity) secondary;
                // The detailed path needs a non-null entity and a non-empty list. Otherwise the
                // else branch opens the result with only primary.
                if (avatarListChildEntity != null && !list.isEmpty()) {
                    // An unconfirmed entry with results goes to o07t.l with the full result list.
                    // A confirmed entry, or one with no results, goes to startPhotosResult with
                    // only the first result, which is null when the list is empty.
                    if (!avatarListChildEntity.isResultConfirmed() && !((List) resultList).isEmpty()) {
                        String requestId = avatarListChildEntity.getRequestId();
                        int styleId = avatarListChildEntity.getStyleId();
                        String styleName = avatarListChildEntity.getStyleName();
                        Integer coverIndexOrNull = MainActivity.getCoverIndexOrNull(mainActivity, avatarListChildEntity);
                        // The cover index is halved with integer division: 5 gives 2, 4 gives 2
                        // and null gives 0. The unhalved value is passed as the last argument.
                        com.facebook.appevents.o07t.l(mainActivity, requestId, styleId, styleName, (List) resultList, list, coverIndexOrNull != null ? coverIndexOrNull.intValue() / 2 : 0, MainActivity.getCoverIndexOrNull(mainActivity, avatarListChildEntity));
                    } else {
                        String requestId = avatarListChildEntity.getRequestId();
                        Integer styleId = new Integer(avatarListChildEntity.getStyleId());
                        String styleName = avatarListChildEntity.getStyleName();
                        String firstPhoto = (String) CollectionsKt.firstOrNull((List) resultList);
                        Integer coverIndexOrNull = MainActivity.getCoverIndexOrNull(mainActivity, avatarListChildEntity);
                        FeatureHelper.startPhotosResult(mainActivity, requestId, styleId, styleName, firstPhoto, list, coverIndexOrNull != null ? coverIndexOrNull.intValue() / 2 : 0, MainActivity.getCoverIndexOrNull(mainActivity, avatarListChildEntity), 64);
                    }
                } else {
                    // Every optional argument is null or 0 here; only the activity and primary
                    // carry values.
                    FeatureHelper.startPhotosResult(mainActivity, (String) primary, null, null, null, null, 0, null, 508);
                }
                return unit;
/* Library copy (the Compose kind 2 above), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 2:
                ResultKt.throwOnFailure(obj);
                CoroutineScope taskScope = (CoroutineScope) this.extra;
                TaskHost taskHost = (TaskHost) primary;
                // The first job is neither awaited nor returned. Only the second launch's job is
                // returned.
                BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(taskHost, (ApsHelper) secondary, (MultiLambda) third, null, 15));
                return BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(taskHost, (StateMachine) holder, null, 0));
*/
            default:
                ResultKt.throwOnFailure(obj);
                RetouchOperationRequest retouchOperationRequest = (RetouchOperationRequest) holder;
                // A whitespace-only primary such as "  " is sent as "", and any other value is
                // passed unchanged. The remaining arguments are the same in both branches.
                if (StringsKt.isBlank((String) primary)) {
                    ((RetouchViewModel) this.extra).addImageEntry(retouchOperationRequest.type, "", (String) secondary, (String) third, retouchOperationRequest.prompt, retouchOperationRequest.styleName);
                } else {
                    ((RetouchViewModel) this.extra).addImageEntry(retouchOperationRequest.type, (String) primary, (String) secondary, (String) third, retouchOperationRequest.prompt, retouchOperationRequest.styleName);
                }
                return unit;
        }
    }
}
