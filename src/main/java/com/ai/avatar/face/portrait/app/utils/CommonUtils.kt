/*
 * Gathers Android helpers used across the app. Most are @JvmStatic for Java callers and are
 * wrapped by the top-level extensions for Kotlin ones. Several chain together: addLinkSpan and
 * openAppStore end in openUrl, openAppStore builds its link with buildStoreLink,
 * setupHorizontalList and Int.dp use dpToPx, and setEnabledAndAlpha finishes through
 * setEnabledWithAlpha. isSubscribed joins billing ownership with a server flag, and dpToPx needs
 * ProcessingDialog.appContext() to be usable when it runs.
 */
package com.ai.avatar.face.portrait.app.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemSpacingDecoration
import app.billing2.BillingStore as PurchaseRepository
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.android.billingclient.api.Purchase
import com.tencent.mmkv.MMKV
import app.dialog.ProcessingDialog
import java.io.File
import java.util.ArrayList
import java.util.Locale

/** The throttled click of [CommonUtils.setOnClickAction], as the extension its Kotlin callers use. */
fun View.setOnClickAction(onClick: (View) -> Any?) = CommonUtils.setOnClickAction(this, onClick)

/** [CommonUtils.setupHorizontalList] as the extension its Kotlin callers use. */
fun RecyclerView.setupHorizontalList(index: Int?) = CommonUtils.setupHorizontalList(this, index)

/** [CommonUtils.dpToPx] as the property its Kotlin callers read. */
val Int.dp: Int get() = CommonUtils.dpToPx(this)

/** [CommonUtils.showToast] on the context it is called on. */
fun Context.showToast(text: String) = CommonUtils.showToast(this, text)

/** [CommonUtils.hasStoragePermission] for the context it is called on. */
fun Context.hasStoragePermission() = CommonUtils.hasStoragePermission(this)

object CommonUtils {

    // hasStoragePermission needs both of these granted; on API 29 and later it does not check
    // them.
    @JvmField
    val storagePermissions = listOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    // Stops at the first permission not granted; an empty list gives true.
    fun hasPermissions(context: Context, permissions: List<String>): Boolean {
        for (permission in permissions) {
            if (!hasPermission(context, permission)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean {
        // From API 29 (Q) this is true whatever was granted; below it both storagePermissions must
        // be granted.
        return hasPermissions(context, storagePermissions) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean {
        return hasPermission(context, "android.permission.POST_NOTIFICATIONS")
    }

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboardFromView(context: Context, view: View) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isSubscribed(): Boolean {
        // If the flow holds no value yet, loadOwnedProducts supplies the owned list.
        val purchasedProducts = PurchaseRepository.ownedProductsFlow.value
            ?: PurchaseRepository.loadOwnedProducts()
        // Owning any one SUB_LIST product is enough. Otherwise the server's subscription flag decides.
        return containsAny(purchasedProducts, SUB_LIST) || SubscriptionState.isSubFromServer()
    }

    // True if any entry of products is in purchasedProducts: owned [a, b] with products [c, b]
    // gives true, and an empty products list gives false.
    fun containsAny(purchasedProducts: List<String>, products: List<String>): Boolean {
        return products.any { purchasedProducts.contains(it) }
    }

    fun latestPurchase(purchases: ArrayList<Purchase>): Purchase? {
        // The purchase with the largest purchaseTime; null for an empty list, and on a tie the
        // first one found.
        return purchases.maxByOrNull { it.purchaseTime }
    }

    fun parsePrice(price: String): Double {
        // Removes every dollar sign and parses the rest: "$4.99" gives 4.99, while text with other
        // symbols or a comma, such as "4,99", throws NumberFormatException.
        return price.replace(Regex("\\$"), "").toDouble()
    }

    fun getImageMimeType(path: String): String {
        // Locale.ROOT keeps case folding independent of the device language. Only the extension is
        // checked: "A.JPG" gives image/jpeg, and any unmatched or missing extension falls back to
        // image/png.
        val lowerPath = path.lowercase(Locale.ROOT)
        return when {
            lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg") -> "image/jpeg"
            lowerPath.endsWith(".webp") -> "image/webp"
            lowerPath.endsWith(".gif") -> "image/gif"
            else -> "image/png"
        }
    }

    @JvmStatic
    fun loadBitmap(file: File): Bitmap? {
        // A missing file gives null without decoding; decodeFile also returns null when the file
        // is not a decodable image.
        if (!file.exists()) {
            return null
        }
        return BitmapFactory.decodeFile(file.absolutePath)
    }

    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLongToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun addLinkSpan(
        spannable: SpannableString,
        activity: Activity,
        text: String,
        linkTextRes: Int,
        url: String,
        colorRes: Int
    ) {
        val linkText = activity.getString(linkTextRes)
        // Only the first occurrence of the link text gets spans, and absent text leaves the
        // spannable as is. The indices come from text, so text must match the spannable's content:
        // for "Read Terms" with link "Terms", start is 5 and end 10.
        val start = text.indexOf(linkText)
        if (start == -1) {
            return
        }
        val end = linkText.length + start
        spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Underline, click and colour share one range; the click opens url through openUrl with
        // the activity as context.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUrl(activity, url)
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(activity.resources.getColor(colorRes)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    @JvmStatic
    fun setOnClickAction(view: View, onClick: (View) -> Any?) {
        // Each call keeps its own last-click time in this closure, and the start value 0 lets the
        // first click through. Dropped clicks do not move it: with a 300 ms timeout, clicks at
        // 1000, 1200 and 1400 ms run the action at 1000 and 1400 only.
        var lastClickTime = 0L
        view.setOnClickListener {
            // Ignore repeated clicks that come too quickly
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                lastClickTime = now
                onClick(it)
            }
        }
    }

    /** The same throttled click for callers that hand in a View.OnClickListener. */
    @JvmStatic
    fun setOnClickAction(view: View, listener: View.OnClickListener) = setOnClickAction(view) { listener.onClick(it) }

    @JvmStatic
    fun getSelectedPhotoPath(context: Context): String {
        // Returns the stored selection only while it still appears in the history, otherwise the
        // first history entry; empty history or any exception gives an empty string.
        try {
            val commonPhotoHistory = com.bumptech.glide.o06f.f()
            val selectedPhotoPath = MMKV.defaultMMKV().decodeString("pref_common_photo_select_path", "")
            if (commonPhotoHistory.isNotEmpty()) {
                return if (selectedPhotoPath != null && commonPhotoHistory.any { it.imagePath == selectedPhotoPath }) {
                    selectedPhotoPath
                } else {
                    commonPhotoHistory[0].imagePath
                }
            }
        } catch (e: Exception) {
            // Ignore errors
        }
        return ""
    }

    /**
     * The finished result of a request goes onto its list record, so the history shows it; without
     * a record (or without a result) nothing happens.
     */
    @JvmStatic
    suspend fun reportResult(context: Context, requestId: String, imgUrl: String) {
        if (requestId.isBlank() || imgUrl.isBlank()) return
        val entity = app.avatarcache.AvatarListRepository.findByRequestId(requestId) ?: return
        // An unchanged resultPath returns early, so saveEntity runs only when the value actually
        // changes.
        if (entity.resultPath == imgUrl) return
        entity.resultPath = imgUrl
        app.avatarcache.AvatarListRepository.saveEntity(entity)
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        var launchContext = context
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(url))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (launchContext !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // When no app can open the URL, the exception is printed and nothing else happens.
        try {
            launchContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openAppStore(context: Context, token: String?) {
        val packageName = context.packageName
        val referrerLink = buildStoreLink(packageName, token)
        openUrl(context, referrerLink)
    }

    @JvmStatic
    fun buildStoreLink(packageName: String, token: String?): String {
        val baseLink = "https://play.google.com/store/apps/details?id="
        val referrerPart = "&referrer=utm_source%3Dappcross%26utm_medium%3Drecommend%26utm_campaign%3D"
        return "$baseLink$packageName$referrerPart$token"
    }

    @JvmStatic
    fun openTikTok(context: Context) {
        try {
            // The first listed package that is installed is chosen; if neither is, the method
            // returns without starting anything.
            val process = when {
                isPackageInstalled(context, "com.zhiliaoapp.musically") -> "com.zhiliaoapp.musically"
                isPackageInstalled(context, "com.ss.android.ugc.trill") -> "com.ss.android.ugc.trill"
                else -> return
            }
            val launchIntent = context.packageManager.getLaunchIntentForPackage(process)
            // A null launch intent or a failed start ends in the catch, so the call silently does
            // nothing.
            context.startActivity(launchIntent)
        } catch (e: Exception) {
            // Ignore errors
        }
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            packageInfo != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // Uses the application context from ProcessingDialog, so callers pass none. toInt
        // truncates: 3 dp at density 2.625 gives 7.875, returned as 7.
        val context = ProcessingDialog.appContext()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun supportsOpenGlEs2(activity: Activity): Boolean {
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = activityManager.deviceConfigurationInfo
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 is 2.0 and a
        // later version such as 0x30000 also passes.
        return info.reqGlEsVersion >= 0x20000
    }

    @JvmStatic
    fun setEnabledAndAlpha(view: View, enabled: Boolean) {
        // Writes isEnabled only when it differs, then syncs clickability and alpha.
        if (view.isEnabled != enabled) {
            view.isEnabled = enabled
        }
        setEnabledWithAlpha(view, enabled)
    }

    @JvmStatic
    fun setEnabledWithAlpha(view: View, enabled: Boolean) {
        // Enabled means clickable at full opacity; disabled means not clickable at 0.3 alpha.
        // isEnabled itself is left unchanged here.
        val alpha = if (enabled) 1.0f else 0.3f
        // Returns early when both already match; each property is written only if it differs.
        if (view.isClickable == enabled && view.alpha == alpha) {
            return
        }

        if (view.isClickable != enabled) {
            view.isClickable = enabled
        }

        if (view.alpha == alpha) {
            return
        }

        view.alpha = alpha
    }

    @JvmStatic
    fun setupHorizontalList(recyclerView: RecyclerView, index: Int?) {
        val context = recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val context2 = recyclerView.context
        // index is a spacing in dp converted to pixels, and a null index throws. Each call adds
        // another decoration, so calling twice on the same list stacks the spacing.
        val spacingItemDecoration = ItemSpacingDecoration(dpToPx(index!!), 1)
        recyclerView.addItemDecoration(spacingItemDecoration)
    }

    fun setupGridList(recyclerView: RecyclerView, itemIndex: Int?, rowIndex: Int?, edgeSpacing: Boolean) {
        val context = recyclerView.context
        // Sets a vertical linear layout; itemIndex, rowIndex and edgeSpacing go unconverted to
        // BottomSpacingItemDecoration with the list's context, and repeated calls stack
        // decorations too.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val context2 = recyclerView.context
        val spacingItemDecoration =
            BottomSpacingItemDecoration(context2, itemIndex, rowIndex, edgeSpacing)
        recyclerView.addItemDecoration(spacingItemDecoration)
    }

    /** Shows the view when visible is true, else takes it out of the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Writes bitmap as a JPEG to Pictures/<app name> in the gallery (MediaStore from Android 10, a
     * scanned public file before); returns whether it was written. Runs blocking, so call it off
     * the main thread.
     */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean {
        // folder is a relative path, Pictures/ plus the app name; the timestamp name keeps
        // successive saves apart unless two land in the same millisecond.
        val folder = android.os.Environment.DIRECTORY_PICTURES + "/" + context.getString(com.ai.avatar.face.portrait.app.R.string.app_name)
        val name = "IMG_" + System.currentTimeMillis() + ".jpg"
        return try {
            if (Build.VERSION.SDK_INT >= 29) {
                val values = android.content.ContentValues().apply {
                    put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, folder)
                }
                val resolver = context.contentResolver
                // A failed MediaStore insert gives false before any data is written.
                val uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: false
                // Deleting the entry on failure keeps an empty item out of the gallery.
                if (!written) resolver.delete(uri, null, null)
                written
            } else {
                // Before API 29 the file goes straight into public external storage, which needs
                // the storage permissions granted; mkdirs does nothing when the folder already
                // exists.
                val dir = File(android.os.Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }
                val file = File(dir, name)
                val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                // Scanning makes the new file appear in the gallery's media index.
                if (written) android.media.MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
                written
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** A short toast for a finished action (save, create). */
    @JvmStatic
    fun showSuccessToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** A refused task (code in response.errorCode): its message, else the failed toast. */
    @JvmStatic
    fun showTaskError(activity: Activity, response: com.ai.avatar.face.portrait.app.model.CreateTaskResponse) {
        showToast(activity, response.message ?: activity.getString(com.ai.avatar.face.portrait.app.R.string.failed))
    }
}
