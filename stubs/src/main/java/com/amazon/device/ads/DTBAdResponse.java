// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): a bid (none is returned here).
package com.amazon.device.ads;

public class DTBAdResponse {
}
