/*
 * Extends ScrollRequest with a handler that takes a KeyEvent and returns a boolean.
 */
package app.input;

import android.view.KeyEvent;

import i2.ScrollRequest;

public interface KeyHandler extends ScrollRequest {
    boolean onKeyEvent(KeyEvent keyEvent);
}
