/*
 * Returns one of the full-pack activity's view-model objects by kind: kind 0 returns the default
 * factory, kind 1 the store, and other kinds the creation extras.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity;
import functions.Callback;

public final class AIPhotosFullPackOwnerDelegate implements Callback {
    public final int kind;
    public final AIPhotosFullPackActivity activity;

    public AIPhotosFullPackOwnerDelegate(AIPhotosFullPackActivity aIPhotosFullPackActivity, int n) {
        this.kind = n;
        this.activity = aIPhotosFullPackActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
        }
        // Reached for every kind other than 0 and 1.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
