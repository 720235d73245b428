package app.format;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small shared pieces of the adapters and the data classes: inflating an item layout for a parent,
 * one step of a data-class hash, and the start and end of a toString text.
 */
public final class FormatNames {
    private FormatNames() {
    }

    /** Inflates layout with the inflater of parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static View inflateLayout(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layout, root, attachToRoot);
    }

    /** One step of a data-class hash: (hash + value's hash, 0 for null) times factor. */
    public static int combineHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashCombine(int hash, int factor, Object value) {
        return combineHash(hash, factor, value);
    }

    public static int addHash(int hash, int factor, Object value) {
        return combineHash(hash, factor, value);
    }

    /** Starts a toString text: first label, value, second label, value, third label. */
    public static StringBuilder startBuilder(String label, Object value, String label2, Object value2, String label3) {
        StringBuilder builder = new StringBuilder(label);
        builder.append(value);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }

    public static StringBuilder beginFields(String label, Object value, String label2, Object value2, String label3) {
        return startBuilder(label, value, label2, value2, label3);
    }

    public static StringBuilder buildLabeled(String label, Object value, String label2, Object value2, String label3) {
        return startBuilder(label, value, label2, value2, label3);
    }

    /** Continues a toString text: value, label, value, label. */
    public static StringBuilder appendFields(StringBuilder builder, Object value, String label, Object value2, String label2) {
        builder.append(value);
        builder.append(label);
        builder.append(value2);
        builder.append(label2);
        return builder;
    }

    /** Ends a toString text with the last value and the closing text. */
    public static String appendTail(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** text followed by value, as string concatenation writes it. */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
