// Stand-in for the Adjust SDK (not served): the listener OnAdidReadListener.
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
