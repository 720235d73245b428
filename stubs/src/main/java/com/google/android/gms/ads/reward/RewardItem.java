// Stand-in for Google Mobile Ads (play-services-ads, not served): the reward of the older rewarded-video API.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
