/*
 * Ties the shared BillingManager client to a lifecycle owner. Only two of the callbacks do
 * anything. onStart launches getOwnedProducts in the owner's lifecycle scope, and onDestroy ends
 * the client's connection. Both read the static BillingManager.billingClient and act only when it
 * is non-null and ready. A missing or not-yet-connected client makes either callback a no-op. The
 * lifecycleScope launch is cancelled with the owner, so a refresh started here cannot outlive it.
 */
package app.billing;

import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.BillingClient;


import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class BillingLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        BillingClient billingClient = BillingManager.billingClient;
        // A null client means billing was never set up, so there is nothing to refresh yet.
        if (billingClient != null) {
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            } else if (billingClient.isReady()) {
                // The query suspends inside the owner's lifecycle scope instead of blocking the
                // main thread, and it runs on each start while the client is ready.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BillingManager.INSTANCE.getOwnedProducts((Continuation) continuation));
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Only a ready client is disconnected, and a null or still-connecting client is left
        // untouched.
        BillingClient billingClient = BillingManager.billingClient;
        if (billingClient != null) {
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            } else if (billingClient.isReady()) {
                BillingClient billingClient2 = BillingManager.billingClient;
                if (billingClient2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                } else {
                    // Ends the shared connection, so any later use needs a new connection first.
                    billingClient2.endConnection();
                    return;
                }
            } else {
                return;
            }
        }
    }
}
