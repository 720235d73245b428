package com.ai.avatar.face.portrait.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SelectPhotoDialog
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** What a user does in the job tests: photos made for the run, the photo picker, waiting for the app's background work. */
object UserSteps {
    /** A photo of [width] x [height] in one colour (its middle half in [centre], if given), written to the cache folder. */
    fun photo(name: String, color: Int, width: Int = 200, height: Int = 200, centre: Int? = null): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        if (centre != null) Canvas(image).drawRect(width / 4f, height / 4f, width * 3 / 4f, height * 3 / 4f, Paint().apply { this.color = centre })
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }


    /** Lets the looper clock pass the double-tap timeout, so the next tap is taken. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /**
     * Runs the main looper until [done] holds, waiting real time for background threads (at most [seconds]); the looper
     * clock moves with real time, so delays on the main thread end.
     */
    fun <T : Any> waitFor(what: String, seconds: Int = 20, done: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        var value: T? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value = done()
            if (value != null) break
            Thread.sleep(50)
        }
        assertNotNull(what, value)
        return value!!
    }

    /** The next screen that [activity] starts whose class is [screen] (others it starts on the way are passed over). */
    fun nextScreen(activity: Activity, screen: Class<out Activity>, seconds: Int = 20): Intent =
        waitFor("${screen.simpleName} opens", seconds) {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
        }

    /**
     * In the open photo picker of [host], taps the gallery item and hands back [photo] as the system picker would; the
     * picker copies it and gives it to the screen (onPhotoAdded).
     */
    fun pickPhoto(host: FragmentActivity, photo: File) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("SelectPhotoDialog") as SelectPhotoDialog
        val list = dialog.binding.second as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        settle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val request = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }
}
