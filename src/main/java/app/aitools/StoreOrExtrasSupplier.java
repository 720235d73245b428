/*
 * Supplies either the ViewModelStore or the CreationExtras of a lazily resolved
 * ViewModelStoreOwner, as Function0 lambdas for view-model lookups. Modes 0, 2, 4 and 6 return the
 * owner's store; modes 1, 3, 5 and every other value return its default creation extras. Each
 * invoke reads the Lazy, so the owner is resolved no earlier than the first call.
 */
package app.aitools;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class StoreOrExtrasSupplier extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final Object source;

    /**
     * The Lazy is kept as Object; every branch casts it back to Lazy and its value to
     * ViewModelStoreOwner, so a value of another type fails with ClassCastException on invoke.
     */
    public StoreOrExtrasSupplier(Lazy lazyOwner, int i) {
        // Arity 0, matching Function0.
        super(0);
        this.mode = i;
        this.source = lazyOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Store modes skip the HasDefaultViewModelProviderFactory check, since every
                // ViewModelStoreOwner has a store.
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                // Owners without a default factory get CreationExtras.Empty.INSTANCE as the extras instead of null.
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                // Same extras lookup as mode 1, including the empty-extras fallback.
                HasDefaultViewModelProviderFactory hasExtras2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return hasExtras2 != null ? hasExtras2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory hasExtras3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                return hasExtras3 != null ? hasExtras3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            // Covers 7 and any negative or larger mode, all treated as extras requests.
            default:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory hasExtras4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                return hasExtras4 != null ? hasExtras4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
