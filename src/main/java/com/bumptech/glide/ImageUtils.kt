package com.bumptech.glide

import com.android.billingclient.api.Purchase

/**
 * Small helpers the coroutine bodies share.
 */
object ImageUtils {

    /** Every product id of [purchases], in order. */
    @JvmStatic
    fun collectProductIds(purchases: List<Purchase>): List<String> = purchases.flatMap { it.products }

    /** The width and height of the image at [path], or null when it can't be read. */
    @JvmStatic
    fun getImageSize(path: String): IntArray? = o06f.h(path)
}
