package app.mediation

/** The ad mediation networks that the ad config names; MAX is the default. */
enum class AdNetwork {
    MAX, ADMOB;

    companion object
}
