package app.telephony;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.ma_2;

public abstract class TelephonyProbe {
  /**
   * Registers a telephony callback that reports to the given notifier and
   * unregisters it right away. If this fails, the notifier is set to state 5.
   *
   * @param context the {@link Context}
   * @param stateNotifier the {@link StateNotifier} the callback reports to
   */
  public static void probeTelephonyCallback(final Context context,
                                            final StateNotifier stateNotifier) {
    // Any RuntimeException from the service lookup, registration or unregistration is caught, and
    // the notifier is then moved to state 5.
    try {
      final TelephonyManager telephonyManager =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      final TelephonyCallback callback = new ma_2(1, stateNotifier);
      telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
      // The callback is removed straight after registering, so this only checks that registration
      // succeeds.
      telephonyManager.unregisterTelephonyCallback(callback);
    } catch (RuntimeException exception) {
      StateNotifier.setStateAndNotify(stateNotifier, 5);
    }
  }
}
