package revenue

import com.tencent.mmkv.MMKV

/** Adds up the ad revenue of every impression (USD), kept across starts. */
object RevenueTracker {
    private const val KEY = "ad_total_revenue"

    @JvmStatic
    @Synchronized
    fun track(revenue: Double) {
        if (revenue <= 0.0 || revenue.isNaN()) return
        MMKV.defaultMMKV().encode(KEY, (total() + revenue).toRawBits())
    }

    @JvmStatic
    fun total(): Double = Double.fromBits(MMKV.defaultMMKV().decodeLong(KEY, 0.0.toRawBits()))
}
