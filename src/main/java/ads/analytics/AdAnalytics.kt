/*
 * Filters, enriches and forwards ad analytics events, and also holds unrelated UI, parsing and
 * scheduling helpers. logEvent checks an event name against always-sent lists and a log level read
 * from manifest meta-data or stored settings. It then hands allowed events to sendEventToSdks,
 * which drops bundles whose ad format passes isSupportedAdFormat, tracks the rest through
 * OxFirebasePlugin, counts listed events in shared preferences and passes total revenue on.
 * buildAdRequestBundle assembles the common request fields, including a combined network code, and
 * the post and track methods queue ad tasks on the main-thread handler. The remaining helpers are
 * independent of that flow: an MMKV-gated upgrade dialog, media-type parsing, packed-value
 * arithmetic, a bounds check, parcel reading, remote-config scheduling and a suspend clean-up
 * runner.
 */
package ads.analytics

import app.mediation.AdConfig
import ads.model.AdFormat2 as AdFormat
import com.prilaren.firebase.plugin.OxFirebasePlugin
import app.ads.AdAdapterCloseTask
import app.ads.AdSdkInitializer
import app.ads.AdThreads
import app.ads.AnalyticsEventLists
import app.ads.ListenerInterruptLogger
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.o02z
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import autofill.AndroidContentType
import autofill.ContentTypeSet
import callback.CallbackResult
import com.adsdk.oxdiscoveryplugin.OxDiscoveryPlugin
import com.ai.avatar.face.portrait.app.R
import com.adsdk.oxdiscoveryplugin.ConstantsKt.EVENT_TOTAL_ADS_REVENUE_001
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.firebase.RemoteConfigWorker
import com.ai.avatar.face.portrait.app.ui.activity.MultiImageScaleActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.MainActivityCallback
import com.ai.avatar.face.portrait.app.utils.UpgradeDialogListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.o06f
import com.tencent.mmkv.MMKV
import constraints.PackedBits
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import com.google.android.gms.tasks.TaskExecutors
import app.analytics.KeywordsHolder
import layout.LayoutCoordinator
import layout.LayoutUtils
import app.util2.MultiTypeHelper
import ads3.AdLog
import mediatype.ConsentState
import app.device.SystemCompat as MetaDataReader
import migration.MigrationApi
import migrationtask.MigrationBlock
import nodes.LayoutNode
import numbers.DBUtil
import androidx.core.content.ContextCompat as PermissionCompat
import revenue.RevenueTracker
import androidx.appcompat.widget.TooltipCompat
import upgrade.UpgradeInfo
import work.WorkScheduler
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Ad event logging helpers and related utilities.
 */
abstract class AdAnalytics {

    /**
     * Subclass hook that receives a completed CallbackResult; none of the companion helpers below
     * depend on it.
     */
    abstract fun onSuccess(result: CallbackResult)

    /**
     * Subclass hook that receives the Throwable of a failed call.
     */
    abstract fun onFailure(throwable: Throwable)

    companion object {
        // Sends the event if it is always logged or allowed by the configured log level
        @JvmStatic
        fun logEvent(eventName: String?, bundle: Bundle?) {
            // Events in adMemoryEvents skip the level check entirely and are sent even when the
            // level resolves to 0.
            if (AnalyticsEventLists.adMemoryEvents.contains(eventName)) {
                sendEventToSdks(eventName, bundle)
                return
            }
            // The level is resolved in order: first the manifest meta-data value, then the stored
            // adsdk_log_level value with default 0. The stored value is used when the meta-data is
            // absent, is not an Int, lies outside 0..3 or throws. For example, meta-data 2 gives
            // level 2, while meta-data 7 falls back to the stored value.
            val level = try {
                val valueInt: Int?
                val metaValue = MetaDataReader.getMetaData(AdConfig.appContext, "ox.sdk.event.level")
                // A missing entry becomes -1, which fails the range test below and so also leads
                // to the stored level.
                if (metaValue == null) {
                    valueInt = -1
                } else if (metaValue is Int) {
                    valueInt = metaValue
                } else {
                    // Non-Int meta-data, such as a String, is treated the same as a missing entry.
                    valueInt = null
                }
                // Only levels 0 to 3 from the manifest are used, anything else falls back to the stored level
                if (valueInt != null && valueInt in 0..3) valueInt else null
            } catch (e: Throwable) {
                // A failure while reading meta-data is only printed, and the event still goes
                // through with the stored level.
                e.printStackTrace()
                null
            } ?: o06f.i("adsdk_log_level", 0)
            logWithLevel(eventName, bundle, level)
        }

        // Sends the event when it belongs to one of the lists enabled by the level
        private fun logWithLevel(eventName: String?, bundle: Bundle?, level: Int) {
            // Level 0 sends nothing beyond the adMemoryEvents already handled by logEvent.
            if (level == 0) return
            // Levels are cumulative: level 1 checks list 1, level 2 checks lists 1 and 2, and
            // level 3 checks all three. The first list containing the name sends the event and
            // returns, so an event in several lists is sent once. A stored level above 3 behaves
            // like 3, a negative one sends nothing, and at level 2 an event found only in list 3
            // is not sent.
            if (level >= 1) {
                if (AnalyticsEventLists.eventsByType[1]?.contains(eventName) == true) {
                    sendEventToSdks(eventName, bundle)
                    return
                }
            }
            if (level >= 2) {
                if (AnalyticsEventLists.eventsByType[2]?.contains(eventName) == true) {
                    sendEventToSdks(eventName, bundle)
                    return
                }
            }
            if (level >= 3 && AnalyticsEventLists.eventsByType[3]?.contains(eventName) == true) {
                sendEventToSdks(eventName, bundle)
            }
        }

        // Checks the flag bit of the given ad format (1 banner, 2 MREC, 4 interstitial, 8 rewarded)
        @JvmStatic
        fun isSupportedAdFormat(format: String?): Boolean = when {
            // A null or empty format is never flagged. Other strings are compared
            // case-insensitively against both the plain names and the MaxAdFormat labels, and the
            // LEADER label shares the banner check.
            TextUtils.isEmpty(format) -> false
            "BANNER".equals(format, true) || MaxAdFormat.BANNER.label.equals(format, true)
                    || MaxAdFormat.LEADER.label.equals(format, true) -> o06f.s(1)
            "MREC".equals(format, true) || MaxAdFormat.MREC.label.equals(format, true) -> o06f.s(2)
            "INTERSTITIAL".equals(format, true) || MaxAdFormat.INTERSTITIAL.label.equals(format, true) -> o06f.s(4)
            "REWARDED".equals(format, true) || MaxAdFormat.REWARDED.label.equals(format, true) -> o06f.s(8)
            else -> false
        }

        // Upgrade dialog
        @JvmStatic
        fun showUpgradeDialog(mainActivityCallback: MainActivityCallback, show: Boolean, upgradeInfo: UpgradeInfo) {
            val activity = mainActivityCallback.activity
            // Nothing is shown when the caller passes show=false or the activity is already
            // finishing, so no dialog is attached to a closing window.
            if (!show || activity.isFinishing) {
                return
            }
            // Compulsory upgrades skip this gate and are shown on every call. Optional ones are
            // shown once per newer version code.
            if (!upgradeInfo.isCompulsoryUpgrading) {
                val storedVersion = MMKV.defaultMMKV().decodeInt("remote_version_code", 0)
                // A remote version code above the stored one re-arms the flag. For example, stored
                // 10 and remote 11 sets it true, so the dialog appears once for version 11.
                if (upgradeInfo.intVersioncode > storedVersion) {
                    MMKV.defaultMMKV().encode("pref_should_show_update_dialog", true)
                }
                // The flag defaults to true, so an optional upgrade is also shown the first time,
                // before any flag or version was stored.
                if (!MMKV.defaultMMKV().decodeBool("pref_should_show_update_dialog", true)) {
                    return
                }
                // Clearing the flag before showing makes later calls for the same version code
                // return at the check above.
                MMKV.defaultMMKV().encode("pref_should_show_update_dialog", false)
            }
            // The remote version code is stored on every path that reaches this point, including
            // compulsory upgrades, so the next comparison starts from it.
            MMKV.defaultMMKV().encode("remote_version_code", upgradeInfo.intVersioncode)
            val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_upgrade, null)
            val create = AlertDialogBuilder(activity, 0).setView(inflate).create()
            create.window?.setBackgroundDrawableResource(R.color.transparent)
            create.window?.setDimAmount(0.8f)
            // The dialog width is the screen width minus 32 dp in total.
            create.window?.attributes?.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(32)
            // Neither back presses nor outside touches dismiss the dialog.
            create.setCancelable(false)
            create.setCanceledOnTouchOutside(false)
            val textView = inflate.findViewById<TextView>(R.id.tv_content)
            val imageView = inflate.findViewById<ImageView>(R.id.iv_close)
            val appCompatButton = inflate.findViewById<AppCompatButton>(R.id.btn_update)
            // INVISIBLE rather than GONE hides the close icon but keeps its space, so the layout
            // does not shift for compulsory upgrades.
            if (upgradeInfo.isCompulsoryUpgrading) {
                imageView.visibility = View.INVISIBLE
            } else {
                imageView.visibility = View.VISIBLE
            }
            textView.text = upgradeInfo.strWhatsNew
            imageView.alpha = 0.5f
            // The close icon and the update button each get their own UpgradeDialogListener, built
            // from the same dialog, info and activity passed in different orders.
            CommonUtils.setOnClickAction(imageView, UpgradeDialogListener(create, upgradeInfo, activity))
            CommonUtils.setOnClickAction(appCompatButton, UpgradeDialogListener(activity, upgradeInfo, create))
            create.show()
        }

        // Logs the message tagged with the class name of the object
        @JvmStatic
        fun logExtensionWithTag(obj: Any, message: String) {
            AdLog.debug(obj.javaClass.simpleName, message)
        }

        // Goes through logEvent, so this error is still subject to the level filtering. A null or
        // empty error leaves out the Error key, and only the session id is sent.
        @JvmStatic
        fun logInstallDayError(error: String?) {
            val bundle = Bundle()
            if (!TextUtils.isEmpty(error)) {
                bundle.putString("Error", error)
            }
            bundle.putLong("Session_ID", AdSdkInitializer.sessionId)
            logEvent("Ad_Get_Install_Day_Error", bundle)
        }

        // Class name logger
        @JvmStatic
        fun logWithClassTag(obj: Any, message: String) {
            AdLog.debug(obj.javaClass.simpleName, message)
        }

        // Compares two primitive longs by value, callable from Java as a static method.
        @JvmStatic
        fun areLongsEqual(first: Long, second: Long): Boolean = first == second

        // Coerces the rounded fraction between the packed value and its base
        @JvmStatic
        fun computeCoercedOffset(packed: Long, force: Boolean, mode: Int, fraction: Float): Long {
            // Modes 2, 4 and 5 act like force=true: either one lets the packed base value serve as
            // the bound.
            val modeFlag = mode == 2 || mode == 4 || mode == 5
            // When neither force nor one of those modes applies, or PackedBits reports the packed
            // value as invalid, the bound is Int.MAX_VALUE instead of the base value.
            val base = if ((force || modeFlag) && PackedBits.isValid(packed)) PackedBits.getBaseValue(packed) else Int.MAX_VALUE
            val value = PackedBits.getValue(packed)
            // When value equals base, the fraction is ignored and base is used directly. Otherwise
            // the fraction is rounded first, e.g. 12.6 becomes 13, and passed to DBUtil.clampInt
            // with value and base as bounds.
            val res = if (value != base) {
                DBUtil.clampInt(Math.round(fraction), value, base)
            } else {
                base
            }
            // The result goes in as the second argument, with zeros in the first and third, and
            // the original flags are carried over from the input.
            return WorkScheduler.packDimensionsSwapped(0, res, 0, PackedBits.getFlags(packed))
        }

        // Parses a media type string into type, subtype and parameters
        @JvmStatic
        fun parseMimeType(value: String): ConsentState {
            // matchAt requires TYPE_PATTERN to match exactly at index 0, with no skipping of
            // leading text, otherwise the string is rejected.
            val matchResult = ConsentState.TYPE_PATTERN.matchAt(0, value)
                ?: throw IllegalArgumentException("No subtype found for: \"$value\"")
            // Locale.ROOT keeps lowercasing independent of the device language. Only type and
            // subtype are normalized; parameter names and values keep their case.
            val locale = Locale.ROOT
            val type = matchResult.groupValues[1].lowercase(locale)
            val subtype = matchResult.groupValues[2].lowercase(locale)
            val arrayList = ArrayList<String>()
            // Each parameter must match SUBTYPE_PATTERN exactly where the previous match ended, so
            // any text the pattern cannot read fails the whole string.
            var index = matchResult.range.last + 1
            while (index < value.length) {
                val parameter = ConsentState.SUBTYPE_PATTERN.matchAt(index, value)
                    ?: throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"${value.substring(index)}\" for: \"$value\""
                    )
                val groupValues = parameter.groups
                val name = groupValues[1]?.value
                // A match without a name group consumes its text and adds nothing to the
                // parameters.
                if (name == null) {
                    index = parameter.range.last + 1
                    continue
                }
                // Groups 2 and 3 are alternative forms of the value. When group 2 did not take
                // part, group 3 is expected, and the !! throws if neither matched.
                var parameterValue = groupValues[2]?.value
                if (parameterValue == null) {
                    parameterValue = groupValues[3]!!.value
                } else if (parameterValue.startsWith('\'') && parameterValue.endsWith('\'') && parameterValue.length > 2) {
                    // Strip single quotes around the value
                    parameterValue = parameterValue.substring(1, parameterValue.length - 1)
                }
                // Names and values are stored flat in alternating order, so one parameter adds two
                // entries. Repeated names are all kept.
                arrayList.add(name)
                arrayList.add(parameterValue)
                index = parameter.range.last + 1
            }
            // The untouched input string is kept alongside the parsed parts.
            return ConsentState(value, type, subtype, arrayList.toTypedArray())
        }

        // The cast expects a ContentTypeSet; any other AndroidContentType implementation throws
        // ClassCastException here.
        @JvmStatic
        fun toAndroidContentTypes(contentType: AndroidContentType): Array<String> =
            (contentType as ContentTypeSet).values.toTypedArray()

        // The list is copied into a new ArrayList before it goes into the extra, so later changes
        // to the caller's list do not reach the intent.
        @JvmStatic
        fun createMultiImageIntent(context: Context, list: ArrayList<String>, position: Int): Intent {
            return Intent(context, MultiImageScaleActivity::class.java)
                .putStringArrayListExtra("imageList", ArrayList(list))
                .putExtra("position", position)
        }

        // An absent key yields null instead of the JSONException that getString raises for a
        // missing key.
        @JvmStatic
        @Throws(JSONException::class)
        fun getJsonStringOrNull(key: String, jsonObject: JSONObject): String? =
            if (jsonObject.has(key)) {
                jsonObject.getString(key)
            } else null

        // Tooltip support for API levels below 26
        @JvmStatic
        fun setTooltipText(view: View, sequence: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipCompat.setTooltipText(view, sequence)
                return
            }
            // Below 26, appcompat's handler cancels a pending tooltip for this view, and empty text
            // hides an active one and removes its long-click and hover handling.
            TooltipCompat.setTooltipText(view, sequence)
        }

        // Fetches remote config and schedules RemoteConfigWorker
        @JvmStatic
        fun initRemoteConfig(context: Context) {
            // The whole setup is wrapped so that a failure while fetching or scheduling is only
            // printed and never reaches the caller.
            try {
                // activate() runs on the main thread only after fetch(3600L) succeeds, while the
                // MultiTypeHelper(1) completion listener is called with the final outcome either
                // way.
                o02z.k().fetch(3600L)
                    .onSuccessTask(TaskExecutors.MAIN_THREAD) { o02z.k().activate() }
                    .addOnCompleteListener(MultiTypeHelper(1) as com.google.android.gms.tasks.OnCompleteListener<Boolean>)

                // The worker first runs after 3600000 ms, one hour, the same span as the 3600
                // passed to fetch.
                val builder = OneTimeWorkRequest.Builder(RemoteConfigWorker::class.java)
                    .setInitialDelay(3600000L, TimeUnit.MILLISECONDS)
                builder.addTag("RemoteConfigWorker")
                val build = builder.build()
                val workManager = WorkManager.getInstance(context)
                // Unique work with KEEP means a pending RemoteConfigWorker job is neither replaced
                // nor has its delay reset when this runs again.
                workManager.enqueueUniqueWork("RemoteConfigWorker", ExistingWorkPolicy.KEEP, build)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Wraps the single string in a one-element set.
        @JvmStatic
        fun fromStringToId(value: String): ContentTypeSet {
            return ContentTypeSet(setOf(value))
        }

        // Builds the common bundle of an ad request, including version and network details
        @JvmStatic
        fun buildAdRequestBundle(
            adFormat: AdFormat,
            adUnitId: String,
            placement: String?,
            requestTag: Long
        ): Bundle {
            // Keys here are capitalized; sendEventToSdks reads AdFormat first and falls back to
            // the lowercase adformat key used by the MAX revenue bundle.
            val bundle = Bundle()
            bundle.putString("AdFormat", adFormat.name)
            bundle.putString("AdUnitId", adUnitId)
            bundle.putLong("Request_Tag", requestTag)
            bundle.putLong("Session_ID", AdSdkInitializer.sessionId)
            // A null placement leaves the key out rather than storing a null value.
            if (placement != null) {
                bundle.putString("Placement", placement)
            }
            // Without an application context the bundle holds only the request fields, with no
            // Version, NetworkType or NetworkState entries.
            val context = AdConfig.appContext
            if (context != null) {
                val versionName = try {
                    // If package info cannot be found, Version is stored as null rather than
                    // dropped.
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                bundle.putString("Version", versionName)

                // Network codes: 0 not connected, 1 to 3 from the telephony type, 4 unresolved
                // default, 5 Wi-Fi, and 6 for other mobile types or a missing phone-state
                // permission. A VPN adds 10 on top.
                var networkType = 4
                var isVpn = false
                // Any failure during VPN detection is swallowed and leaves isVpn false.
                try {
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                    val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (caps != null) {
                        // When the active network reports capabilities, the VPN transport flag
                        // decides. The interface scan below runs only when getNetworkCapabilities
                        // returns null.
                        isVpn = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    } else {
                        // Without capabilities, a running tun0 interface means a VPN
                        val upInterfaces = ArrayList<String>()
                        // Errors while listing interfaces are ignored, which leaves the list
                        // partial or empty, so tun0 is not found.
                        try {
                            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                            for (networkInterface in interfaces) {
                                if (networkInterface.isUp) {
                                    upInterfaces.add(networkInterface.name)
                                }
                            }
                        } catch (e: Exception) {
                        }
                        isVpn = upInterfaces.contains("tun0")
                    }
                } catch (e: Exception) {
                }

                // The offset packs both facts into one number; for example, Wi-Fi over a VPN is
                // reported as 15, and Wi-Fi alone as 5.
                val vpnOffset = if (isVpn) 10 else 0

                // activeNetworkInfo is read again at each use, so this check, the Wi-Fi check and
                // NetworkState can see different states if the network changes in between.
                val activeNetwork = (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                if (activeNetwork == null || !activeNetwork.isConnected) {
                    networkType = 0
                } else {
                    val currentNetwork = (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    // Type 1 is ConnectivityManager.TYPE_WIFI, which yields code 5 without
                    // consulting telephony.
                    if (currentNetwork != null && currentNetwork.isConnected && currentNetwork.type == 1) {
                        networkType = 5
                    } else if (PermissionCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                        val telephonyType = (context.getSystemService("phone") as TelephonyManager).networkType
                        // Type 20 keeps the default value 4
                        if (telephonyType != 20) {
                            // TelephonyManager network types are grouped into codes 1, 2 and 3.
                            // For example, type 13 on a VPN ends up as 10 + 3 = 13, and an
                            // unlisted type such as 0 gives 6.
                            networkType = when (telephonyType) {
                                1, 2, 4, 7, 11 -> 1
                                3, 5, 6, 8, 9, 10, 12, 14, 15 -> 2
                                13 -> 3
                                else -> 6
                            }
                        }
                    } else {
                        networkType = 6
                    }
                }

                val typeValue = vpnOffset + networkType

                val stateNetwork = (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                // NetworkState is 1 only when a connected active network exists, independent of
                // the VPN offset.
                val networkState = if (stateNetwork != null && stateNetwork.isConnected) 1 else 0

                bundle.putInt("NetworkType", typeValue)
                bundle.putInt("NetworkState", networkState)
            }
            return bundle
        }

        @JvmStatic
        fun postAdRevenueTask(
            value: Double,
            code: Int,
            tag: Long,
            adTag: Long,
            time: Long,
            duration: Long,
            adFormat: AdFormat,
            adUnitId: String,
            placement: String,
            networkName: String,
            extra: String,
            message: String
        ) {
            // The task runs later on the main thread, never inside the caller. The arguments are
            // reordered for AdAdapterCloseTask, with time placed before tag and adTag.
            val mainThreadHandler = AdThreads.mainThreadHandler
            (mainThreadHandler.target as android.os.Handler).post(
                AdAdapterCloseTask(value, code, time, tag, adTag, duration, adFormat, adUnitId, placement, networkName, extra, message)
            )
        }

        /**
         * Reports the close of a native interstitial (AdAdapterCloseTask) from its times: the
         * showing duration runs from showTime to closeTime, the request tag is the request time.
         */
        @JvmStatic
        fun trackAdClosed(
            revenue: Double,
            networkResponses: Int,
            latencyMillis: Long,
            closeTime: Long,
            requestTime: Long,
            showTime: Long,
            placement: String?,
            adUnitId: String?,
            adTag: Long,
            networkName: String?,
            waterfallName: String?,
            creativeId: String?
        ) {
            (AdThreads.mainThreadHandler.target as android.os.Handler).post(
                AdAdapterCloseTask(revenue, networkResponses, requestTime, latencyMillis, closeTime - showTime, adTag,
                    AdFormat.INTERSTITIAL, adUnitId, placement, networkName, waterfallName, creativeId)
            )
        }

        @JvmStatic
        fun postAdEventTask(tag: Long, adFormat: AdFormat, adUnitId: String, placement: String, extra: String, message: String) {
            // Posted the same way as postAdRevenueTask. ListenerInterruptLogger receives message
            // before extra, the reverse of this method's parameter order.
            val mainThreadHandler = AdThreads.mainThreadHandler
            (mainThreadHandler.target as android.os.Handler).post(
                ListenerInterruptLogger(tag, adFormat, adUnitId, placement, message, extra)
            )
        }

        // MAX SDK revenue forwarding
        @JvmStatic
        fun logMaxImpressionRevenue(maxAd: MaxAd, defaultPlacement: String, requestTag: Long, adTag: Long) {
            // Revenue is given to RevenueTracker before the format check, so it is counted even
            // when the format check makes this method return without building a bundle.
            RevenueTracker.track(maxAd.revenue)
            if (isSupportedAdFormat(maxAd.format.label)) {
                return
            }
            val revenue = maxAd.revenue
            // The country code comes from the AppLovin SDK configuration for the app context, not
            // from the ad itself.
            val countryCode = AppLovinSdk.getInstance(AdConfig.appContext).configuration.countryCode
            val adUnitId = maxAd.adUnitId
            val networkName = maxAd.networkName
            val networkPlacement = maxAd.networkPlacement
            val creativeId = maxAd.creativeId
            val placement = maxAd.placement
            val label = maxAd.format.label
            val bundle = Bundle()

            // Optional fields are added only when non-empty, so blank values from the ad never
            // appear as entries.
            bundle.putString("adUnitIdentifier", adUnitId)
            if (!TextUtils.isEmpty(networkName)) {
                bundle.putString("networkName", networkName)
            }
            if (!TextUtils.isEmpty(networkPlacement)) {
                bundle.putString("networkPlacement", networkPlacement)
            }
            if (!TextUtils.isEmpty(creativeId)) {
                bundle.putString("creativeIdentifier", creativeId)
            }
            // The ad's own placement wins; defaultPlacement is used only when the ad has none.
            if (!TextUtils.isEmpty(placement)) {
                bundle.putString("placement", placement)
            } else {
                bundle.putString("placement", defaultPlacement)
            }
            bundle.putDouble("revenue", revenue)
            if (!TextUtils.isEmpty(label)) {
                bundle.putString("adformat", label)
            }
            if (!TextUtils.isEmpty(countryCode)) {
                bundle.putString("country", countryCode)
            }
            // core_level is a constant 0 for every MAX impression sent here.
            bundle.putInt("core_level", 0)
            bundle.putLong("Request_Tag", requestTag)
            bundle.putLong("Ad_Tag", adTag)
            bundle.putLong("Session_ID", AdSdkInitializer.sessionId)
            // Any Throwable from the plugin is caught and discarded, so a reporting failure does
            // not propagate to the caller.
            try {
                OxDiscoveryPlugin.INSTANCE.logMaxImpressionRevenue(AdConfig.appContext, bundle)
            } catch (e: Throwable) {
                e.toString()
            }
        }

        // Event routing + frequency counter
        @JvmStatic
        fun sendEventToSdks(eventName: String?, bundle: Bundle?) {
            // Prefers the capitalized AdFormat key written by buildAdRequestBundle and falls back
            // to the lowercase adformat key from the MAX revenue bundle. A null bundle never
            // matches.
            val isFormatSupported = if (bundle != null) {
                val string = bundle.getString("AdFormat")
                isSupportedAdFormat(if (TextUtils.isEmpty(string)) bundle.getString("adformat") else string)
            } else false
            // When the format check returns true, the event is dropped completely: no plugin call,
            // no frequency count and no revenue hand-off.
            if (isFormatSupported) return

            try {
                // An Exception in any of these three calls is discarded, and the counting below
                // still runs.
                KeywordsHolder.getInstance()
                KeywordsHolder.reportAdjustIdToFirebase()
                OxFirebasePlugin.trackEvent(AdConfig.appContext, eventName, bundle)
            } catch (e: Exception) {
                e.toString()
            }
            // Only ltvSegments events are counted, one counter per name, under the key
            // frequency_of followed directly by the event name, with no separator.
            if (AnalyticsEventLists.ltvSegments.contains(eventName)) {
                val context = AdConfig.appContext
                val sharedPreferences = context?.getSharedPreferences("PrilaRen_events_frequency", 0)
                val sb = StringBuilder()
                sb.append("frequency_of")
                sb.append(eventName)
                val key = sb.toString()
                val storedCount = sharedPreferences?.getInt(key, 0) ?: 0
                // The counter starts again from 1 once it has reached Int.MAX_VALUE
                val count = if (storedCount != Int.MAX_VALUE) storedCount else 0
                // apply writes asynchronously. With a null context every preference step is
                // skipped through the safe calls, so nothing is counted.
                sharedPreferences?.edit()?.putInt(key, count + 1)?.apply()
            }
            // Total revenue events also pass their revenue to o06f.A once BaseApplication has an
            // instance. The amount defaults to 0.0 when the bundle has no revenue entry.
            if (BaseApplication.instance != null && eventName == EVENT_TOTAL_ADS_REVENUE_001 && bundle != null) {
                o06f.A(bundle.getDouble("revenue", 0.0))
            }
        }

        @JvmStatic
        fun pointerIdToString(value: Long): String {
            return "PointerId(value=$value)"
        }

        // The leading int is a presence marker. Zero means null and nothing more is read; any
        // other value means the object follows and the creator reads it from the current position.
        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        // Node point-in-bounds check in root coordinates
        @JvmStatic
        fun isPointInBounds(node: LayoutNode, position: Long): Boolean {
            // Both the node element and the tail of the owner's outer coordinator must be
            // attached. Otherwise no root position is available and the check returns false.
            if (!node.element.isAttached) return false
            val layoutCoordinator = LayoutUtils.getOwner(node).nodes.outerCoordinator as LayoutCoordinator
            if (!layoutCoordinator.tail.isAttached) return false
            // Converts the local origin to root coordinates. The returned long packs two floats, x
            // in the high 32 bits and y in the low 32 bits, which the shifts and masks below
            // unpack.
            val rootOffset = layoutCoordinator.localToRoot(0L)
            val left = Float.fromBits((rootOffset shr 32).toInt())
            val top = Float.fromBits((rootOffset and 4294967295L).toInt())
            // Size packs integer width in the high 32 bits and integer height in the low 32 bits,
            // unlike the float-packed offset and position.
            val size = node.size
            val bottom = (size and 4294967295L).toInt() + top
            val x = Float.fromBits((position shr 32).toInt())
            // Edges are inclusive on every side; for example, left 10 and width 20 accept x from
            // 10 through 30.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((position and 4294967295L).toInt())
                return top <= y && y <= bottom
            }
            return false
        }

        /**
         * Runs the update with [list], then invokes every collected clean-up action.
         * Failures of the clean-up actions are combined and the first one is thrown.
         */
        @JvmStatic
        suspend fun invokeAllSuspending(list: List<Any?>, api: MigrationApi) {
            // The collector starts empty and is handed to MigrationBlock. Only what it holds after
            // updateData returns is run, and if updateData throws, no clean-up runs at all.
            val deferred = ArrayList<suspend () -> Any?>()
            api.updateData(MigrationBlock(list, deferred, null))

            // Every clean-up still runs after an earlier one fails. Later failures are attached to
            // the first one as suppressed exceptions.
            var largest: Throwable? = null
            for (cleanUp in deferred) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val existing = largest
                    if (existing == null) {
                        largest = e
                    } else {
                        existing.addSuppressed(e)
                    }
                }
            }

            largest?.let { throw it }
        }

        // Trims the value to at most 99 characters
        @JvmStatic
        fun truncateToMaxLength(value: String?): String? {
            // Null and strings of up to 99 characters are returned unchanged; for example, a
            // 120-character string becomes its first 99 characters.
            return value?.takeIf { it.length > 99 }
                ?.let { value.substring(0, 99) } ?: value
        }
    }
}
