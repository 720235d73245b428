// Stand-in for Amazon APS's ad object (the APS SDK is not served): no ad is ever loaded here, so nothing creates one.
package com.amazon.aps.ads;

public class ApsAd {
}
