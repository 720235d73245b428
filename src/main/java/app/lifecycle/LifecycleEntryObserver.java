package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.billing3.BillingListeners;
import app.viewmodel.EventEntry;

/**
 * Takes a billing listener entry out of {@link BillingListeners} when the owner that added it is destroyed.
 */
public final class LifecycleEntryObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final EventEntry entry;

    public LifecycleEntryObserver(int kind, EventEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        BillingListeners.getListeners().remove(entry);
        owner.getLifecycle().removeObserver(this);
    }
}
