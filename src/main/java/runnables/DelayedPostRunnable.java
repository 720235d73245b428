package runnables;

import android.app.Application;

import recreate.RecreateLifecycleCallbacks;

/**
 * The two steps of a recreation before API 28 that run on the main thread around it: kind 7 hands the watcher the token of
 * the instance being recreated, kind 8 unregisters the watcher from the application.
 */
public final class DelayedPostRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedPostRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (this.kind == 7) {
            ((RecreateLifecycleCallbacks) this.first).currentlyRecreatingToken = this.second;
        } else {
            ((Application) this.first).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks) this.second);
        }
    }
}
