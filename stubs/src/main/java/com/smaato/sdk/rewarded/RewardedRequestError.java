// Stand-in for the Smaato SDK (not served): a failed rewarded request.
package com.smaato.sdk.rewarded;

public final class RewardedRequestError {
    private final RewardedError rewardedError;
    private final String adSpaceId;

    public RewardedRequestError(RewardedError rewardedError, String adSpaceId) {
        this.rewardedError = rewardedError;
        this.adSpaceId = adSpaceId;
    }

    public RewardedError getRewardedError() {
        return rewardedError;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }
}
