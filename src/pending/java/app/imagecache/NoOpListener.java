/*
 * Gives a DialogCallback whose onStart and onResult do nothing. Its one shared instance stands in
 * wherever a callback is required but no reaction is wanted.
 */
package app.imagecache;

import listeners.DialogCallback;
import listeners.DialogResult;

public final class NoOpListener implements DialogCallback {

    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResult(DialogResult result) {
    }
}
