package app.mediation

/** The ad mediation networks that the ad config names; MAX is the default. [id] is the network's code in ad_sdk_config. */
enum class AdNetwork(@JvmField val id: Int) {
    MAX(1), ADMOB(2);

    companion object
}
