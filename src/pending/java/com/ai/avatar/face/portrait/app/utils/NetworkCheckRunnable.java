package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;

import com.ai.avatar.face.portrait.app.R;

public final class NetworkCheckRunnable implements un.o01z {
    public final int type;
    public final Activity activity;
    public final un.o01z onConnected;

    public NetworkCheckRunnable(Activity activity, un.o01z onConnected, int type) {
        this.type = type;
        this.activity = activity;
        this.onConnected = onConnected;
    }

    @Override
    public final Object p011() {
        // Every type value takes the same path.
        switch (this.type) {
            case 0:
            default:
                // Without a connection a toast is shown and onConnected is never called. A null
                // onConnected is allowed. The result is unit either way.
                if (!com.bumptech.glide.o05v.c(this.activity)) {
                    Activity activity = this.activity;
                    String string = activity.getString(R.string.no_internet_tips);
                    vn.d_2.p044(string, "getString(...)");
                    CommonUtils.showShortToast(activity, string);
                } else {
                    un.o01z callback = this.onConnected;
                    if (callback != null) {
                        callback.p011();
                    }
                }
                return gn.m_2.p011;
        }
    }
}
