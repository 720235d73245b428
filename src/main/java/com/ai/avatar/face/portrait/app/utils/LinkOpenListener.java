/*
 * Callback that passes a fixed legal-page address with the activity to CommonUtils.openUrl and
 * returns Unit. Kind 0 uses the privacy-policy address and every other kind uses the terms-of-use
 * address.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkOpenListener implements Function1 {

    public final int kind;
    public final Activity activity;

    public LinkOpenListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                CommonUtils.openUrl(activity, "https://docs.example/artgenerator-privacy-policy");
                break;
            default:
                CommonUtils.openUrl(activity, "https://docs.example/artgenerator-terms-of-use");
                break;
        }
        return Unit.INSTANCE;
    }
}
