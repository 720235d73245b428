package com.ai.avatar.face.portrait.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseFaceActivity
import app.callbacks.BaseImageCropActivity
import app.databinding.ActivityBaseImageCropBinding
import app.dialog.SelectPhotoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The steps a photo job's screens share, taken as the user takes them: the photo dialog's gallery, the crop, the face check. */
object PhotoSteps {
    /** Waits real time (background work runs on real threads), idling the main looper. */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue(what, System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Lets the double-tap guard of CommonUtils.setOnClickAction pass. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** The next screen that from starts (intents to other apps, such as the gallery's, are passed over). */
    fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        waitFor("${from.javaClass.simpleName} opens a screen") { next = shadowOf(from).nextStartedActivity?.takeIf { it.component != null }; next != null }
        return next!!
    }

    /** A 300x400 photo made here, as the gallery hands it over. */
    fun photo(name: String, color: (Int, Int) -> Int): File {
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        for (y in 0 until 400) for (x in 0 until 300) bitmap.setPixel(x, y, color(x, y))
        return File(RuntimeEnvironment.getApplication().cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Taps the shown photo dialog's gallery row and hands the photo back as the gallery app would. */
    fun pickFromGallery(host: FragmentActivity, photo: File) {
        settle()
        val dialog = host.supportFragmentManager.findFragmentByTag("SelectPhotoDialog") as SelectPhotoDialog
        val rows = dialog.binding!!.second as RecyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        settle()
        val screen = shadowOf(host)
        while (screen.nextStartedActivityForResult != null) Unit // the screens' starts are recorded in one list
        rows.getChildAt(1).performClick() // the gallery
        val gallery = screen.nextStartedActivityForResult.intent
        screen.receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** Runs the crop screen that host opened (as it is) and hands its answer back to host. */
    fun <T : BaseImageCropActivity> crop(host: Activity, type: Class<T>) {
        val intent = nextScreen(host)
        assertEquals(type.name, intent.component!!.className)
        val crop = Robolectric.buildActivity(type, intent).setup().get()
        val binding = crop.binding as ActivityBaseImageCropBinding
        waitFor("the crop shows the photo") { binding.cropImageView.getCroppedImage() != null }
        settle()
        binding.generateLayout.performClick()
        waitFor("the crop hands its photo back") { crop.isFinishing }
        shadowOf(host).receiveResult(intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /** Runs the face check that host opened and hands its answer back to host. */
    fun <T : BaseFaceActivity> faceCheck(host: Activity, type: Class<T>) {
        val intent = nextScreen(host)
        assertEquals(type.name, intent.component!!.className)
        val check = Robolectric.buildActivity(type, intent).setup().get()
        waitFor("the face check ends") { check.isFinishing }
        shadowOf(host).receiveResult(intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
    }
}
