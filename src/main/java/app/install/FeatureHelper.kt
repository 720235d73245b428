/*
 * Gathers unrelated library callbacks and screen-launch helpers behind one class whose constructor
 * takes a mode number. Only zza reads that mode: the companion holds one shared instance for each
 * mode from 6 to 16, and every other instance method behaves the same whatever the mode. The
 * instance side covers a pooled-list factory, a disk cache that keeps nothing, asset-backed media
 * sources, a date parser, a barcode writer dispatcher, profile-installer logging and traced
 * Firebase component registration. The companion adds a lazily built Facebook error
 * classification, a subcode-map parser, a gradient builder and two launchers that turn flag bits
 * into default arguments.
 */
package app.install

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity
import com.facebook.internal.FacebookRequestErrorClassification
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzahq
import com.google.android.gms.internal.measurement.zzaif
import com.google.android.gms.internal.measurement.zzaio
import com.google.android.gms.internal.measurement.zzaja
import com.google.firebase.components.ComponentRegistrar
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.EnumMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.profileinstaller.ProfileInstaller
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.util.pool.FactoryPools
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.tracing.FirebaseTrace
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.DataMatrixWriter
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCAWriter
import com.google.zxing.oned.UPCEWriter
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import java.io.InputStream

/**
 * mode picks the branch taken in zza; any value outside 6 through 15 takes the else branch, as
 * MODE_16 does.
 */
class FeatureHelper(@JvmField val mode: Int) : FactoryPools.Factory<Any>, com.google.android.gms.measurement.internal.d_2, DiskCache, Option.CacheKeyUpdater<Any>, i6.MediaSourceInitializer, ParsingLoadable.Parser<Long>, ProfileInstaller.DiagnosticsCallback, ComponentRegistrarProcessor, Writer {
    /**
     * put, delete and clear all do nothing, so whatever is written through this cache is never
     * kept.
     */
    override fun put(fileRequest: Key, writer: DiskCache.Writer) {
    }

    override fun delete(fileRequest: Key) {
    }

    override fun clear() {
    }

    /**
     * Adds no bytes to the digest, so this option's value never changes a cache key it is part of.
     */
    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {
    }

    /**
     * Returns a new empty list on every call, so each pooled object starts empty and no two
     * callers share one.
     */
    override fun create(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Modes 7, 8, 10, 11 and 13 convert their result with toInt, while 9, 12, 14 and 15 return the
     * value as it comes. Every mode outside 6 through 15, including 16 and any lower number, falls
     * to the else branch.
     */
    override fun zza(): Any {
        // Each mode first reads an empty list (the decompiled form of the read), then the flag.
        when (mode) {
            // Mode 6 reads zzahq directly, without that read first.
            6 -> return zzahq.zza()
            7 -> {
                emptyList<Any>()
                return zzags.zzt().toInt()
            }
            8 -> {
                emptyList<Any>()
                return zzags.zzR().toInt()
            }
            9 -> {
                emptyList<Any>()
                return zzags.zzi()
            }
            10 -> {
                emptyList<Any>()
                return zzags.zzq().toInt()
            }
            11 -> {
                emptyList<Any>()
                return zzags.zzu().toInt()
            }
            12 -> {
                emptyList<Any>()
                return zzags.zzac()
            }
            13 -> {
                emptyList<Any>()
                return zzags.zzx().toInt()
            }
            14 -> {
                emptyList<Any>()
                return zzaja.zzb()
            }
            15 -> {
                emptyList<Any>()
                return zzaif.zzf()
            }
            else -> return zzaio.zza()
        }
    }

    /**
     * data must be an AssetFileDescriptor or the cast throws ClassCastException. Passing its start
     * offset and length limits reading to the asset's own byte range inside the file descriptor,
     * rather than from the start of the file.
     */
    override fun setMetadataSource(
        retriever: MediaMetadataRetriever,
        data: Any?
    ) {
        val assetFileDescriptor = data as AssetFileDescriptor
        retriever.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
    }

    /**
     * Same precondition and byte range as setMetadataSource, applied to an extractor. An
     * IOException from setDataSource propagates to the caller.
     */
    @Throws(IOException::class)
    override fun setExtractorSource(
        extractor: MediaExtractor,
        data: Any?
    ) {
        val assetFileDescriptor = data as AssetFileDescriptor
        extractor.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
    }

    /**
     * Reads only the first line of the stream and parses it as an xs:dateTime, giving milliseconds
     * since the epoch. Any further lines are ignored.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, inputStream: InputStream): Long {
        return Util.parseXsDateTime(BufferedReader(InputStreamReader(inputStream)).readLine())
    }

    /**
     * Always returns null, so every lookup reports a miss.
     */
    override fun get(fileRequest: Key): File? {
        return null
    }

    /**
     * Delegates with a null hints map.
     */
    override fun encode(path: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix {
        return encode(path, format, width, height, null)
    }

    override fun encode(
        path: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        enumMap: Map<EncodeHintType, *>?
    ): BitMatrix {
        // A fresh writer is made on each call. For example, QR_CODE goes to QRCodeWriter, while
        // formats with no writer listed here, such as MAXICODE, throw IllegalArgumentException.
        val encoder: Writer = when (format) {
            BarcodeFormat.AZTEC -> AztecWriter()
            BarcodeFormat.CODABAR -> CodaBarWriter()
            BarcodeFormat.CODE_39 -> Code39Writer()
            BarcodeFormat.CODE_93 -> Code93Writer()
            BarcodeFormat.CODE_128 -> Code128Writer()
            BarcodeFormat.DATA_MATRIX -> DataMatrixWriter()
            BarcodeFormat.EAN_8 -> EAN8Writer()
            BarcodeFormat.EAN_13 -> EAN13Writer()
            BarcodeFormat.ITF -> ITFWriter()
            BarcodeFormat.PDF_417 -> PDF417Writer()
            BarcodeFormat.QR_CODE -> QRCodeWriter()
            BarcodeFormat.UPC_A -> UPCAWriter()
            BarcodeFormat.UPC_E -> UPCEWriter()
            else -> throw IllegalArgumentException("No encoder available for format ${format}")
        }
        // The hints map is passed through unchanged and may be null.
        return encoder.encode(path, format, width, height, enumMap)
    }

    /**
     * Maps ProfileInstaller result codes to their names. Code 9 and any unknown code log an empty
     * message.
     */
    override fun onResultReceived(
        code: Int,
        data: Any?
    ) {
        val tag = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log at error level with data cast as the Throwable, so for these codes
        // data must be a Throwable or null. All other codes log at debug level and ignore data.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", tag, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", tag)
        }
    }

    /**
     * Only the five diagnostic constants get a name. Any other code logs an empty string, and data
     * is never read.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        val tag = when (code) {
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            else -> ""
        }
        Log.d("ProfileInstaller", tag)
    }

    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        // Built on the first call and kept in a static field on
        // the companion, so later calls return the same instance.
        if (errorClassification == null) {
            errorClassification = buildErrorClassification()
        }
        var obj = errorClassification
        return obj as FacebookRequestErrorClassification
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        var listOf = mutableListOf<Component<*>>()
        // Order is kept. Only components with a non-null name are rebuilt with a factory that
        // traces their creation under that name; the rest are added unchanged.
        for (component in registrar.components) {
            var current = component
            var name = current.name
            if (name != null) {
                // pushTrace runs before the original factory and popTrace sits in finally, so the
                // trace is popped even when creation throws. The lambda calls the factory of the
                // original component, not the rebuilt one, which would otherwise call itself.
                var factory = ComponentFactory<Any?> { container -> FirebaseTrace.pushTrace(name); try { (component as Component<Any?>).factory.create(container) } finally { FirebaseTrace.popTrace() } }
                current = (current as Component<Any?>).withFactory(factory)
            }
            listOf.add(current)
        }
        return listOf
    }

    companion object {
        /**
         * Shared by all instances. It stays null until getErrorClassification first fills it, and
         * is reused after that.
         */
        private var errorClassification: FacebookRequestErrorClassification? = null

        /**
         * One shared instance per mode, 6 through 16, so callers can pick a zza branch without
         * constructing new objects.
         */
        @JvmField
        val MODE_6 = FeatureHelper(6)

        @JvmField
        val MODE_7 = FeatureHelper(7)

        @JvmField
        val MODE_8 = FeatureHelper(8)

        @JvmField
        val MODE_9 = FeatureHelper(9)

        @JvmField
        val MODE_10 = FeatureHelper(10)

        @JvmField
        val MODE_11 = FeatureHelper(11)

        @JvmField
        val MODE_12 = FeatureHelper(12)

        @JvmField
        val MODE_13 = FeatureHelper(13)

        @JvmField
        val MODE_14 = FeatureHelper(14)

        @JvmField
        val MODE_15 = FeatureHelper(15)

        @JvmField
        val MODE_16 = FeatureHelper(16)

        @JvmStatic
        fun parseSubcodeMap(jsonObject: JSONObject): HashMap<Int?, HashSet<Int?>?>? {
            var items = jsonObject.optJSONArray("items")
            // Returns null when the items array is empty.
            if (items.length() == 0) {
                return null
            }
            var map = HashMap<Int?, HashSet<Int?>?>()
            for (i in 0 until items.length()) {
                var item = items.optJSONObject(i)
                if (item == null) {
                    continue
                }
                // optInt gives 0 when "code" is absent or not a number, so such items are skipped
                // along with explicit zeros.
                var code = item.optInt("code")
                if (code == 0) {
                    continue
                }
                var subcodes = item.optJSONArray("subcodes")
                // A missing or empty subcodes array leaves the set null. An array holding only
                // zeros gives an empty set instead, because zeros are skipped one by one.
                var hashSet: HashSet<Int?>? = null
                if (subcodes != null && subcodes.length() > 0) {
                    hashSet = HashSet()
                    for (j in 0 until subcodes.length()) {
                        var subcode = subcodes.optInt(j)
                        if (subcode == 0) {
                            continue
                        }
                        hashSet.add(Integer.valueOf(subcode))
                    }
                }
                // put replaces any earlier entry, so when a code repeats, only its last item
                // counts. For example, items [{"code":190,"subcodes":[458,0]},{"code":4}] yields
                // {190=[458], 4=null}.
                map.put(Integer.valueOf(code), hashSet)
            }
            return map
        }

        @JvmStatic
        fun buildErrorClassification(): FacebookRequestErrorClassification {
            // The SDK's default: transient codes 2, 4, 9, 17, 341; login-recoverable 102, 190, 412.
            return FacebookRequestErrorClassification.defaultErrorClassification
        }

        /**
         * Each long becomes a Color from its raw bits. The start offset packs 0 in both halves,
         * giving (0,0). The end packs infinity in the high half and 0 in the low half, giving a
         * horizontal gradient that Compose stretches to the right edge of the drawn area.
         * 4294967295L masks the low half to 32 bits.
         */
        @JvmStatic
        fun createSpan(list: List<Long>): Brush {
            // Each long packs two float bit patterns: the first value in the high 32 bits, the second in the low 32 bits.
            return Brush.linearGradient(list.map { Color(it.toULong()) }, Offset(0.0f.toRawBits().toLong() and 4294967295L or (0.0f.toRawBits().toLong() shl 32)), Offset(0.0f.toRawBits().toLong() and 4294967295L or (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32)))
        }

        /**
         * Starts EnhanceGenerateActivity at once. enhance_type is always the string "1", and the
         * retry id extra may be null.
         */
        @JvmStatic
        fun startEnhanceGenerate(context: Context, from: Int, funcName: String, originalPath: String, testNum: Int, retrySourceRequestId: String?) {
            Intent(context, EnhanceGenerateActivity::class.java).apply {
                putExtra("from", from)
                putExtra("func", funcName)
                putExtra("original_image_path", originalPath)
                putExtra("enhance_type", "1")
                putExtra("test_num", testNum)
                putExtra("extra_retry_source_request_id", retrySourceRequestId)
                context.startActivity(this)
            }
        }

        /**
         * Only bit 0x20 of flags is read, and the retry id passed on is always null.
         */
        @JvmStatic
        fun startEnhanceGenerateDefault(
            context: Context,
            from: Int,
            funcName: String,
            originalPath: String,
            testNum: Int,
            flags: Int
        ) {
            // Bit 0x20 of flags replaces testNum with 0.
            if (flags and 32 != 0) {
                startEnhanceGenerate(context, from, funcName, originalPath, 0, null)
            } else {
                startEnhanceGenerate(context, from, funcName, originalPath, testNum, null)
            }
        }

        @JvmStatic
        fun startPhotosResult(context: Context, requestId: String?, styleId: Int?, styleName: String?, originalPath: String?, resultList: List<String>?, position: Int, coverIndex: Int?, flags: Int) {
            // The parameters are copied into locals so that the flag checks below can overwrite
            // them.
            var styleId = styleId
            var styleName = styleName
            var originalPath = originalPath
            var resultList = resultList
            var position = position
            var coverIndex = coverIndex
            // Set bits in flags replace the matching arguments with their defaults.
            if (flags and 4 != 0) {
                styleId = null
            }
            if (flags and 8 != 0) {
                styleName = null
            }
            if (flags and 16 != 0) {
                originalPath = null
            }
            if (flags and 32 != 0) {
                resultList = null
            }
            // isFromDemo is true unless bit 64 is set. It is not a parameter, so that bit only
            // toggles this extra.
            var isFromDemo = flags and 64 == 0
            if (flags and 128 != 0) {
                position = 0
            }
            if (flags and 256 != 0) {
                coverIndex = null
            }
            // requestId, isFromDemo and position are always written; coverIndex is written only
            // when it is non-null.
            var intent = Intent(context, AIPhotosResultActivity::class.java).putExtra("requestId", requestId).putExtra("isFromDemo", isFromDemo).putExtra("position", position)
            if (coverIndex != null) {
                intent.putExtra("coverIndex", coverIndex)
            }
            // The style, original-path and result extras are written only for a non-empty result
            // list, so bit 32 drops all four even when styleId or styleName was given. For
            // example, flags 36 (4 + 32) clears styleId and resultList, leaving requestId,
            // isFromDemo and position, plus coverIndex when it is set.
            if (resultList != null && !resultList.isEmpty()) {
                intent.putExtra("styleId", styleId)
                intent.putExtra("styleName", styleName)
                intent.putExtra("originalPath", originalPath)
                intent.putStringArrayListExtra("resultList", ArrayList(resultList))
            }
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity
            // is started from a context that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            context.startActivity(intent)
        }
    }
}
