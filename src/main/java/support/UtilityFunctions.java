package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Small helpers shared by the value classes and adapters. */
public final class UtilityFunctions {

    private UtilityFunctions() {
    }

    /** One step of a data-class hash: (hash + the string's hash) * multiplier. */
    public static int hashWith(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Inflates layoutRes with the inflater of parent's context. */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
