/*
 * Callback interface that receives the new boolean value after a change.
 */
package app.core;

public interface BooleanListener {
    void onChanged(boolean newValue);
}
