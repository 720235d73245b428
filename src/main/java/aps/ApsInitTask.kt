package aps

import android.content.Context
import app.ads.ApsIds
import app.mediation.AdConfig
import app.mediation.AdNetwork
import com.prilaren.amazon.adapter.OxApsManager

/** Starts the APS SDK with the app id that the ad config holds for MAX (network 2 = MAX). */
class ApsInitTask(private val context: Context) : Runnable {
    override fun run() {
        val appId = (AdConfig.apsIds[AdNetwork.MAX] as ApsIds?)?.appId ?: return
        OxApsManager.INSTANCE.initApsSdk(context, appId, 2)
    }
}
