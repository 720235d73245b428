// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): a settings handler; its callbacks do nothing.
package com.applovin.impl;

public class f_2 {
    public static void p011(f_2 handler, b_2 entry, String name, String value) {
    }

    public static class b_2 {
    }
}
