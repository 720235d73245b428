/*
 * Returns one lookup from the given detail activity on each invoke, chosen by the kind fixed at
 * construction. Kind 0 gives the default provider factory, 1 gives the view-model store, and any
 * other kind gives the default creation extras.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceDetailActivity;

import functions.Callback;

public final class DetailViewModelSupplier implements Callback {
     public final int kind;
     public final RefaceDetailActivity activity;
     public DetailViewModelSupplier(RefaceDetailActivity activity, int kind) {
        this.kind = kind;
       this.activity = activity;
    }

    @Override
    public final Object invoke() {
     switch(this.kind) {
        case 0: return this.activity.getDefaultViewModelProviderFactory();
        case 1: return this.activity.getViewModelStore();
        default: return this.activity.getDefaultViewModelCreationExtras();
     }
    }
}
