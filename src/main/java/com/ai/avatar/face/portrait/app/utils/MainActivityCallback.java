/*
 * Handles activity results for MainActivity, with kind choosing the branch. Kind 1 follows a
 * return from the subscription screen. A subscribed user goes on to handleDdlDestination. An
 * unsubscribed user who came from the welcome flow while AdjustDDLType is active gets
 * PromotionActivity with a fixed route, and any other unsubscribed user is passed to o06f.T. Every
 * other kind tries to show an ad before moving on.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Intent;

import decoder.CharDecoder;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.ai.avatar.face.portrait.app.constants.AdjustDDLType;
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.internal.AdLoadListener;

public final class MainActivityCallback implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        ActivityResult it = (ActivityResult) obj;
        switch (kind) {
            case 1: {
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs for every kind 1 result, before the subscription check.
                android.support.v4.media.session.o02z.t(null, "subs_return_main");
                if (!CommonUtils.isSubscribed()) {
                    if (AdjustDDLType.Companion.isActive() && activity.fromWelcome) {
                        Intent showSubscribe = new Intent(activity, PromotionActivity.class);
                        Intent intent = showSubscribe.putExtra("SUBSCRIBE_ROUTE", "Yearly50perlimit");
                        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                        // break only leaves the switch; nothing else runs after the launch.
                        activity.resultLauncher.launch(intent);
                        break;
                    } else {
                        com.bumptech.glide.o06f.T(activity);
                        return;
                    }
                } else {
                    activity.handleDdlDestination();
                    return;
                }
            }
            default: {
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                // The listener is set on CharDecoder before showAd is called. When showAd returns
                // true, this callback does nothing further.
                CharDecoder.adListener = new AdLoadListener(15, activity);
                // Continue directly when no ad is shown
                if (!CharDecoder.showAd(activity, "APG_MDM_I_NewuserOpen")) {
                    activity.handleDdlDestination();
                    return;
                }
            }
        }
    }
}
