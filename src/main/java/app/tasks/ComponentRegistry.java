package app.tasks;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Two roles share this class, as the screens use it:
 * - the lazy view model of a screen (the "by viewModels()" delegate): built from the view model's
 *   class and the producers of its store, factory and creation extras, created on the first getValue;
 * - the view binding of a small dialog layout: its root and four child views, with kind naming the
 *   layout.
 */
public final class ComponentRegistry implements Lazy<ViewModel>, ViewBinding {
    private final ViewModelLazy<ViewModel> viewModelLazy;
    public final int kind;
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ComponentRegistry(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelLazy = new ViewModelLazy<ViewModel>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.kind = -1;
        this.root = null;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    public ComponentRegistry(View root, Object first, Object second, Object third, Object fourth, int kind) {
        this.viewModelLazy = null;
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** The view model, created in its owner's store on the first call. */
    @Override
    public ViewModel getValue() {
        return viewModelLazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return viewModelLazy.isInitialized();
    }

    @Override
    public View getRoot() {
        return root;
    }
}
