package com.ai.avatar.face.portrait.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseFaceActivity
import app.callbacks.BaseImageCropActivity
import app.databinding.ActivityBaseImageCropBinding
import app.databinding.ActivityObvoVanBinding
import app.dialog.SelectPhotoDialog
import app.feature.photo.BaseFeatureIntroActivity
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.bumptech.glide.o06f
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * The steps the job tests share, one function a step, taken as the user takes them: photos made for the run, the
 * router's entry screen, a tap, waiting for the app's background work, the next screen, the photo sheet's gallery row,
 * the crop and the face check.
 */
object JobSteps {
    /**
     * A photo of [width] x [height] in [color], its middle half in [centre] (the face and object stand-ins find nothing in
     * a photo of one colour: a null centre makes one), written to the cache folder as the gallery hands it over.
     */
    fun photo(name: String, color: Int = Color.rgb(210, 170, 140), width: Int = 64, height: Int = width, centre: Int? = Color.BLACK): File {
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        if (centre != null) Canvas(image).drawRect(width / 4f, height / 4f, width * 3 / 4f, height * 3 / 4f, Paint().apply { this.color = centre })
        return File(RuntimeEnvironment.getApplication().cacheDir, name).apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The screen that the tool router opens for [toolType], as a tool card click opens it. */
    fun <T : Activity> routerEntry(toolType: Int, screen: Class<T>): ActivityController<T> {
        val app = RuntimeEnvironment.getApplication()
        o06f.p(app, MundoBean(toolType = toolType), "tools")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** Lets the looper clock pass the double-tap timeout of CommonUtils.setOnClickAction, so the next tap is taken. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** A tap once the double-tap guard's time has passed. */
    fun tap(view: View) {
        settle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finger's tap on [view] once the double-tap guard's time has passed: down and up at its middle go to its window's
     * root, so whatever lies over the view (an overlay left up) takes the tap instead.
     */
    fun touch(view: View) {
        settle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(now, now, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits real time (background work runs on real threads) until [poll] gives a value (not null, not false), idling the
     * main looper, whose clock moves on too (delays on the main thread end). Fails after [seconds], never less than a
     * minute: the machines are shared, and a step may not depend on how fast it runs.
     */
    fun <T> waitFor(what: String, seconds: Long = 120, poll: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds.coerceAtLeast(60) * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            poll()?.takeIf { it != false }?.let { return it }
            if (System.currentTimeMillis() > deadline) fail("$what: not within ${seconds.coerceAtLeast(60)} s")
            Thread.sleep(50)
        }
    }

    /** The next start (of a screen or another app) that [matches]; Robolectric keeps one list for all screens, and starts on the way are passed over. */
    fun next(host: Activity, what: String, matches: (Intent) -> Boolean = { true }): Intent =
        waitFor(what) { generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull(matches) }

    /** The next screen started, of class [screen] when given (other starts on the way are passed over). */
    fun nextScreen(from: Activity, screen: Class<out Activity>? = null): Intent =
        next(from, "${screen?.simpleName ?: "a screen"} opens") { it.component != null && (screen == null || it.component!!.className == screen.name) }

    /** Hands [result] back to [host] from [screen], which host started for its result (a crop screen's "image_path"). */
    fun answer(host: Activity, screen: Class<out Activity>, result: Intent) =
        shadowOf(host).receiveResult(nextScreen(host, screen), Activity.RESULT_OK, result)

    /** In the photo sheet that [host] shows (or a fragment of it), taps the gallery row and hands back [photo] as the gallery app does. */
    fun pickFromGallery(host: FragmentActivity, photo: File) {
        val sheet = waitFor("the photo sheet shows") { picker(host.supportFragmentManager)?.takeIf { it.binding != null } }
        val rows = sheet.binding.second as RecyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val gallery = sheet.optionAdapter!!.items.indexOfFirst { (it as? SelectPhotoBean)?.type == PhotoType.GALLERY }
        tap(rows.findViewHolderForAdapterPosition(gallery)!!.itemView)
        val pick = next(host, "the gallery opens") { it.action == Intent.ACTION_GET_CONTENT || it.action == Intent.ACTION_PICK }
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    private fun picker(fm: FragmentManager): SelectPhotoDialog? =
        fm.fragments.firstNotNullOfOrNull { (it as? SelectPhotoDialog)?.takeIf { d -> d.isAdded } ?: picker(it.childFragmentManager) }

    /**
     * The photo step of a tool's intro: its Continue, [photo] from the gallery, and the [crop] screen's answer with the
     * photo as cropped; returns the start of the screen [then] that the intro opens with it.
     */
    fun throughCrop(intro: BaseFeatureIntroActivity, photo: File, crop: Class<out Activity>, then: Class<out Activity>): Intent {
        tap((intro.binding as ActivityObvoVanBinding).btnView)
        pickFromGallery(intro, photo)
        answer(intro, crop, Intent().putExtra("image_path", photo.path).putExtra("proportion", "1:1"))
        return nextScreen(intro, then)
    }

    /** Runs the crop screen that [host] opened (as it is) and hands its answer back to host. */
    fun <T : BaseImageCropActivity> crop(host: Activity, type: Class<T>) {
        val intent = nextScreen(host, type)
        val crop = Robolectric.buildActivity(type, intent).setup().get()
        val binding = crop.binding as ActivityBaseImageCropBinding
        waitFor("the crop shows the photo") { binding.cropImageView.getCroppedImage() }
        tap(binding.generateLayout)
        waitFor("the crop hands its photo back") { crop.isFinishing }
        shadowOf(host).receiveResult(intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /** Runs the face check that [host] opened and hands its answer back to host. */
    fun <T : BaseFaceActivity> faceCheck(host: Activity, type: Class<T>) {
        val intent = nextScreen(host, type)
        val check = Robolectric.buildActivity(type, intent).setup().get()
        waitFor("the face check ends") { check.isFinishing }
        shadowOf(host).receiveResult(intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
    }
}
