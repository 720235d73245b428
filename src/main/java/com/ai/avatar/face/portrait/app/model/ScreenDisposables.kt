package com.ai.avatar.face.portrait.app.model

import android.os.Bundle
import android.support.v4.media.session.o02z
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Page events of the coin shop (kind 2): "show_coin_buy_page" with the route it was opened from
 * when the page enters the composition, "coin_buy_page_close" when it leaves.
 */
class ScreenDisposables(
    @JvmField val source: String?,
    @JvmField val subSource: String?,
    @JvmField val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val params = Bundle()
        params.putString("COIN_ROUTE", source)
        params.putString("SUBSCRIBE_ROUTE", subSource)
        o02z.t(params, "show_coin_buy_page")
        return scope.onDispose { o02z.t(null, "coin_buy_page_close") }
    }
}
