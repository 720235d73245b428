package app.billing3;

import androidx.lifecycle.f_2;

import app.lifecycle.LifecycleEntryObserver;
import app.retouch.DefaultProviderFactory;
import app.viewmodel.EventEntry;


import kotlin.Lazy;

import go.c0_2;

import ho.o04c;

import java.util.concurrent.CopyOnWriteArraySet;

import lo.d_2;

import no.o05v;
import kotlin.LazyKt;

/**
 * Process-wide registry of billing event listeners. The set is read through listeners$delegate on
 * each access.
 */
public abstract class BillingListeners {
    public static final o04c ioDispatcher;
    public static final Lazy listeners$delegate;

    static {
        // Reads the default dispatchers holder; the value itself is not used.
        o05v dispatchers = c0_2.p011;
        ioDispatcher = d_2.p011;
        listeners$delegate = LazyKt.lazy(new DefaultProviderFactory(26));
    }

    /**
     * A null entry is ignored. Adding an entry already in the set leaves it there once. With a
     * lifecycle owner, an observer for the entry is attached to that owner's lifecycle.
     */
    public static void addListener(EventEntry eventEntry, androidx.lifecycle.l_2 owner) {
        if (eventEntry != null) {
            getListeners().add(eventEntry);
            if (owner != null) {
                final f_2 lifecycle = owner.getLifecycle();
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
