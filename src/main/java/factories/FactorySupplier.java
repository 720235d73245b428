package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the ViewModelProvider.Factory of a fragment's lazily built view model, picked by kind.
 * Kind 14: the factory of the lazy owner when it has a default one, else the fragment's own
 * default factory (the rule of the fragment view model delegates).
 */
public final class FactorySupplier implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public FactorySupplier(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        switch (this.kind) {
            default: {
                Object value = this.owner.getValue();
                HasDefaultViewModelProviderFactory withFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return withFactory != null ? withFactory.getDefaultViewModelProviderFactory() : this.fragment.getDefaultViewModelProviderFactory();
            }
        }
    }
}
