package app.billing;

import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.BootstrapTask;


import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * onStart and onDestroy act only while BillingManager.billingClient is set. With no client they do
 * nothing.
 */
public final class BillingLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void a(LifecycleOwner owner) {
    }

    @Override
    public final void p022(LifecycleOwner owner) {
        // Forwarded to a0.o06f whatever the billing state.
        a0.o06f.p044(owner);
    }

    @Override
    public final void p099(LifecycleOwner owner) {
        a0.o06f.p033(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // A null owner throws here.
        Intrinsics.checkNotNullParameter(owner, "owner");
        cd.o04c billingClient = BillingManager.billingClient;
        if (billingClient != null) {
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            } else if (billingClient.o0()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, null, new BootstrapTask(2, null, 13));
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
        cd.o04c billingClient = BillingManager.billingClient;
        if (billingClient != null) {
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            } else if (billingClient.o0()) {
                cd.o04c billingClient2 = BillingManager.billingClient;
                if (billingClient2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                } else {
                    com.ai.avatar.face.portrait.app.R();
                    return;
                }
            } else {
                return;
            }
        }
    }
}
