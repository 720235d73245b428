// Stand-in for the BidMachine SDK (not served): the ad types.
package io.bidmachine;

public enum AdsType {
    Banner, Interstitial, Rewarded, Native
}
