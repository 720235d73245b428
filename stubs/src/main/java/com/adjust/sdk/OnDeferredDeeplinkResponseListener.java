// Stand-in for the Adjust SDK (not served): the listener OnDeferredDeeplinkResponseListener.
package com.adjust.sdk;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(android.net.Uri deeplink);
}
