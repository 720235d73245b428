/*
 * Packs several roles into one class, and its four public fields mean something different in each
 * role. As a connectivity notifier, it holds a state and pushes each change to weakly held
 * listeners. It also forwards drawing settings to a Paint, and it chains futures for the entries
 * whose checks pass. It builds a q5.o05v from stored parts, and it reports a billing override
 * value or a failure. Which constructor built the instance, or what was later put in the fields,
 * decides which methods can work; calling another role's method fails on a cast or a null field.
 */
package app.telephony;

import animation.CreatingResult;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cd.o10j;
import cd.w_2;

import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.zzafc;
import com.google.android.gms.internal.measurement.zztj;
import com.google.android.gms.internal.measurement.zzto;
import com.google.android.gms.internal.measurement.zzxa;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcv;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import network.NetworkStateListener;
import pool.ResultConsumer;

import ri.c0_2;
import ri.p;
import ri.t_2;

public final class StateNotifier implements zzcv, p, p5.o07t {

  /**
   * Created lazily by getInstance under the class lock; because it is public, it can also be read
   * directly.
   */
  public static StateNotifier instance;
  // The fields hold different objects depending on the role the instance was built for.
  public int state;
  public Object paint;
  public Object listeners;
  public Object lock;
  /**
   * Static synchronized, so concurrent first calls create one notifier and register one broadcast
   * receiver.
   */
  public static synchronized StateNotifier getInstance(Context context) {
    if (instance == null) {
      instance = new StateNotifier(context);
    }

    return instance;
  }
  /**
   * Needs an instance from the Context constructor, since lock and listeners must be set. The
   * early return means listeners hear only real changes: setting 2 twice notifies once.
   */
  public static void setStateAndNotify(StateNotifier stateNotifier,
                                       int newState) {
    synchronized (stateNotifier.lock) {
      if (stateNotifier.state == newState) {
        return; // No state change.
      }

      stateNotifier.state = newState;
    }

    // Listeners are called after the lock is released, so a callback that calls getState or sets
    // the state again cannot block on it. Removing cleared references mid-loop is allowed because
    // the iteration walks a snapshot of the list.
    for (WeakReference<NetworkStateListener> listenerRef
        : (CopyOnWriteArrayList<WeakReference<NetworkStateListener>>) stateNotifier.listeners) {
      NetworkStateListener listener = listenerRef.get();
      if (listener != null) {
        listener.onNetworkStateChanged(newState);
      } else {
        ((CopyOnWriteArrayList<?>) stateNotifier.listeners).remove(listenerRef);
      }
    }
  }

  /**
   * Uses the same lock as the writer, so it returns the latest committed state.
   */
  public int getState() {
    synchronized (lock) {
      return state;
    }
  }

  /**
   * Scales 0..1 to 0..255 and rounds half to even: 0.5 gives 127.5, which becomes 128.
   */
  public void setAlpha2(float alpha) {
    ((Paint) paint).setAlpha((int) (float) Math.rint(alpha * 255.0F));
  }

  /**
   * state caches the last mode, so a repeated mode skips the Paint. The Paint constructor seeds it
   * with 3, so a first call with 3 changes nothing.
   */
  public void setBlendMode(int blendMode) {
    if (this.state == blendMode) {
      return;
    }
    this.state = blendMode;
    Paint paint = (Paint) this.paint;
    if (Build.VERSION.SDK_INT >= 29) {
      p1.o01z.p033(blendMode, paint);
    } else {
      paint.setXfermode(new PorterDuffXfermode(p1.o01z.p055(blendMode)));
    }
  }

  public void setColor2(long color) {
    ((Paint) paint).setColor(p1.e_2.k(color));
  }

  public void setColorFilter2(p1.b_2 colorFilter) {
    // Keeping the wrapper in lock preserves it; a null wrapper clears the Paint's filter.
    this.lock = colorFilter;
    ((Paint) paint).setColorFilter(colorFilter != null ? colorFilter.p011 : null);
  }

  /**
   * Only 1 means STROKE; 0 and every other value give FILL.
   */
  public void setStyle2(int style) {
    ((Paint) paint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
  }

  /**
   * Begins with a future of initialValue and walks the first state entries. For each check whose
   * c0_2.p022 result is true, it chains that index's entry of source. For example, with count 3
   * and results true, false, true, it chains entries 0 and 2. A count larger than either list
   * throws IndexOutOfBoundsException.
   */
  @Override
  public ListenableFuture call() throws ExecutionException {
    zzto source = (zzto) paint;
    zzafc initialValue =
        (zzafc) listeners;
    ArrayList<Future<Boolean>> checks = (ArrayList) lock;
    int count = state;

    ListenableFuture allAsList = c0_2.p044(initialValue);
    for (int index = 0; index < count; index++) {
      if ((Boolean) c0_2.p022(checks.get(index))) {
        zztj entry =
            (zztj) source.p011.get(index);
        allAsList =
            c0_2.p077(
                allAsList,
                zzxa.zzc(
                    new v3_2(3, entry)),
                t_2.INSTANCE);
      }
    }
    return allAsList;
  }

  @Override
  public p5.o08g h() {
    CreatingResult upstreamFactory = (CreatingResult) lock;
    p5.o08g upstream = upstreamFactory != null ? upstreamFactory.h() : null;
    int flags = state;
    q5.i_2 cache = (q5.i_2) paint;
    Objects.requireNonNull(cache);
    // A sink is built only when an upstream exists; cache must be non-null or the earlier check
    // throws.
    q5.o04c sink = upstream != null ? new q5.o04c(cache) : null;
    return new q5.o05v(cache, upstream, ((p5.h_2) listeners).h(), sink, flags);
  }

  @Override
  public void zza(Throwable throwable) {
    final cd.t_2 billingLogger = (cd.t_2) lock;
        if (throwable instanceof TimeoutException) {
            billingLogger.z0(28, w_2.h,
                zzjd.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT);
            zzc.zzp("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", throwable);
        } else {
            billingLogger.z0(28, w_2.h,
                zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION);
            zzc.zzp("BillingClientTesting", "An error occurred while retrieving billing override.",
                throwable);
        }
        ((Runnable) listeners).run();
  }

  @Override
  public void zzb(Object obj) {
    final Integer num = (Integer) obj;
        final int intValue = num;
        final cd.t_2 billingLogger = (cd.t_2) lock;
        // Zero or negative values skip logging and the consumer, and run only the fallback; 7
        // would instead be logged under the call id in state and passed to the consumer.
        if (intValue <= 0) {
            ((Runnable) listeners).run();
            return;
        }

        int callId = state;
        int overrideValue = num;

        // Throws NullPointerException here, before anything is logged, if no logger was stored.
        billingLogger.getClass();
        o10j result = w_2.p011(overrideValue,
            "Billing override value was set by a license tester.");
        billingLogger.z0(callId, result, zzjd.LICENSE_TESTER_BILLING_OVERRIDE);
        ((ResultConsumer) paint)
                .accept(result);
  }

  /**
   * Creates a notifier that listens for connectivity-change broadcasts.
   *
   * @param context the system {@link Context}
   */
  public StateNotifier(Context context) {
    // The Handler is kept in paint; state starts at 0 until a broadcast or setStateAndNotify
    // changes it.
    paint = new Handler(Looper.getMainLooper());
    listeners = new CopyOnWriteArrayList<>();
    lock = new Object();
    state = 0;
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    context.registerReceiver(new com.facebook.internal.o04c(11, this), filter);
  }

  public StateNotifier(Paint paint) {
    this.paint = paint;
    state = 3;
  }

  /**
   * Leaves every field null and state 0, so any role it serves depends on fields assigned
   * afterwards.
   */
  public StateNotifier() {}
}
