package app.billing

/**
 * Why a purchase flow could not be drafted; handed to [BillingCallbacks.onFailure].
 */
enum class BillingFailureReason {
    BILLING_CLIENT_NOT_READY,
    PRODUCT_ALREADY_OWNED,
    OFFER_TOKEN_NOT_FOUND,
}
