/*
 * Gathers several unrelated adapters and helpers in one class, whose kind field chooses what zza()
 * returns. An instance can serve as a source of values from Google measurement internals, an
 * EventBus logger that writes to Android Log, a Glide loader factory from URL to InputStream, a
 * datatransport scheduler config provider, and media3 and reward implementations that either throw
 * or return fixed values. The companion holds static helpers for MD5 hex hashing, Facebook
 * event-name checks with a shared cache of accepted names, okio path conversion, WebView setup,
 * mapping logging levels to Android priorities, launching image crop, and piecewise linear curve
 * lookup.
 */
package app.navigation

import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.load.model.MultiModelLoaderFactory as AdEventCallback2
import com.bumptech.glide.load.model.ModelLoader as MediaItemViewHolder
import com.bumptech.glide.load.model.GlideUrl as StyleSectionViewHolder
import com.bumptech.glide.load.model.ModelLoaderFactory as ViewHolderFactory
import com.bumptech.glide.load.model.stream.UrlLoader as WrappedViewHolder
import android.content.Intent
import android.graphics.Canvas
import android.util.Log
import android.webkit.WebView
import app.callbacks.BaseInsetsListener
import app.callbacks.BaseActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterImageCropActivity
import com.amazon.device.ads.AdRegistration
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzagy
import com.google.android.gms.internal.measurement.zzahn
import com.google.android.gms.internal.measurement.zzaht
import com.google.android.gms.internal.measurement.zzaic
import com.google.android.gms.internal.measurement.zzaif
import com.google.android.gms.measurement.internal.d_2
import config.DebugConfigurable
import androidx.media3.extractor.text.SubtitleParser as DayConfigItem
import androidx.media3.extractor.text.SubtitleParser.Factory as DialogCallback
import androidx.media3.extractor.SeekMap as ImageDownloader
import androidx.media3.extractor.TrackOutput as PositionResult
import androidx.media3.extractor.ExtractorOutput as ProgressListener
import encoding.HexEncoder
import org.greenrobot.eventbus.Logger
import java.io.File
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.logging.Level
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import overlay.OverlayDrawer
import okio.Path as FilePath
import okio.Buffer as TextBuffer
import okio.Path.Companion.toPath
import com.google.android.datatransport.Priority as DeliveryPriority
import javax.inject.Provider as ValueProvider
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig as PriorityScheduleConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue as PriorityScheduleEntry
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag as ScheduleFlag
import app.shape.ShapeFactory
import state.StateHolder
import androidx.media3.common.Format as CountdownTickTimer

class SdkFactory(@JvmField val kind: Int) :
    DebugConfigurable,
    RewardItem,
    d_2,
    OverlayDrawer,
    DialogCallback,
    ProgressListener,
    ViewHolderFactory<java.net.URL, InputStream>,
    ValueProvider<Any>,
    Logger {
    /**
     * The no-argument constructor gives kind 29, which zza() handles like any other kind it does
     * not list.
     */
    constructor() : this(29)

    /**
     * Each kind from 6 to 15 calls one static method in the measurement package, and some numeric
     * results are converted with toInt(); every other kind, including 16 and the default 29,
     * returns zzaht.zza().
     */
    override fun zza(): Any {
        return when (kind) {
            6 -> zzagy.zzb()
            7 -> zzags.zzaq().toInt()
            8 -> zzags.zzL()
            9 -> zzags.zzax()
            10 -> zzags.zzau().toInt()
            11 -> zzaic.zzb()
            12 -> zzags.zzr().toInt()
            13 -> zzags.zzY().toInt()
            14 -> zzahn.zzb()
            15 -> zzaif.zze()
            else -> zzaht.zza()
        }
    }

    /**
     * As a RewardItem it reports a fixed amount of 1.
     */
    override fun getAmount(): Int = 1

    override fun getType(): String = ""

    /**
     * seekMap, track and endTracks all throw UnsupportedOperationException, so this object cannot
     * take extractor output.
     */
    override fun seekMap(listener: ImageDownloader) {
        throw UnsupportedOperationException()
    }

    override fun track(a: Int, b: Int): PositionResult {
        throw UnsupportedOperationException()
    }

    /**
     * Messages at Level.OFF are dropped; all others go to Android Log under the tag EventBus, with
     * the priority chosen by toAndroidPriority.
     */
    override fun log(level: Level, message: String) {
        if (level == Level.OFF) return
        Log.println(toAndroidPriority(level), "EventBus", message)
    }

    override fun withDebug(debug: Boolean): DebugConfigurable = this

    override fun flush() {
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    /**
     * As a SubtitleParser.Factory it supports no format, and create throws if it is called anyway.
     */
    override fun supportsFormat(timer: CountdownTickTimer): Boolean = false

    override fun drawOverlay(canvas: Canvas): Boolean = true

    override fun getCueReplacementBehavior(timer: CountdownTickTimer): Int {
        return 1
    }

    /**
     * Wraps the GlideUrl-to-InputStream loader that the multi-factory supplies, so URL requests go
     * through the GlideUrl loading path.
     */
    override fun build(callback: AdEventCallback2): MediaItemViewHolder<java.net.URL, InputStream> {
        return WrappedViewHolder(callback.build(StyleSectionViewHolder::class.java, InputStream::class.java))
    }

    override fun create(timer: CountdownTickTimer): DayConfigItem {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun teardown() {
    }

    /**
     * Works like the two-argument log, but appends the throwable's stack trace after a newline.
     */
    override fun log(level: Level, message: String, throwable: Throwable) {
        if (level == Level.OFF) return
        Log.println(
            toAndroidPriority(level),
            "EventBus",
            message + "\n" + Log.getStackTraceString(throwable),
        )
    }

    /**
     * Times are in milliseconds: DEFAULT has a base delta of 30000 (30 s), HIGHEST 1000 (1 s) and
     * VERY_LOW 86400000 (24 h), and all three cap the delay at 86400000.
     */
    override fun get(): Any {
        val clock = ShapeFactory(29)
        // Scheduling limits per priority; the lowest priority also waits for an idle device.
        val configs = HashMap<DeliveryPriority, PriorityScheduleEntry>()
        val noFlags = Collections.emptySet<ScheduleFlag>()
        if (noFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[DeliveryPriority.DEFAULT] = PriorityScheduleEntry.builder().setDelta(30000L).setMaxAllowedDelay(86400000L).setFlags(noFlags).build()
        if (noFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[DeliveryPriority.HIGHEST] = PriorityScheduleEntry.builder().setDelta(1000L).setMaxAllowedDelay(86400000L).setFlags(noFlags).build()
        if (noFlags == null) {
            throw NullPointerException("Null flags")
        }
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(ScheduleFlag.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[DeliveryPriority.VERY_LOW] = PriorityScheduleEntry.builder().setDelta(86400000L).setMaxAllowedDelay(86400000L).setFlags(idleFlags).build()
        // Fails at once if any Priority constant has no entry; each key counts once in the map, so
        // every constant must be among the three added above.
        if (configs.keys.size < DeliveryPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        // Each map entry is copied into the builder through addConfig, and the clock lambda reads
        // timeMillis from the ShapeFactory(29) on every call rather than once.
        return PriorityScheduleConfig.builder().setClock { clock.timeMillis }.apply { configs.forEach { (priority, value) -> addConfig(priority, value) } }.build()
    }

    companion object {
        /**
         * Volatile, so a value written by one thread is seen by other threads without locking.
         */
        @Volatile
        @JvmField
        var instance: SdkFactory? = null

        @JvmStatic
        fun md5Hex(input: String?): String {
            // Hashes the UTF-8 bytes with MD5 and hex-encodes the 16-byte digest; a missing MD5
            // algorithm returns "0" and an encoding failure returns "1", while a null input throws
            // at the cast and neither handler catches it.
            return try {
                val digest = MessageDigest.getInstance("MD5")
                val charset = Charset.forName("UTF-8")
                val bytes = (input as String).toByteArray(charset)
                digest.update(bytes, 0, bytes.size)
                HexEncoder.encode(digest.digest())
            } catch (e: NoSuchAlgorithmException) {
                "0"
            } catch (e: UnsupportedEncodingException) {
                "1"
            }
        }

        @JvmStatic
        fun validateEventName(eventName: String?) {
            // Rejects null, empty, and longer than MAX_EVENT_NAME_LENGTH, so lengths from 1 to 40
            // pass this step.
            if (eventName == null || eventName.length == 0 || eventName.length > MAX_EVENT_NAME_LENGTH) {
                throw com.facebook.FacebookException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        eventName ?: "<None Provided>",
                        MAX_EVENT_NAME_LENGTH,
                    ),
                )
            }
            val validatedNames = validatedIdentifiers
            var alreadySeen: Boolean
            // The lookup and the later add each take the set's lock on their own, so two threads
            // may both run the pattern check for a new name; adding it twice still leaves one
            // entry.
            synchronized(validatedNames) { alreadySeen = validatedNames.contains(eventName) }
            if (!alreadySeen) {
                // The first character must be a letter, digit or underscore, and later characters
                // may also be a space or hyphen: "my_event-1" passes, while " x" and "-x" throw.
                val pattern = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")
                if (!pattern.matcher(eventName).matches()) {
                    throw com.facebook.FacebookException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, " +
                                "and not start with a " +
                                "space or hyphen.",
                            eventName,
                        ),
                    )
                }
                synchronized(validatedNames) { validatedNames.add(eventName) }
            }
        }

        @JvmStatic
        fun fromString(path: String): FilePath {
            // Passes the string through an okio Buffer as UTF-8, then converts it with normalize
            // set to false, so segments such as ".." stay in the path.
            val buffer = TextBuffer()
            buffer.writeUtf8(path)
            return buffer.readUtf8().toPath(false)
        }

        @JvmStatic
        fun fromFile(xmlFile: File): FilePath = fromString(xmlFile.toString())

        @JvmStatic
        fun configureWebSettings(webView: com.amazon.aps.ads.util.adview.o05v) {
            // With null settings, setup ends with nothing changed, including the debugging switch
            // below.
            val webSettings = webView.settings ?: return

            // Remote WebView debugging follows the ad SDK's test mode, and this static switch
            // applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(AdRegistration.isTestMode())

            webSettings.javaScriptEnabled = true
            webSettings.allowContentAccess = true
            webSettings.domStorageEnabled = true
            webSettings.setAppCacheEnabled(true)
            webSettings.allowFileAccess = false
            webSettings.loadsImagesAutomatically = true
            webSettings.mediaPlaybackRequiresUserGesture = false
            webSettings.blockNetworkImage = false
        }

        @JvmStatic
        fun toAndroidPriority(level: Level): Int {
            // Goes by java.util.logging's numeric levels: below FINE (500) gives VERBOSE, below
            // INFO (800) DEBUG, below WARNING (900) INFO, below SEVERE (1000) WARN, and anything
            // higher ERROR; for example, CONFIG (700) gives DEBUG and FINER (400) gives VERBOSE.
            val value = level.intValue()
            return when {
                value < Level.INFO.intValue() -> {
                    if (value < Level.FINE.intValue()) {
                        Log.VERBOSE
                    } else {
                        Log.DEBUG
                    }
                }

                value < Level.WARNING.intValue() -> {
                    Log.INFO
                }

                value < Level.SEVERE.intValue() -> {
                    Log.WARN
                }

                else -> {
                    Log.ERROR
                }
            }
        }

        /**
         * 启动图片裁剪页面
         *
         * @param activity 调用图片裁剪页面的Activity
         * @param launcher 启动裁剪页面所用的启动器
         * @param imgPath  需要裁剪的图片地址
         * @param styId    滤镜样式ID
         * @param cateId   滤镜分类ID
         * @param prop     图片比例
         * @param type     是否显示金币
         */
        @JvmStatic
        fun launchImageCrop(
            activity: BaseActivity<*>?,
            launcher: ActivityResultLauncher<Intent>,
            imgPath: String?,
            styId: String,
            cateId: String,
            prop: String?,
            type: Boolean,
        ) {
            // Each argument travels as an extra under a fixed key, and the crop result comes back
            // through the callback the launcher was registered with.
            val intent = Intent(activity, FilterImageCropActivity::class.java)
                .putExtra("image_path", imgPath)
                .putExtra("filter_sty_id", styId)
                .putExtra("filter_cate_id", cateId)
                .putExtra("img_proportion", prop)
                .putExtra("filter_crop_show_coin", type)
            launcher.launch(intent)
        }

        /**
         * Shared preset instances for kinds 6 to 16; kind 16 matches no listed case in zza() and
         * falls to its default branch.
         */
        @JvmField
        val FLAG_SUPPLIER_6 = SdkFactory(6)

        @JvmField
        val FLAG_SUPPLIER_7 = SdkFactory(7)

        @JvmField
        val FLAG_SUPPLIER_8 = SdkFactory(8)

        @JvmField
        val FLAG_SUPPLIER_9 = SdkFactory(9)

        @JvmField
        val FLAG_SUPPLIER_10 = SdkFactory(10)

        @JvmField
        val FLAG_SUPPLIER_11 = SdkFactory(11)

        @JvmField
        val FLAG_SUPPLIER_12 = SdkFactory(12)

        @JvmField
        val FLAG_SUPPLIER_13 = SdkFactory(13)

        @JvmField
        val FLAG_SUPPLIER_14 = SdkFactory(14)

        @JvmField
        val FLAG_SUPPLIER_15 = SdkFactory(15)

        @JvmField
        val FLAG_SUPPLIER_16 = SdkFactory(16)

        /**
         * Limit used by validateEventName; a name of exactly 40 characters is still accepted.
         */
        private const val MAX_EVENT_NAME_LENGTH = 40

        /** Event names that have passed validateEventName once; later calls skip the pattern check. */
        private val validatedIdentifiers = HashSet<String>()

        @JvmStatic
        fun interpolateCurve(value: Float, x: FloatArray, y: FloatArray): Float {
            // Looks up the absolute value on the curve given by x and the matching y, then
            // restores the sign of value, so negative inputs mirror the curve; with an exact hit,
            // value 2 and x = [1, 2], y = [10, 20] give 20.
            val absValue = abs(value)
            val signum = sign(value)
            val xSearch =
                Arrays.binarySearch(x, absValue)
            if (xSearch >= 0) { // exact match
                return signum * y[xSearch]
            }
            val insertionPoint = -(xSearch + 1)
            // Past the last x, the line through the origin and the last point continues: with the
            // same arrays, value 3 gives insertionPoint 2 and 20 / 2 * 3 = 30, which keeps the
            // sign because it multiplies by value itself. An empty x also lands here, and y[-1]
            // throws.
            if (insertionPoint - 1 >= x.size - 1) { // unbounded
                val ylast = y[x.size - 1]
                val xlast = x[x.size - 1]
                if (xlast == 0f) { // behavior undefined
                    return 0f
                }
                return ylast / xlast * value
            }
            var leftY: Float
            var rightY: Float
            var leftX: Float
            var rightX: Float
            // Below x[0], interpolation starts from the origin: value 0.5 gives 0 + (10 - 0) * 0.5
            // = 5.
            if (insertionPoint == 0) { // unbounded
                leftX = 0f
                leftY = 0f
                rightX = x[0]
                rightY = y[0]
            } else {
                leftX = x[insertionPoint - 1]
                rightX = x[insertionPoint]
                leftY = y[insertionPoint - 1]
                rightY = y[insertionPoint]
            }

            // Between neighbours, value -1.5 finds insertionPoint 1 and a fraction of (1.5 - 1) /
            // (2 - 1) = 0.5, giving 10 + 10 * 0.5 = 15, and the sign -1 turns this into -15; the
            // equal-x guard and the clamp to 0..1 keep the fraction finite.
            return signum *
                (leftY + (rightY - leftY) *
                    max(
                        0f,
                        min(1f, if (leftX == rightX) 0f else (absValue - leftX) / (rightX - leftX)),
                    ))
        }
    }
}
