package com.bumptech.glide

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * [o06f.a] as the Kotlin screens call it: the local file of an image to edit, the path itself when
 * it is a local file, else the image downloaded into the cache under event/page (null when the
 * download fails).
 */
suspend fun localImagePath(context: Context, scope: CoroutineScope, path: String?, event: String, page: String): String? =
    suspendCoroutineUninterceptedOrReturn { continuation -> o06f.a(context, scope, path, event, page, continuation) }
