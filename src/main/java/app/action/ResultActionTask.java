/*
 * Runs one of many small callbacks on a stored receiver, chosen by the integer kind given at
 * construction. invoke() casts this.target to the type that kind expects and calls one method on
 * it. Most targets are result-screen activities; the others are a RoomDatabase or a View. Most
 * kinds return Unit.INSTANCE, but kind 8 returns a content capture session wrapper or null. Any
 * Throwable raised inside a case is rethrown unchanged through sneakyThrow, so callers see the
 * original exception type rather than a wrapper.
 */
package app.action;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import androidx.compose.ui.platform.coreshims.ViewCompatShims;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.callbacks.PhotoResultActionTask;
import app.filter.callback.FilterResultSuspendLambda;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import internal.LauncherCallback;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ResultActionTask extends LauncherCallback implements Callback {
    /**
     * Selects the branch in invoke() and never changes after construction. Values 1 to 28 have
     * their own cases, and every other value runs the default branch.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to LauncherCallback, and only kind is kept here. The
     * receiver passed on must match the type that kind casts to, or invoke() fails with
     * ClassCastException.
     */
    public ResultActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int kind) {
        super(arity, receiver, owner, name, signature, flags, variant);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Covers every case, so any Throwable, checked or not, leaves through the single rethrow
        // below.
        try {
            int kindId = this.kind;
            switch (kindId) {
                /* Library copy (Compose interaction node request, kind 0), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
                case 0:
                    return ((InteractionNode) this.target).viewModel.request(7);
                */
                case 1: {
                    // Cancels the database's scope and stops its invalidation tracker, then closes
                    // the connection pool before the open helper.
                    ((RoomDatabase) this.target).close();
                    return Unit.INSTANCE;
                }
                // Kinds 2 to 5 are interchangeable: each calls retryStartRegenerate on the same
                // activity type and returns Unit.
                case 2:
                    ((AIPhotoResultConfirmActivity) this.target).retryStartRegenerate();
                    return Unit.INSTANCE;
                case 3:
                    ((AIPhotoResultConfirmActivity) this.target).retryStartRegenerate();
                    return Unit.INSTANCE;
                case 4:
                    ((AIPhotoResultConfirmActivity) this.target).retryStartRegenerate();
                    return Unit.INSTANCE;
                case 5:
                    ((AIPhotoResultConfirmActivity) this.target).retryStartRegenerate();
                    return Unit.INSTANCE;
                // Kind 6 only calls hideAnimateStatusBanner and launches nothing.
                case 6: {
                    Object obj = this.target;
                    int flag = AIPhotosResultActivity.DEFAULT_FLAG;
                    ((AIPhotosResultActivity) obj).hideAnimateStatusBanner();
                    return Unit.INSTANCE;
                }
                case 7: {
                    Object obj = this.target;
                    int flag = AIPhotosResultActivity.DEFAULT_FLAG;
                    AIPhotosResultActivity aIPhotosResultActivity = (AIPhotosResultActivity) obj;
                    // When o05v.c(activity) is true, a PhotoResultActionTask with value 6 and a
                    // null second argument is launched in the activity's lifecycle scope. That
                    // coroutine is cancelled once the activity's lifecycle is destroyed. When the
                    // check is false, only a toast with toast_network_err is shown and nothing is
                    // launched.
                    if (com.bumptech.glide.o05v.c(aIPhotosResultActivity)) {
                        int DEFAULT_FLAG = AIPhotosResultActivity.DEFAULT_FLAG;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(aIPhotosResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(aIPhotosResultActivity, null, 6));
                    } else {
                        String string = aIPhotosResultActivity.getString(R.string.toast_network_err);
                        CommonUtils.showToast(aIPhotosResultActivity, string);
                    }
                    return Unit.INSTANCE;
                }
                // Returns a ContentCaptureSessionCompat or null. It is null below API 29 or when the
                // view has no content capture session, so callers must accept null.
                case 8: {
                    ContentCaptureSessionCompat wrapper = null;
                    View view = (View) this.target;
                    // Only API 30 and above mark the view as important for content capture. On API
                    // 29 the session is read without changing that flag.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        // getContentCaptureSession exists from API 29, which is why the read sits
                        // behind this second, lower check.
                        ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                        if (contentCaptureSession != null) {
                            wrapper = ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSession, view);
                        }
                    }
                    return wrapper;
                }
                // Kinds 9, 13, 14 and 15 all call checkNetworkAndSave. Kinds 10 and 11 both go
                // through the static regenerateIfOnline, and kind 12 alone calls
                // resetPreviewState.
                case 9: {
                    Object obj = this.target;
                    int code = EnhanceResultActivity.EMPTY_CODE;
                    ((EnhanceResultActivity) obj).checkNetworkAndSave();
                    return Unit.INSTANCE;
                }
                case 10:
                    EnhanceResultActivity.regenerateIfOnline((EnhanceResultActivity) this.target);
                    return Unit.INSTANCE;
                case 11:
                    EnhanceResultActivity.regenerateIfOnline((EnhanceResultActivity) this.target);
                    return Unit.INSTANCE;
                case 12: {
                    Object obj = this.target;
                    int code = EnhanceResultActivity.EMPTY_CODE;
                    ((EnhanceResultActivity) obj).resetPreviewState();
                    return Unit.INSTANCE;
                }
                case 13: {
                    Object obj = this.target;
                    int code = EnhanceResultActivity.EMPTY_CODE;
                    ((EnhanceResultActivity) obj).checkNetworkAndSave();
                    return Unit.INSTANCE;
                }
                case 14: {
                    Object obj = this.target;
                    int code = EnhanceResultActivity.EMPTY_CODE;
                    ((EnhanceResultActivity) obj).checkNetworkAndSave();
                    return Unit.INSTANCE;
                }
                case 15: {
                    Object obj = this.target;
                    int code = EnhanceResultActivity.EMPTY_CODE;
                    ((EnhanceResultActivity) obj).checkNetworkAndSave();
                    return Unit.INSTANCE;
                }
                case 16: {
                    Object obj = this.target;
                    int code = FilterResultActivity.EMPTY_INT;
                    ((FilterResultActivity) obj).resetAnimateState();
                    return Unit.INSTANCE;
                }
                case 17: {
                    Object obj = this.target;
                    int code = FilterResultActivity.EMPTY_INT;
                    FilterResultActivity filterResultActivity = (FilterResultActivity) obj;
                    // Same shape as kind 7, for FilterResultActivity. A FilterResultSuspendLambda
                    // with value 5 is launched in the lifecycle scope only when o05v.c returns
                    // true; otherwise the network error toast is shown.
                    if (com.bumptech.glide.o05v.c(filterResultActivity)) {
                        int EMPTY_INT = FilterResultActivity.EMPTY_INT;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(filterResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterResultSuspendLambda(filterResultActivity, 5));
                    } else {
                        String string2 = filterResultActivity.getString(R.string.toast_network_err);
                        CommonUtils.showToast(filterResultActivity, string2);
                    }
                    return Unit.INSTANCE;
                }
                // Kinds 18 to 20 are interchangeable, and each calls checkNetworkThenStart.
                case 18: {
                    Object obj = this.target;
                    int code = FilterResultConfirmActivity.DEFAULT_INT;
                    ((FilterResultConfirmActivity) obj).checkNetworkThenStart();
                    return Unit.INSTANCE;
                }
                case 19: {
                    Object obj = this.target;
                    int code = FilterResultConfirmActivity.DEFAULT_INT;
                    ((FilterResultConfirmActivity) obj).checkNetworkThenStart();
                    return Unit.INSTANCE;
                }
                case 20: {
                    Object obj = this.target;
                    int code = FilterResultConfirmActivity.DEFAULT_INT;
                    ((FilterResultConfirmActivity) obj).checkNetworkThenStart();
                    return Unit.INSTANCE;
                }
                // Kinds 21 and 22 both call retryStartEnhance on ResultEditActivity.
                case 21:
                    ((ResultEditActivity) this.target).retryStartEnhance();
                    return Unit.INSTANCE;
                case 22:
                    ((ResultEditActivity) this.target).retryStartEnhance();
                    return Unit.INSTANCE;
                // For RestoreResultActivity, kind 23 resets the preview and kinds 24 to 27 call
                // retryStartEnhance. Kind 28 and the default branch call regenerateIfOnline.
                case 23: {
                    Object obj = this.target;
                    int code = RestoreResultActivity.defaultCode;
                    ((RestoreResultActivity) obj).resetPreviewState();
                    return Unit.INSTANCE;
                }
                case 24: {
                    Object obj = this.target;
                    int code = RestoreResultActivity.defaultCode;
                    ((RestoreResultActivity) obj).retryStartEnhance();
                    return Unit.INSTANCE;
                }
                case 25: {
                    Object obj = this.target;
                    int code = RestoreResultActivity.defaultCode;
                    ((RestoreResultActivity) obj).retryStartEnhance();
                    return Unit.INSTANCE;
                }
                case 26: {
                    Object obj = this.target;
                    int code = RestoreResultActivity.defaultCode;
                    ((RestoreResultActivity) obj).retryStartEnhance();
                    return Unit.INSTANCE;
                }
                case 27: {
                    Object obj = this.target;
                    int code = RestoreResultActivity.defaultCode;
                    ((RestoreResultActivity) obj).retryStartEnhance();
                    return Unit.INSTANCE;
                }
                case 28: {
                    Object obj = this.target;
                    int code = RestoreResultActivity.defaultCode;
                    ((RestoreResultActivity) obj).regenerateIfOnline();
                    return Unit.INSTANCE;
                }
                // Reached by every kind not listed above, for example 0 (its case is commented
                // out), 29 or any negative value. The target is then treated as a
                // RestoreResultActivity, and a receiver of another type throws ClassCastException
                // here.
                default: {
                    Object obj = this.target;
                    int code = RestoreResultActivity.defaultCode;
                    ((RestoreResultActivity) obj).regenerateIfOnline();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the compiler accept that
            // invoke() ends on this path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // is, keeping its own type and stack trace, and the checked-exception rule is sidestepped.
        throw (T) thrown;
    }
}
