package app.billing3;

import androidx.lifecycle.Lifecycle;

import app.lifecycle.LifecycleEntryObserver;
import app.retouch.DefaultProviderFactory;
import app.viewmodel.EventEntry;


import kotlin.Lazy;


import ho.o04c;

import java.util.concurrent.CopyOnWriteArraySet;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwner;

/**
 * Process-wide registry of billing event listeners. The set is read through listeners$delegate on
 * each access.
 */
public abstract class BillingListeners {
    public static final o04c ioDispatcher;
    public static final Lazy listeners$delegate;

    static {
        // Reads the default dispatchers holder; the value itself is not used.
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        ioDispatcher = Dispatchers.getMain();
        listeners$delegate = LazyKt.lazy(new DefaultProviderFactory(26));
    }

    /**
     * A null entry is ignored. Adding an entry already in the set leaves it there once. With a
     * lifecycle owner, an observer for the entry is attached to that owner's lifecycle.
     */
    public static void addListener(EventEntry eventEntry, LifecycleOwner owner) {
        if (eventEntry != null) {
            getListeners().add(eventEntry);
            if (owner != null) {
                final Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.p011(new LifecycleEntryObserver(2, eventEntry));
                }
            }
        }
    }

    /**
     * A copy-on-write set, so iteration during dispatch sees a snapshot.
     */
    public static CopyOnWriteArraySet getListeners() {
        return (CopyOnWriteArraySet) listeners$delegate.getValue();
    }
}
