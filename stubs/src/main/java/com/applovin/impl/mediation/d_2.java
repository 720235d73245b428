// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): the mediation service.
package com.applovin.impl.mediation;

public class d_2 {
    public interface b_2 {
    }
}
