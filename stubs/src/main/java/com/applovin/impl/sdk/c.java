// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): the ad file cache; its callbacks do nothing.
package com.applovin.impl.sdk;

import java.io.File;

public class c {
    public static void p022(c cache, File file, c_2 request, a_2 callback) {
    }

    public static class c_2 {
    }

    public interface a_2 {
    }
}
