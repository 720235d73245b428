package app.animation

import android.os.Handler

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

import app.ads.AdEventTask2
import app.ads.AdFailedTask
import app.ads.AdThreads
import app.ads.InterstitialAdController2
import app.network.RequestHandler

/**
 * The app's kinds of DispatchHolder; the class as first written, with its library-copy kinds,
 * stays out of the build in DispatchHolder.kt (tools/out-of-build.txt).
 *
 * Kind 9 is the MAX listener of an InterstitialAdController2, kind 11 the billing callbacks of
 * the Promotion screen; kinds 10 (BaseImageCropActivity), 13 (MultiSwapFaceActivity) and 18
 * (SelectFeaturePhotoActivity) only carry their screen in target.
 *
 * Each kind gives target a different type. Calling a method meant for another kind fails with
 * ClassCastException at its cast.
 */
class DispatchHolder(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    ) : app.billing.BillingCallbacks, MaxAdListener {

    override fun onFailure(error: app.billing.BillingFailureReason) {
        val activity = target as PromotionActivity
        val string = activity.getString(R.string.failed)
        com.ai.avatar.face.portrait.app.utils.CommonUtils.showToast(activity, string)
    }

    override fun onSuccess(response: com.android.billingclient.api.BillingFlowParams) {
        val activity = target as PromotionActivity
        // The failure message is shown only for a non-zero result code.
        if (app.billing.BillingManager.launchBillingFlow(activity, response).responseCode != 0) {
            val string = activity.getString(R.string.failed)
            com.ai.avatar.face.portrait.app.utils.CommonUtils.showToast(activity, string)
        }
    }

    /**
     * Kind 9: the MAX listener of an InterstitialAdController2 (target). Load results end the
     * load timeout and go to the waterfall's RequestHandler; show, click, close and show failures
     * go to the waterfall controller, as NativeAdEventListener does for the native interstitial.
     */
    override fun onAdLoaded(ad: MaxAd) {
        val unit = target as InterstitialAdController2
        unit.maxAd = ad
        unit.networkName = ad.networkName
        unit.handler.removeCallbacksAndMessages(null)
        val waterfall = ad.waterfall
        (AdThreads.mainThreadHandler.target as Handler).post(
            AdEventTask2(
                unit.format, unit.getAdUnitId(), unit.placement, unit.loadStartTime,
                System.currentTimeMillis() - unit.lastLoadTime, ad.networkName, waterfall?.name,
                waterfall?.networkResponses?.size ?: -1, waterfall?.latencyMillis ?: -1L,
                ad.creativeId, ad.revenue, 1,
            )
        )
        (unit.loadCallback?.target as RequestHandler?)?.onAdReady(unit)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val unit = target as InterstitialAdController2
        unit.handler.removeCallbacksAndMessages(null)
        (AdThreads.mainThreadHandler.target as Handler).post(
            AdFailedTask(
                unit.format, adUnitId, unit.placement, unit.loadStartTime, error.message,
                System.currentTimeMillis() - unit.lastLoadTime, 1,
            )
        )
        (unit.loadCallback?.target as RequestHandler?)?.onAdFailed(unit, error.message)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        val unit = target as InterstitialAdController2
        val waterfall = ad.waterfall
        unit.callback?.eventCallback?.onShow(
            unit.adUnitId, unit.adUnitId2, ad.networkName, waterfall?.name,
            waterfall?.networkResponses?.size ?: -1, waterfall?.latencyMillis ?: -1L,
            ad.creativeId, ad.revenue,
        )
    }

    override fun onAdHidden(ad: MaxAd) {
        val unit = target as InterstitialAdController2
        val waterfall = ad.waterfall
        unit.callback?.eventCallback?.onClose(
            unit.adUnitId, unit.adUnitId2, ad.networkName, waterfall?.name,
            waterfall?.networkResponses?.size ?: -1, waterfall?.latencyMillis ?: -1L,
            ad.creativeId, ad.revenue, System.currentTimeMillis(),
        )
    }

    override fun onAdClicked(ad: MaxAd) {
        val unit = target as InterstitialAdController2
        val waterfall = ad.waterfall
        unit.callback?.eventCallback?.onClick(
            unit.adUnitId, unit.adUnitId2, ad.networkName, waterfall?.name,
            waterfall?.networkResponses?.size ?: -1, ad.creativeId, ad.revenue,
        )
    }

    /** A show failure counts as the end of the show for the waterfall (BaseAdController.onShowFailed). */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val unit = target as InterstitialAdController2
        val waterfall = ad.waterfall
        unit.callback?.eventCallback?.onShowFailed(
            unit.adUnitId, error.message, unit.adUnitId2, ad.networkName, waterfall?.name,
            waterfall?.networkResponses?.size ?: -1, ad.creativeId,
            System.currentTimeMillis() - unit.lastShowTime,
        )
    }
}
