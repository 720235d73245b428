/*
 * Gathers device and process helpers: connectivity, heap and system memory figures, manifest
 * meta-data and the current process name, plus thin forwards to single platform calls.
 * Connectivity and system memory go through the context that AdConfig.getContext() returns. The
 * only state is cachedProcessName. getProcessName fills it by trying the framework call, then
 * reflection, then the process's cmdline file, and stops at the first non-empty name.
 */
package app.device

import android.app.ActivityManager
import android.app.Application
import android.app.job.JobParameters
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Picture
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.PrecomputedText
import android.text.TextUtils
import android.view.DisplayCutout
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewStructure
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.mediation.AdConfig
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.concurrent.Executor

/**
 * 通用系统设备/系统辅助工具
 */
object SystemCompat {

    /**
     * Returns true only when there is an active network and it reports itself connected. With no
     * active network the result is false.
     */
    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val connectivityManager =
                AdConfig.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return networkInfo?.isConnected == true
    }

    /** 空闲堆内存（MB） */
    @JvmStatic
    fun getFreeHeapMb(): Long {
        // Free heap is the room left up to the heap limit, not just freeMemory(). With a 256 MB
        // limit, 100 MB allocated and 20 MB of that unused, used is 80 MB and the result is 176
        // MB, rounded down.
        val max = Runtime.getRuntime().maxMemory()
        val used = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        val free = max - used
        return free / 1024L / 1024L
    }

    /** 可用物理内存（MB） */
    @JvmStatic
    fun getAvailableMemoryMb(): Long {
        val context = AdConfig.getContext()
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        // availMem is in bytes, so the two divisions give whole megabytes, rounded down.
        return memoryInfo.availMem / 1024 / 1024
    }

    /**
     * Returns null for a null context, a package the manager cannot find, an application without
     * meta-data or an absent key. Otherwise it returns the raw Bundle value, whose type follows
     * how the manifest declares it.
     */
    @JvmStatic
    fun getMetaData(context: Context?, key: String): Any? {
        var value: Any? = null
        context?.let {
            val packageManager: PackageManager = it.packageManager
            val applicationInfo: ApplicationInfo
            try {
                applicationInfo = packageManager.getApplicationInfo(
                    it.packageName,
                    PackageManager.GET_META_DATA
                )
                val metaData = applicationInfo.metaData
                if (metaData != null)
                    value = metaData.get(key)
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

        }
        return value
    }

    /** 当前进程名 */
    @JvmStatic
    fun getProcessName(): String? {
        // An empty cache and a null cache both count as not found. If no name was ever found, each
        // call repeats the whole lookup.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName
        }

        // Application.getProcessName exists only from API 28, so older versions go straight to the
        // fallbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cachedProcessName = Application.getProcessName()
        } else {
            cachedProcessName = null
        }
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName
        }

        // The reflective fallback calls the static currentProcessName of ActivityThread. Any
        // failure, or a result that is not a String, leaves the cache null and moves on.
        try {
            val activityThreadClass = Class.forName(
                    "android.app.ActivityThread",
                    false,
                    Application::class.java.classLoader
            )
            val method = activityThreadClass.getDeclaredMethod("currentProcessName")
            method.isAccessible = true
            val invoked = method.invoke(null, *arrayOf<Any>())
            cachedProcessName = invoked as? String
        } catch (throwable: Throwable) {
            cachedProcessName = null
        }
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName
        }

        var processName: String? = null
        try {
            // The last fallback reads the first line of the process's cmdline file. If the file is
            // empty, readLine returns null and the `!!` throws, so the exception handler leaves
            // the name null.
            val file = File("/proc/" + Process.myPid() + "/cmdline")
            val reader = BufferedReader(FileReader(file))
            val line = reader.readLine()
            // 去除首尾 <= 0x20 的字符
            var start = 0
            // The start edge moves forward until the first visible character, then the end edge
            // moves backward. For "app.x" followed by two NULs, start stays 0, end falls from 6 to
            // 4 and the result is "app.x". A line made only of such characters gives an empty
            // string.
            var end = line!!.length - 1
            var started = false
            while (start <= end) {
                val ch = if (!started) start else end
                val isSpace = line[ch].code <= 0x20
                if (!started) {
                    if (!isSpace) {
                        started = true
                    } else {
                        start++
                    }
                } else {
                    if (!isSpace) break
                    end--
                }
            }
            processName = line.substring(start, end + 1)
            reader.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        cachedProcessName = processName
        return processName
    }

    private var cachedProcessName: String? = ""

    /**
     * From here, each member forwards to one platform property or method. The Icon helpers take
     * Any and cast it, throwing ClassCastException for anything that is not an Icon.
     */
    fun getTextMetricsParams(view: AppCompatTextView): PrecomputedText.Params {
        return view.textMetricsParams
    }

    fun getScaledHoverSlop(configuration: ViewConfiguration): Int {
        return configuration.scaledHoverSlop
    }

    fun getSafeInsetTop(cutout: DisplayCutout): Int {
        return cutout.safeInsetTop
    }

    fun getDigitStrings(symbols: DecimalFormatSymbols): Array<String> {
        return symbols.digitStrings
    }

    fun getLongVersionCode(info: PackageInfo): Long {
        return info.longVersionCode
    }

    fun getIconType(icon: Any): Int = (icon as Icon).type

    fun shouldShowMenuShortcutsWhenKeyboardPresent(c: ViewConfiguration): Boolean {
        return c.shouldShowMenuShortcutsWhenKeyboardPresent()
    }

    fun getIconResId(icon: Any): Int {
        return (icon as Icon).resId
    }

    fun getIconResPackage(icon: Any): String? {
        return (icon as Icon).resPackage
    }

    fun getIconUri(icon: Any): Uri? {
        return (icon as Icon).uri
    }

    fun getSafeInsetRight(cutout: DisplayCutout): Int {
        return cutout.safeInsetRight
    }

    fun getSafeInsetLeft(cutout: DisplayCutout): Int {
        return cutout.safeInsetLeft
    }

    fun getBoundingRects(cutout: DisplayCutout): List<Rect> {
        return cutout.boundingRects
    }

    fun getNetwork(params: JobParameters): Network? {
        return params.network
    }

    fun getSafeInsetBottom(cutout: DisplayCutout): Int {
        return cutout.safeInsetBottom
    }

    fun getMainExecutor(context: Context): Executor {
        return context.mainExecutor
    }

    fun resetPivot(view: View) {
        view.resetPivot()
    }

    fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
        view.setFirstBaselineToTopHeight(height)
    }

    fun setMaxTextLength(structure: ViewStructure, length: Int) {
        structure.setMaxTextLength(length)
    }

    /**
     * Handler.createAsync returns a handler whose messages are asynchronous, so synchronization
     * barriers on the looper do not hold them back. createAsync below does the same.
     */
    fun createAsyncHandler(looper: Looper): Handler {
        return Handler.createAsync(looper)
    }

    fun createAsync(looper: Looper): Handler {
        return Handler.createAsync(looper)
    }

    fun createBitmap(picture: Picture): Bitmap {
        return Bitmap.createBitmap(picture)
    }

    fun setOutlineAmbientShadowColor(color: Int, view: View) {
        view.outlineAmbientShadowColor = color
    }

    fun setOutlineSpotShadowColor(color: Int, view: View) {
        view.outlineSpotShadowColor = color
    }
}
