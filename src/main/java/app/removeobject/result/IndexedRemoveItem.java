/*
 * Immutable pairing of a base activity with an integer index, both fixed at construction.
 */
package app.removeobject.result;

import app.callbacks.BaseActivity;

public final class IndexedRemoveItem {
    public final BaseActivity bean;
    public final int index;

    public IndexedRemoveItem(BaseActivity baseActivity, int i) {
        this.index = i;
        this.bean = baseActivity;
    }
}
