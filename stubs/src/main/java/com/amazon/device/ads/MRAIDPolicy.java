// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): the MRAID policies.
package com.amazon.device.ads;

public enum MRAIDPolicy {
    AUTO_DETECT, DFP, MOPUB, CUSTOM, NONE
}
