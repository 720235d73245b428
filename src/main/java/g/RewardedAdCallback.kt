package g

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** Hands the outcome of an Admob rewarded load to its [RewardedAdLoader]. */
class RewardedAdCallback(private val loader: RewardedAdLoader) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        loader.rewardedAd = ad
        loader.adCallback = loader.callback.onSuccess(loader)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.callback.onFailure(error)
    }
}
