/*
 * Holds coin balance and subscription state; isActuallySubscribed needs the flag set and an expiry
 * not yet passed.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep

/**
 * 用户金币状态。
 */
@Keep
data class UserCoinState(
    val isSubscribed: Boolean = false,
    val remain: Int = 0,
    val subscriptionExpireAt: Long = 0L
) {
    val totalBalance: Int get() = remain

    fun isActuallySubscribed(): Boolean = isSubscribed && !isSubscriptionExpired()

    fun isSubscriptionExpired(): Boolean {
        // An expiry at 0 or below never counts as expired.
        return subscriptionExpireAt > 0 && System.currentTimeMillis() > subscriptionExpireAt
    }
}
