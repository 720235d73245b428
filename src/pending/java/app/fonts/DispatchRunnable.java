/*
 * Runs one of several unrelated jobs chosen by kind. Each job casts the three untyped slots to the
 * types it expects, so a wrong kind or slot order only fails, with a ClassCastException, when run
 * is called. The jobs include posting a task result to a handler, forwarding to ConnectionManager,
 * replaying lifecycle stages, decoding a bitmap, completing result sinks and uploading a crash
 * report with backoff. Cases 6, 11 and the default block the thread that runs them.
 */
package app.fonts;

import app.animation.BackgroundTaskLambda;
import app.animation.TypedHolder;

import app.billing.ApiClient;
import app.billing.ApiRequest;
import app.billing.ApiResult;
import app.billing.ConnectionManager;
import app.billing.QueryRequest;
import app.billing.StyleCacheLoader;

import app.callbacks.Callback;

import kotlinx.coroutines.BuildersKt;
import app.concurrent.ScopeHolder;

import app.crashes.CrashReport;

import app.data.B2bAdUnitRegistry;
import app.data.RoomDatabase;

import app.dispatchers.DispatcherHolder;

import app.futures.BillingUiState;
import app.futures.FeatureMediaCoroutine;
import app.futures.FeatureMediaLoadCallback;
import app.futures.ResultSink;

import app.listeners.QueryListener;

import app.reporting.ReportSender;

import app.worker.NativeAdListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzby;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.internal.ads.zzapm;
import com.google.android.gms.internal.ads.zzaps;
import com.google.android.gms.internal.ads.zzbic;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcax;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.zzvm;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {
   public final int kind;
   public Object first;
   public Object second;
   public Object third;

   /**
    * Leaves kind 0 and every slot null, so the slots must be assigned before run; with third still
    * null, case 0 throws when it posts.
    */
   public DispatchRunnable() {
      this.kind = 0;
   }

   // kind picks the job; first, second and third hold its arguments
   @Override
   public final void run() {
      int kind = this.kind;
      Bitmap bitmap = null;
      Bundle bundle = null;
      Object result = null;
      switch (kind) {
         // The task is called on this thread, and only the posted FeatureMediaLoadCallback runs on
         // the handler's thread.
         case 0: {
            try {
               result = ((ResultTask)this.first).call();
            } catch (Exception e) {
               // a failed task posts a null result
            }

            SectionViewHolder callback = (SectionViewHolder)this.second;
            ((Handler)this.third).post(new FeatureMediaLoadCallback(4, callback, result));
            return;
         }
         // Reports a timeout: the client gets code 4, the shared timeoutResult and the
         // EXECUTE_ASYNC_TIMEOUT reason, and then the holder gets the same result with the
         // request's token.
         case 1: {
            ApiClient client = (ApiClient)this.first;
            TypedHolder holder = (TypedHolder)this.second;
            ApiRequest request = (ApiRequest)this.third;
            zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
            ApiResult timeout = StyleCacheLoader.timeoutResult;
            client.invokeApi(4, timeout, reason);
            holder.onResult(timeout, request.token);
            return;
         }
         // Kinds 2 to 4 only pass the three slots, in order, to static ConnectionManager helpers.
         case 2:
            ConnectionManager.runCallbacks((ConnectionManager)this.first, (Callback)this.second, (Callback)this.third);
            return;
         case 3:
            ConnectionManager.runRequest((ConnectionManager)this.first, (ApiRequest)this.second, (TypedHolder)this.third);
            return;
         case 4:
            ConnectionManager.runQuery((ConnectionManager)this.first, (QueryRequest)this.second, (QueryListener)this.third);
            return;
         // Replays lifecycle stages up to listener.state, and the checks add up. For example,
         // state 3 calls onCreate, onStart and onResume, while state 0 or below calls nothing.
         // onCreate gets the bundle stored in extras under the key in second, or null when there
         // are no extras.
         case 5: {
            LifecycleCallback lifecycle = (LifecycleCallback)this.first;
            NativeAdListener listener = (NativeAdListener)this.third;
            if (listener.state > 0) {
               Bundle extras = (Bundle)listener.extras;
               if (extras != null) {
                  bundle = extras.getBundle((String)this.second);
               }

               lifecycle.onCreate(bundle);
            }

            if (listener.state >= 2) {
               lifecycle.onStart();
            }

            if (listener.state >= 3) {
               lifecycle.onResume();
            }

            if (listener.state >= 4) {
               lifecycle.onStop();
            }

            if (listener.state >= 5) {
               lifecycle.onDestroy();
            }
            return;
         }
         case 6: {
            Uri uri = (Uri)this.first;
            Asserts.checkNotMainThread("LoadBitmapFromDiskRunnable can't be executed in the main thread");
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor)this.second;
            // A null descriptor or an OutOfMemoryError leaves the bitmap null, and that null is
            // still posted. The descriptor is closed even when decoding fails.
            if (descriptor != null) {
               try {
                  bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
               } catch (OutOfMemoryError e) {
                  Log.e("ImageManager", "OOM while loading bitmap for uri: ".concat(String.valueOf(uri)), e);
               }

               try {
                  descriptor.close();
               } catch (IOException e) {
                  Log.e("ImageManager", "closed failed", e);
               }
            }

            // The latch goes into the posted runnable, and this thread waits until the latch count
            // reaches zero or the thread is interrupted.
            CountDownLatch latch = new CountDownLatch(1);
            ImageManager manager = (ImageManager)this.third;
            manager.p022.post(new com.google.android.gms.common.images.o02z(manager, uri, bitmap, latch));

            try {
               latch.await();
            } catch (InterruptedException e) {
               Log.w("ImageManager", "Latch interrupted while posting ".concat(String.valueOf(uri)));
            }
            return;
         }
         case 7: {
            // zzw runs first. response.zzc() then picks zzo with zza or zzn with zzc, and zzd
            // picks zzm with intermediate-response or p011 with done. The optional runnable in
            // third runs last, on this thread.
            zzapm request = (zzapm)this.first;
            request.zzw();
            zzaps response = (zzaps)this.second;
            if (response.zzc()) {
               request.zzo(response.zza);
            } else {
               request.zzn(response.zzc);
            }

            if (response.zzd) {
               request.zzm("intermediate-response");
            } else {
               request.p011("done");
            }

            Runnable after = (Runnable)this.third;
            if (after != null) {
               after.run();
            }
            return;
         }
         case 8: {
            AdManagerAdView adView = (AdManagerAdView)this.first;
            // The view is handed on as loaded only when zzb accepts the zzby in second.
            if (adView.zzb((zzby)this.second)) {
               ((zzbic)this.third).a.onAdManagerAdViewLoaded(adView);
            } else {
               zzo.zzj("Could not bind.");
            }
            return;
         }
         case 9: {
            // The job is skipped when n of the zzcaw in third is null.
            zzcax listener = ((zzcaw)this.third).n;
            if (listener != null) {
               listener.zzb((String)this.first, (String)this.second);
            }
            return;
         }
         case 10: {
            zzvm source = (zzvm)this.first;
            BillingUiState state = (BillingUiState)this.second;
            Object value = state;
            ResultSink sink = (c5_2)this.third;

            // If unwrapping throws, the sink completes with the original state and source.p066 is
            // not touched. Otherwise the target takes the unwrapped value and the sink completes
            // with the target.
            try {
               value = FeatureMediaCoroutine.unwrap(state);
            } catch (Throwable e) {
               sink.complete(state);
               return;
            }

            ResultSink target = source.p066;
            target.accept(value);
            sink.complete(target);
            return;
         }
         case 11: {
            ScopeHolder holder = (ScopeHolder)this.first;

            try {
               // Blocks until the lambda finishes on the holder's context combined with
               // DispatcherHolder.instance. Any Throwable, including an Error, goes to holder.fail
               // instead of leaving run.
               BuildersKt.runBlocking(holder.context.plus(DispatcherHolder.instance), new BackgroundTaskLambda((RoomDatabase)this.second, holder, (B2bAdUnitRegistry)this.third, null, 19));
            } catch (Throwable e) {
               holder.fail(e);
            }
            return;
         }
         default: {
            ReportSender sender = (ReportSender)this.third;
            CrashReport report = (CrashReport)this.first;
            sender.upload(report, (TaskCompletionSource)this.second);
            ((AtomicInteger)sender.counter.value).set(0);
            double interval = 60000.0D / sender.delay;
            double delayMillis = Math.min(3600000.0D, Math.pow(sender.multiplier, sender.nextRetry()) * interval);
            StringBuilder message = new StringBuilder();
            message.append("Delay for: ");
            message.append(String.format(Locale.US, "%.2f", delayMillis / 1000.0D));
            message.append(" s for report: ");
            message.append(report.reportId);
            String text = message.toString();
            // The message is built on every run but logged only when debug level 3 is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", text, (Throwable)null);
            }

            try {
               // The thread running this job stays blocked for the whole computed delay.
               Thread.sleep((long)delayMillis);
            } catch (InterruptedException e) {
               // an interrupted wait ends early
            }
            return;
         }
      }
   }

   // the flag only tells this overload apart
   public DispatchRunnable(int kind, Object third, Object first, Object second, boolean marker) {
      // The second parameter fills third, so callers pass kind, third, first and then second.
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Takes the slots in their natural order, with kind last.
    */
   public DispatchRunnable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
