package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view look-up of the generated view bindings, with the id first: ViewBindings.findChildViewById(root, id).
 * The callers name it findChildViewById, findView, find, findChildView, findRequiredView, findById, findChild or
 * findViewById; all are the same call.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findRequiredView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findViewById(int id, View root) {
        return findChildViewById(id, root);
    }
}
