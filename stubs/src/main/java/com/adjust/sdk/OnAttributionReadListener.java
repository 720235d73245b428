// Stand-in for the Adjust SDK (not served): the listener OnAttributionReadListener.
package com.adjust.sdk;

public interface OnAttributionReadListener {
    void onAttributionRead(AdjustAttribution attribution);
}
