/*
 * When the task succeeds, stores the proxyRetention flag given at construction under the
 * "proxy_retention" key and ignores the task's Void result.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;
    public final boolean proxyRetention;

    public ProxyRetentionListener(Context context, boolean z) {
        this.context = context;
        this.proxyRetention = z;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        SharedPreferences.Editor editor = com.bumptech.glide.o04c.c(this.context).edit();
        editor.putBoolean("proxy_retention", this.proxyRetention);
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // the callback does not block.
        editor.apply();
    }
}
