package coins

/**
 * The coin packages the shop sells through Play, each with the number of coins its purchase
 * grants (the number the product id names).
 */
object CoinStore {

    class CoinPackage(val productId: String, val coinAmount: Int)

    val packages: List<CoinPackage> = listOf(
        CoinPackage("apg.1000coins.buy", 1000),
        CoinPackage("apg.1500coins.buy", 1500),
        CoinPackage("apg.2000coins.buy", 2000),
    )
}
