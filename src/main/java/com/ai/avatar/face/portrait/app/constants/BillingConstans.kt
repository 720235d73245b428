@file:JvmName("BillingConstansKotlin")

package com.ai.avatar.face.portrait.app.constants

// The billing constants of BillingConstansKt (a Java class) under the top-level names that the Kotlin callers import.

const val REVENUE = BillingConstansKt.REVENUE

val SUB_LIST: List<String>
    get() = BillingConstansKt.getSUB_LIST()

fun String.isIapProductId(): Boolean = BillingConstansKt.isIapProductId(this)

@JvmName("isIapProductIdOf")
fun isIapProductId(productId: String): Boolean = BillingConstansKt.isIapProductId(productId)

fun getPurchaseType(productId: String): String = BillingConstansKt.getPurchaseType(productId)
