/*
 * Shows the rewarded ad that RewardedAdCallback stored and relays its events to the callback
 * returned by onSuccess. It also reports the video's start, its completion and the earned reward.
 * If showAd is called before a successful load, or with a context that is not an Activity, it
 * reports error 102.
 */
package g

import android.app.Activity
import android.content.Context
import com.adsdk.customadapters.admob.admob2admob.AdapterUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd

/** One rewarded load of the Admob custom adapter; [RewardedAdCallback] fills in the loaded ad. */
class RewardedAdLoader(
    @JvmField val configuration: MediationRewardedAdConfiguration,
    @JvmField val callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
) : MediationRewardedAd {
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var adCallback: MediationRewardedAdCallback? = null

    /** The ad shows only from an Activity; otherwise the mediation callback hears that showing failed. */
    override fun showAd(context: Context) {
        val ad = rewardedAd
        // Both conditions lead to the same error 102, so a caller cannot tell a missing ad from a
        // wrong context.
        if (ad == null || context !is Activity) {
            adCallback?.onAdFailedToShow(AdapterUtils.createAdError(102, "Rewarded ad is not ready or context is not an Activity."))
            return
        }
        // Set before show so that the opened and impression events of this showing reach the
        // mediation layer.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // For the mediation layer, the ad appearing on screen counts both as the ad
                // opening and as its video starting.
                adCallback?.onAdOpened()
                adCallback?.onVideoStart()
            }

            override fun onAdImpression() {
                adCallback?.reportAdImpression()
            }

            override fun onAdClicked() {
                adCallback?.reportAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                adCallback?.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                adCallback?.onAdFailedToShow(error)
            }
        })
        // When the reward is granted, the video is first marked complete and then the reward is
        // passed on unchanged.
        ad.show(context, OnUserEarnedRewardListener { reward ->
            adCallback?.onVideoComplete()
            adCallback?.onUserEarnedReward(reward)
        })
    }
}
