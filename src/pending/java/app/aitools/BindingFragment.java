package app.aitools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * binding is non-null only between onCreateView and onDestroyView.
 */
public abstract class BindingFragment<VB extends x8.o01z> extends Fragment {
    public x8.o01z binding;

    public abstract x8.o01z createBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        x8.o01z b = createBinding();
        this.binding = b;
        return b.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment drops the destroyed view hierarchy. Don't touch
        // binding after this.
        this.binding = null;
    }
}
