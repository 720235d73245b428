package com.facebook.login;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.ClickDispatcher;
import com.applovin.mediation.nativeAds.o01z;

import app.ads.CommonPrefs;

/**
 * The ad consent's "more options" dialog (opened from the privacy dialog's more button): one checkbox, [b], for
 * personalised ads. Its save button (o01z kind 5) and its back button (ClickDispatcher kind 2) store the choice with
 * [p011]; like the privacy dialog it can only be closed by its buttons.
 */
public final class o10j extends Dialog {
    public final CheckBox b;

    public o10j(Context context) {
        super(context, R.style.MyDialogStyle);
        // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
        this.requestWindowFeature(1);
        this.setContentView(R.layout.prilaren_consent_more_fragment);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.b = this.findViewById(R.id.prilaren_consent_more_checkbox);
        this.findViewById(R.id.prilaren_consent_more_save).setOnClickListener(new o01z(5, this));
        this.findViewById(R.id.prilaren_consent_more_back).setOnClickListener(new ClickDispatcher(2, this, context));
    }

    /** Stores the consent choice: 1 given, 0 refused. */
    public static void p011(int status) {
        CommonPrefs.prefs.edit().putInt("gdpr_status", status).apply();
    }
}
