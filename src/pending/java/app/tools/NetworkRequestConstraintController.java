/*
 * Constraint controller for work that needs a network. hasNetworkRequest tells whether a work
 * spec's constraints name a required network. track wraps the constraints, together with this
 * controller, in a SuspendTask inside a ConstraintFlow. isConstrained accepts only work without a
 * network request and returns false for it.
 */
package app.tools;

import android.net.ConnectivityManager;

import app.common.Constraints;

import app.context.EmptyContext;

import app.controllers.ConstraintController;

import app.coroutine2.SuspendTask;

import app.install.CountdownTickTimer;

import kotlin.jvm.internal.Intrinsics;

import app.tasks3.ConstraintFlow;

import io.StartMode;

public final class NetworkRequestConstraintController implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean hasNetworkRequest(CountdownTickTimer workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // Any non-null required network counts as a request.
        return workSpec.constraints.getRequiredNetwork() != null;
    }

    @Override
    public final ConstraintFlow track(Constraints constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        return new ConstraintFlow(new SuspendTask(constraints, this, null, 4), EmptyContext.INSTANCE, -2, StartMode.SUSPEND);
    }

    @Override
    public final boolean isConstrained(CountdownTickTimer workSpec) {
        // Work with a required network makes this throw IllegalStateException; for all other work
        // the answer is always false.
        if (hasNetworkRequest(workSpec)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }
}
