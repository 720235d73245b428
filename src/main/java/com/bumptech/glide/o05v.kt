package com.bumptech.glide

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast

import app.viewmodel.StyleViewModel2
import app.viewmodel.StyleViewModel2 as GlobalViewModel

import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.facebook.GraphRequest
import com.tencent.mmkv.MMKV

import analytics.SensorTracker

import app.callbacks.BaseActivity
import androidx.core.os.LocaleListCompat as LocaleListWrapper
import app.span.LocaleUtils

import com.google.firebase.FirebaseApp

import okhttp3.Headers.Builder as HeaderListBuilder

import http.CacheDirectives
import okhttp3.Headers as HeaderList

import okhttp3.internal.toNonNegativeInt

import session.AdInfo
import session.SessionComponent

import androidx.compose.runtime.Applier as NodeApplier
import slots.SlotCursor

import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.util.Locale

// One object, so Kotlin callers reach these as o05v.x and Java callers as statics.
object o05v {

/**
 * 获取状态栏高度
 */
@JvmStatic
fun a(): Int {
    // Reads the platform status_bar_height dimension both through the app's resources and through
    // the system resources, because the two can differ when the app uses its own display metrics.
    val context: Context = BaseApplication.instance
    val system = Resources.getSystem()
    val resourceId: Int = system.getIdentifier(
        "status_bar_height",
        "dimen",
        "android"
    )
    var statusBarHeight = 0
    if (resourceId > 0) {
        try {
            val oldValue = context.getResources().getDimensionPixelSize(resourceId)
            val newValue = system.getDimensionPixelSize(resourceId)
            // When the system value is smaller, the app value is rescaled by the ratio of system
            // density to app density and rounded half away from zero. For example, app 72 at
            // density 3.0 and system 63 at density 2.625 give 72 * 2.625 / 3.0 = 63.0, so the
            // result is 63.
            statusBarHeight = if (newValue < oldValue) {
                val density = context.getResources().getDisplayMetrics().density
                val realValue = oldValue * system.displayMetrics.density / density
                (if (realValue >= 0.0f) realValue + 0.5f else realValue - 0.5f).toInt()
            } else {
                newValue
            }
        } catch (e: Exception) {
            statusBarHeight = 0
        }
    }
    // Fallback for a missing resource, a failed lookup or a zero result, scaled by app density. At
    // density 2.0 this gives 26 * 2.0 + 0.5 = 52.5, which truncates to 52.
    if (statusBarHeight == 0) {
        val density: Float = context.applicationContext.resources.displayMetrics.density
        statusBarHeight = (26.0f * density + 0.5f).toInt()
    }
    return statusBarHeight
}

/**
 * 判断是否为端到端首部(非逐跳首部)
 */
@JvmStatic
fun b(name: String?): Boolean {
    // Returns false only for the eight listed hop-by-hop names, compared case-insensitively. Every
    // other name, including null, counts as end-to-end, and p033 depends on this split.
    return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(
        name,
        ignoreCase = true
    ) && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(
        name,
        ignoreCase = true
    ) && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(
        name,
        ignoreCase = true
    ) && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(
        name,
        ignoreCase = true
    )
}

/**
 * 判断是否有已连接的网络
 */
@JvmStatic
fun c(context: Context?): Boolean {
    // A null context, a missing ConnectivityManager or an empty network list all yield false.
    if (context == null) return false
    val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        ?: return false
    // 获取NetworkInfo对象
    val info = connectivityManager.getAllNetworkInfo()
    if (info != null && info.size > 0) {
        // Returns true as soon as any network reports CONNECTED; the states of the other networks
        // are ignored.
        for (i in info.indices) {
            if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
    }
    return false
}

/**
 * 转大写并过滤<br></br>
 */
@JvmStatic
fun d(s: String?): String {
    // Null and empty input both map to an empty string, so callers never get null back.
    if (s == null || s.isEmpty()) return ""
    // Trims characters up to and including space and upper-cases with Locale.US, so the result
    // does not change with the device language. For example, " us " becomes "US".
    return s.trim { it <= ' ' }.uppercase(Locale.US)
}

/**
 * Backing storage for both globalViewModel and p066; it stays null until one of them assigns it.
 */
@JvmField
var p011: StyleViewModel2? = null

// The app-wide view model; the first screen that needs it creates it with the application. It is
// the same instance as p011.
var globalViewModel: GlobalViewModel?
    get() = p011
    set(value) { p011 = value }

@JvmStatic
fun p066(activity: BaseActivity<*>): StyleViewModel2 {
    // Created only on the first call, from the application context rather than the activity. Later
    // calls return the same instance, whichever activity they pass.
    if (p011 == null) {
        val application: Application = activity.getApplicationContext() as Application
        p011 = StyleViewModel2(application)
    }
    return p011!!
}

/**
 * 获取系统默认的语言，返回大写国家代码(参照国际标准ISO 3166 Alpha2)
 */
@JvmStatic
fun p077(): String {
    // Starts as an empty string, which is what the method returns when no locale can be found.
    var s = ""
    // app默认语言国家编码
    var locale: Locale? = null
    // Uses the first locale of the system configuration; if that throws, falls back to
    // Locale.getDefault(). The country goes through d, so a locale without a country yields "".
    try {
        // 获取当前手机语言环境
        locale = p088(Resources.getSystem().configuration).get(0)
    } catch (e: Exception) {
        try {
            locale = Locale.getDefault()
        } catch (e2: Exception) {
            return s
        }
    }
    try {
        // 返回国家编码
        s = d(if (locale != null) locale.getCountry() else "")
    } catch (e: Exception) {
    }
    return s
}

/**
 * Helper method to get the locales by backporting
 * [android.content.res.Configuration.getLocales] to be used for older api
 * levels.
 */
@JvmStatic
fun p088(config: Configuration): LocaleListWrapper {
    // On API 24 and above, wraps the configuration's LocaleList; older levels get a one-element
    // list holding config.locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val androidLocales: LocaleList = LocaleUtils.getConfigLocales(config)
        return LocaleListWrapper.wrap(androidLocales)
    }
    return LocaleListWrapper.create(config.locale)
}

/**
 * Cache filled by e(); it stays null until a lookup succeeds.
 */
@JvmField
var p033: AdInfo? = null

/**
 * 懒加载共享会话仓库，并在需要时同步；出错时忽略
 */
@JvmStatic
fun e() {
    // Any exception, including the one thrown when no default FirebaseApp exists, is swallowed.
    // p033 then stays null, so the next call tries the lookup again.
    try {
        if (p033 == null) {
            val component = FirebaseApp.getInstance().get(SessionComponent::class.java) as SessionComponent
            p033 = component.sharedSessionRepositoryProvider.get() as AdInfo
        }
        val repository = p033!!
        // The repository is looked up only once, but the shouldSync check runs on every call.
        if (repository.shouldSync) {
            repository.sync()
        }
    } catch (e: Exception) {
    }
}

/**
 * 获取当前用户所在国家(SIM卡) 2位国家代码
 */
@JvmStatic
fun p099(): String {
    // Tries the SIM country first, then the network country, then a saved setting. Each telephony
    // step is cleaned by d, and its failure leaves an empty code for the next step.
    var code: String
    try {
        val telephonyManager: TelephonyManager? = BaseApplication.instance
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        code = if (telephonyManager != null) d(telephonyManager.getSimCountryIso()) else ""
    } catch (e: Exception) {
        code = ""
    }
    if (code.isEmpty()) {
        try {
            val telephonyManager: TelephonyManager? = BaseApplication.instance
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            code =
                if (telephonyManager != null) d(telephonyManager.getNetworkCountryIso()) else ""
        } catch (e: Exception) {
        }
    }
    if (code.isEmpty()) {
        val saveLanCountryCode: String? =
            MMKV.defaultMMKV().decodeString("key_code_language")
        if (saveLanCountryCode != null) {
            // The saved value is used only when it splits into exactly two comma-separated parts,
            // taking the second. "en,us" gives "us", which becomes "US" on return. "en," drops its
            // trailing empty part, so the code stays empty.
            val strings: Array<String> = saveLanCountryCode.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            if (strings.size == 2) {
                code = strings[1]
            }
        }
    }
    return code.uppercase(Locale.getDefault())
}

/**
 * Same SIM-then-network lookup as p099, but without the saved-setting fallback and without the
 * final upper-casing; d has already upper-cased any telephony result.
 */
@JvmStatic
fun p100(): String {
    var code: String
    try {
        val telephonyManager: TelephonyManager? = BaseApplication.instance
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        code = if (telephonyManager != null) d(telephonyManager.getSimCountryIso()) else ""
    } catch (e: Exception) {
        code = ""
    }
    if (code.isEmpty()) {
        try {
            val telephonyManager: TelephonyManager? = BaseApplication.instance
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            code =
                if (telephonyManager != null) d(telephonyManager.getNetworkCountryIso()) else ""
        } catch (e: Exception) {
        }
    }
    return code
}

@JvmStatic
fun f(headers: HeaderList): CacheDirectives {
    var canUseHeaderValue = true

    // Parse the Cache-Control header.
    var noCache = false
    var noStore = false
    // -1 marks an absent or unparseable numeric directive; the boolean flags start false.
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    var headerValue: String? = null

    run {
        var i = 0
        val size = headers.size
        while (i < size) {
            val fieldName = headers.name(i)
            val value = headers.value(i)
            if (fieldName.equals("Cache-Control", ignoreCase = true)) {
                if (headerValue != null) {
                    // Multiple cache-control headers means we can't use the raw value.
                    canUseHeaderValue = false
                } else {
                    headerValue = value
                }
            } else if (fieldName.equals("Pragma", ignoreCase = true)) {
                // A Pragma header also means the raw value can't be used.
                canUseHeaderValue = false
            } else {
                ++i
                continue
            }

            // Splits the value into directives separated by ',' or ';'. For example, "max-age=60,
            // no-cache" gives directive "max-age" with parameter "60", then "no-cache" (trimmed)
            // with a null parameter.
            var pos = 0
            while (pos < value.length) {
                val tokenStart = pos
                // Find the end of the directive name.
                while (pos < value.length && !"=,;".contains(value[pos])) {
                    pos++
                }
                val directive = value.substring(tokenStart, pos).trim()
                var parameter: String?

                if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                    ++pos // Consume ',' or ';' (if necessary).
                    parameter = null
                } else {
                    ++pos // Consume '='.
                    // Skip spaces and tabs.
                    while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                        pos++
                    }

                    // Quoted string.
                    if (pos < value.length && value[pos] == '\"') {
                        ++pos // Consume '"' open quote.
                        val parameterStart = pos
                        // A quote that is never closed takes the rest of the value as the
                        // parameter. pos then moves past the end, which ends the loop.
                        pos = value.indexOf('\"', pos).let { if (it == -1) value.length else it }
                        parameter = value.substring(parameterStart, pos)
                        ++pos // Consume '"' close quote (if necessary).

                        // Unquoted string.
                    } else {
                        val parameterStart = pos
                        while (pos < value.length && !",;".contains(value[pos])) {
                            pos++
                        }
                        parameter = value.substring(parameterStart, pos).trim()
                    }
                }

                // Names match case-insensitively and unknown directives are ignored. When a
                // numeric directive appears more than once, the last one wins.
                if (directive.equals("no-cache", ignoreCase = true)) {
                    noCache = true
                } else if (directive.equals("no-store", ignoreCase = true)) {
                    noStore = true
                } else if (directive.equals("max-age", ignoreCase = true)) {
                    // A missing or unparseable parameter leaves the -1 default.
                    maxAgeSeconds = parameter.toNonNegativeInt(-1)
                } else if (directive.equals("s-maxage", ignoreCase = true)) {
                    sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
                } else if (directive.equals("private", ignoreCase = true)) {
                    isPrivate = true
                } else if (directive.equals("public", ignoreCase = true)) {
                    isPublic = true
                } else if (directive.equals("must-revalidate", ignoreCase = true)) {
                    mustRevalidate = true
                } else if (directive.equals("max-stale", ignoreCase = true)) {
                    // max-stale with no usable value becomes Integer.MAX_VALUE, so any staleness
                    // is accepted.
                    maxStaleSeconds = parameter.toNonNegativeInt(Integer.MAX_VALUE)
                } else if (directive.equals("min-fresh", ignoreCase = true)) {
                    minFreshSeconds = parameter.toNonNegativeInt(-1)
                } else if (directive.equals("only-if-cached", ignoreCase = true)) {
                    onlyIfCached = true
                } else if (directive.equals("no-transform", ignoreCase = true)) {
                    noTransform = true
                } else if (directive.equals("immutable", ignoreCase = true)) {
                    immutable = true
                }
            }
            i++
        }
    }

    if (!canUseHeaderValue) {
        headerValue = null
    }
    // The parsed values are passed positionally, so this order must match the CacheDirectives
    // constructor.
    return CacheDirectives(
        noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
        maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue
    )
}

@JvmStatic
fun g(cursor: SlotCursor, listener: NodeApplier<*>, index: Int) {
    // Close groups until the index lies inside the current parent group.
    while (!(index > cursor.parent && index < cursor.groupEnd || (cursor.parent == 0 && index == 0))) {
        // Each pass first skips to the end of the current group. If the parent group is a node, it
        // then calls up() on the applier before ending the group, so the applier stays level with
        // the cursor. Iteration stops once index lies strictly between parent and groupEnd, or
        // when parent and index are both 0.
        cursor.skipToGroupEnd()
        if (cursor.isNode(cursor.parent)) {
            listener.up()
        }
        cursor.endGroup()
    }
}

@JvmStatic
fun h(view: View, savedStateOwner: SavedStateOwner?) {
    // Stores the owner as a view tag so that p055 can find it from any descendant; passing null
    // removes it.
    view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner)
}

@JvmStatic
fun p055(view: View): SavedStateOwner? {
    // Checks the tag on the view itself first, then keeps walking with whatever o03x.g returns.
    // The walk ends with null when that result is null or not a View.
    var current: View? = view
    while (current != null) {
        val found = current.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
        if (found != null) {
            return found
        }
        val parent = o03x.g(current)
        current = parent as? View
    }
    return null
}

@JvmStatic
fun i(tr: Throwable): String {
    // Writes the full trace, including causes and suppressed exceptions, into an in-memory writer
    // and returns it as text.
    var sw = StringWriter()
    var pw = PrintWriter(sw)
    tr.printStackTrace(pw)
    pw.flush()
    var stackTraceString = sw.toString()
    return stackTraceString
}

@JvmStatic
fun j(
    context: Context?,
    data: FutureBabyImageResultBean,
    from: String?,
    isFromHotspot: Boolean,
    hotspotSource: String?
) {
    // A null context does nothing. The "url" extra holds the first URL, or null when the list is
    // empty.
    if (context == null) return
    val intent = Intent(context, FutureBabyResultActivity::class.java)
        .putExtra("url", data.url.firstOrNull())
        .putExtra("requestId", data.request_id)
        .putExtra("from", from)
        .putExtra("is_from_hotspot", isFromHotspot)
        .putExtra("hotspot_source", hotspotSource)
    intent.addFlags(335544320)
    // A context that is not an Activity gets one more flag before the activity is started.
    if (context !is Activity) {
        intent.addFlags(268435456)
    }
    context.startActivity(intent)
}

/**
 * 在邮箱中写邮件<br></br>
 * @param activity
 * @param content
 */
@JvmStatic
fun k(activity: Context, content: String?, isWriteTips: Boolean?) {
    // Builds a send intent addressed to the config_Email array, with the subject "app name:content
    // User ID: " followed by o04c.p088(). A null content appears as the text "null".
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "plain/text"
    val emails: Array<String> = activity.resources
        .getStringArray(R.array.config_Email)
    intent.putExtra(Intent.EXTRA_EMAIL, emails)
    intent.putExtra(Intent.EXTRA_CC, "")
    val subject = (activity.getString(R.string.app_name) + ":"
            + content + " User ID: " + o04c.p088())
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // isWriteTips must not be null; true adds the tips text as the body.
    if (isWriteTips!!) {
        intent.putExtra(
            Intent.EXTRA_TEXT,
            activity.resources.getString(R.string.send_email_tips)
        )
    }
    // Launches through a chooser. If starting fails, for example because no app can handle it, a
    // long toast is shown and the trace is printed.
    try {
        activity.startActivity(
            Intent.createChooser(
                intent,
                activity.resources.getString(R.string.action_title_mail)
            )
        )
    } catch (e: Exception) {
        Toast.makeText(
            activity.getApplicationContext(),
            R.string.email_unavailable, Toast.LENGTH_LONG
        ).show()
        e.printStackTrace()
    }
}

/**
 * 将打包在Long中的两个32位整数分别转换为float并取其位模式
 */
@JvmStatic
fun l(v: Long): Long {
    // Splits v into its high and low 32-bit ints, converts each to float and repacks their raw
    // bits. The low half is masked so its sign bit cannot spill into the high half. For example,
    // (3 shl 32) or 5 gives 0x40400000_40A00000.
    return (java.lang.Float.floatToRawIntBits((v shr 32).toInt().toFloat())
        .toLong()) shl 32 or ((java.lang.Float.floatToRawIntBits(
        (v and 0xFFFFFFFFL).toInt().toFloat()
    ).toLong()) and 0xFFFFFFFFL)
}

@JvmStatic
fun m(x: Float): String {
    if (x.isNaN()) {
        return "NaN"
    }
    if (x.isInfinite()) {
        return if (x < 0.0f) "-Infinity" else "Infinity"
    }
    // n is 1 here, so the value is rounded to one decimal place. 2.46 becomes 24.6, its floor is
    // 24 and 0.6 >= 0.5, so the result is "2.5". For negatives toInt truncates toward zero, so
    // -2.46 gives "-2.4".
    val n = Math.max(1, 0)
    val scale: Float = Math.pow(10.0, n.toDouble()).toFloat()
    val scaled: Float = x * scale
    val floor: Int = scaled.toInt()
    val rounded: Float = (if (scaled - floor >= 0.5f) floor + 1 else floor) / scale
    return if (n > 0) {
        rounded.toString()
    } else {
        rounded.toInt().toString()
    }
}

@JvmStatic
fun p011(t: Throwable, suppressed: Throwable) {
    // Skips self-suppression, because Throwable.addSuppressed throws when given the same instance.
    if (t !== suppressed) {
        val apiLevel: Int? = Build.VERSION.SDK_INT
        val isGreaterThanOrEqualToKitkat = apiLevel == null || apiLevel >= 19
        if (isGreaterThanOrEqualToKitkat) {
            t.addSuppressed(suppressed)
        } else {
            // Reflective path: if the method cannot be found, nothing is recorded.
            val addSuppressed: Method? = runCatching { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) }.getOrNull()
            addSuppressed?.invoke(t, suppressed)
        }
    }
}

@JvmStatic
fun p022(tree: String, accessToken: com.facebook.AccessToken, appId: String): GraphRequest {
    // Posts to "<appId>/app_indexing" under the given token. The request is returned without being
    // executed, so the caller must run it.
    val postRequest = GraphRequest.newPostRequest(
        accessToken,
        String.format(Locale.US, "%s/app_indexing", appId),
        null,
        null
    )
    var postParams = postRequest.parameters
    if (postParams == null) {
        postParams = Bundle()
    }
    postParams.putString("tree", tree)
    val context: Context = FacebookSdk.getApplicationContext()
    var appVersion = ""
    try {
        // When the package cannot be found, an empty version is sent.
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        appVersion = ""
    }
    postParams.putString("app_version", appVersion)
    postParams.putString("platform", "android")
    postParams.putString("request_type", "app_indexing")
    val anonymousId = SensorTracker.getAnonymousId()
    postParams.putString("device_session_id", anonymousId)
    postRequest.parameters = postParams
    // The callback only logs a message; the response content is not inspected.
    postRequest.callback = GraphRequest.Callback { Logger.log(LoggingBehavior.APP_EVENTS, "o05v", "App index sent to FB!") }
    return postRequest
}

@JvmStatic
fun p033(cachedHeaders: HeaderList, networkHeaders: HeaderList): HeaderList {
    // Merges headers the way a cache revalidation does. From the cached list it drops Warning
    // values starting with "1" and keeps content headers, hop-by-hop headers and end-to-end
    // headers that the network list lacks.
    val result: HeaderListBuilder = HeaderListBuilder()
    var index = 0
    val cachedSize = cachedHeaders.size
    while (index < cachedSize) {
        val fieldName = cachedHeaders.name(index)
        val value = cachedHeaders.value(index)
        if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1"))
            && ("Content-Length".equals(fieldName, ignoreCase = true)
                    || "Content-Encoding".equals(fieldName, ignoreCase = true)
                    || "Content-Type".equals(fieldName, ignoreCase = true)
                    || !b(fieldName) || networkHeaders.get(fieldName) == null)
        ) {
            result.add(fieldName, value)
        }
        index++
    }

    index = 0
    val networkSize = networkHeaders.size
    // Adds every end-to-end network header except the three content headers. For example, cached
    // Content-Type plus ETag "a" and network ETag "b" give the cached Content-Type and ETag "b".
    while (index < networkSize) {
        val fieldName2 = networkHeaders.name(index)
        if (!("Content-Length".equals(
                fieldName2,
                ignoreCase = true
            ) || "Content-Encoding".equals(fieldName2, ignoreCase = true)
                    || "Content-Type".equals(fieldName2, ignoreCase = true)) && b(
                fieldName2
            )
        ) {
            result.add(fieldName2, networkHeaders.value(index))
        }
        index++
    }
    return result.build()
}

@JvmField
var p022 = ""

/**
 * Returns the id of the calling thread, so the value depends on which thread calls it.
 */
@JvmStatic
fun p044(): Long = Thread.currentThread().getId()
}
