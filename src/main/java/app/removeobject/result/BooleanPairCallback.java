/*
 * Callback that receives whether undo and redo should currently be enabled.
 */
package app.removeobject.result;

public interface BooleanPairCallback {
    void updateEnabledState(boolean canUndo, boolean canRedo);
}
