// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): an ad's info.
package com.applovin.impl;

public class y1_2 {
}
