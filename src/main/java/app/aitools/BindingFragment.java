/*
 * Fragment base whose subclasses supply a view binding; onCreateView stores it in binding and
 * returns its root, and onDestroyView clears it again.
 */
package app.aitools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;

    public abstract VB createBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VB b = createBinding();
        this.binding = b;
        return b.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Between view destruction and the next onCreateView, binding is null.
        this.binding = null;
    }
}
