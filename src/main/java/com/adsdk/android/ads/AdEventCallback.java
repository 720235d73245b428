/*
 * Declares an empty interface; it has no methods to implement.
 */
package com.adsdk.android.ads;

public interface AdEventCallback {

}
