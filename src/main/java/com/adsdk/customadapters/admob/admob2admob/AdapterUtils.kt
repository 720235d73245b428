package com.adsdk.customadapters.admob.admob2admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdConfiguration

/** What the adapter's four formats share: the placement id from the server parameters and its errors. */
object AdapterUtils {
    /** The server parameter that carries the Admob ad unit id of a custom adapter. */
    const val PLACEMENT_ID_KEY = "parameter"

    const val ERROR_DOMAIN = "com.adsdk.customadapters.admob.admob2admob"

    @JvmStatic
    fun getPlacementId(configuration: MediationAdConfiguration): String? =
        configuration.serverParameters?.getString(PLACEMENT_ID_KEY)

    @JvmStatic
    fun createAdError(code: Int, message: String): AdError = AdError(code, message, ERROR_DOMAIN)
}
