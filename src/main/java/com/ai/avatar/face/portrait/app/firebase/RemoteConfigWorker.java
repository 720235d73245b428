/*
 * A WorkManager job that runs AdAnalytics.initRemoteConfig with the app context and reports the
 * outcome to WorkManager.
 */
package com.ai.avatar.face.portrait.app.firebase;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ads.analytics.AdAnalytics;

public final class RemoteConfigWorker extends Worker {
    public final Context context;

    public RemoteConfigWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public final Result doWork() {
        // Any exception from the initialization is caught and turned into a failed Result, so a
        // throw never escapes doWork.
        try {
            AdAnalytics.initRemoteConfig(this.context);
            return new Result.Success();
        } catch (Exception unused) {
            return new Result.Failure();
        }
    }
}
