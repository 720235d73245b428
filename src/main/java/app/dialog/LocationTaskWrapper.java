package app.dialog;

import android.location.Location;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.NoWhenBranchMatchedException;
/* Library copy (imports of the client hook kinds), not compiled: no app code builds those kinds.
import worker.AdRequestLogTask;
*/

/* Library copy (imports of the location provider kind), not compiled: no app code builds those kinds.
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;
*/

/* Library copy (imports of the pool, settings and Retrofit callback kinds), not compiled: no app code builds those kinds.
import concurrency.ResumableContinuation;
import connections.IdleConnectionPool;
import constants.MediaConstants;
import crypto.CryptoSettings;
import drm.SessionError;
import http.HttpCall;
import http.LottieAssetKey;
import http.ResponseCallback;
*/
import kotlin.jvm.internal.Intrinsics;
/* Library copy (imports of the player, pool and TextView kinds), not compiled: no app code builds those kinds.
import playback.PlaybackController;
import scheduling.TaskScheduler;
import text.TextViewHelper;
import timing.CrashState;
*/
import androidx.viewbinding.ViewBinding;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;

/**
 * kind decides which role this object plays and what type target holds. Each method casts target
 * to the type its role needs, so calling a method meant for another kind throws
 * ClassCastException.
 */
public final class LocationTaskWrapper implements ViewBinding {
    public final int kind;
    public final Object target;

    public LocationTaskWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

/* Library copy (OkHttp's connection pool built on its task runner, and a TextView helper), not compiled: it calls members OkHttp and AppCompat keeps internal, and no app code builds this kind.
    // Kind 9 holds a connection pool; every other kind holds a key set
    public LocationTaskWrapper(int kind) {
        this.kind = kind;

        switch (kind) {
            case 9:
                Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                TaskScheduler scheduler = TaskScheduler.INSTANCE;
                Intrinsics.checkNotNullParameter(scheduler, "taskRunner");
                // The pool is built on the shared TaskScheduler.INSTANCE.
                this.target = new IdleConnectionPool(scheduler);
                break;
            default:
                this.target = new LinkedHashSet<>();
        }
    }

    public LocationTaskWrapper(TextView view) {
        // Kind 5 wraps the given TextView in a TextViewHelper.
        this.kind = 5;
        this.target = new TextViewHelper(view);
    }
*/

/* Library copy (the fused location provider's remote calls), not compiled: it calls members Play services location keeps internal, and no app code builds this kind.
    @Override
    public void accept(Object o, Object o2) throws RemoteException {
        final zzaz service = (zzaz) o;
        // Kind 7 passes the stored Location to the service and completes the task with null. Every
        // other kind treats target as a FusedLocationProviderClient and completes the task with
        // the service's reply.
        switch (this.kind) {
            case 7:
                final Location location = (Location) this.target;
                final TaskCompletionSource locationSource = (TaskCompletionSource) o2;
                service.zzJ(location);
                locationSource.setResult(null);
                break;
            default:
                final GoogleApi client = (FusedLocationProviderClient) this.target;
                final TaskCompletionSource source = (TaskCompletionSource) o2;
                source.setResult(service.zzz(client.getContextAttributionTag()));
        }
    }
*/

/* Library copy (a media player's position refresh), not compiled: it calls members that library keeps internal, and no app code builds this kind.
    public void applyPlaybackPosition() {
        final PlaybackController player = (PlaybackController) this.target;
        long position;
        // Reads enabled and timestamp under one lock, so they form a consistent pair. When
        // disabled, the position is Long.MIN_VALUE + 1.
        synchronized (CrashState.lock) {
            if (CrashState.enabled) {
                position = CrashState.timestamp;
            } else {
                position = -9223372036854775807L;
            }
        }

        player.position = position;
        // Refresh runs only after the new position is stored.
        player.refresh(true);
    }
*/

    @Override
    public View getRoot() {
        return ((ConstraintLayout) target);
    }

/* Library copy (client attach and detach hooks), not compiled: it calls members that library keeps internal, and no app code builds this kind.
    public void onAttachClient(AdRequestLogTask task) {

    }

    public void onDetachClient(AdRequestLogTask task) {

    }
*/

    /**
     * Fixed defaults: no callback, the nil UUID, disabled for every name, and priority 1.
     */
/* Library copy (a library's fixed default settings and its session binding), not compiled: it calls members that library keeps internal, and no app code builds this kind.
    public CryptoSettings getDefaultCallback() {
        return null;
    }

    public UUID getDefaultId() {
        return MediaConstants.NIL_UUID;
    }

    public boolean isEnabledFor(String s1) {
        return false;
    }

    public SessionError getBinding() {
        return ((SessionError) target);
    }

    public int getPriority() {
        return 1;
    }
*/

/* Library copy (Retrofit's await callback resuming a coroutine), not compiled: it calls members Retrofit keeps internal, and no app code builds this kind.
    @Override
    public void onResult(HttpCall key, LottieAssetKey value) {
        final ResumableContinuation continuation = (ResumableContinuation) this.target;
        // A successful response resumes with its body. Otherwise the whole response is carried in
        // a NoWhenBranchException and the continuation resumes with the value built from it.
        if (value.raw.successful) {
            final Object body = value.body;
            continuation.resumeWith(body);
            return;
        }

        final Throwable failure = new NoWhenBranchMatchedException(value);
        final Object failed = ResultKt.createFailure(failure);
        continuation.resumeWith(failed);
    }

    @Override
    public void onError(HttpCall key, Throwable error) {
        // Transport errors resume the same continuation from the error. Each continuation must be
        // resumed only once, so only one of onResult and onError may fire per call.
        final Object failed = ResultKt.createFailure(error);
        ((ResumableContinuation) this.target).resumeWith(failed);
    }
*/

    /**
     * Keeps only the keys also present in the given set. Callers are serialised on this instance.
     */
/* Library copy (a key set's retain step), not compiled: it calls members its library keeps internal, and no app code builds this kind.
    public synchronized void retainKeys(Set collection) {
        ((LinkedHashSet) this.target).retainAll((Collection) collection);
    }
*/
}
