package com.ai.avatar.face.portrait.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SelectPhotoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Steps of the job tests that run from the main screen through several screens (beside JobSteps): photos with a
 * face's detail, waiting while the main looper's clock moves on (delays and the click guard), the next start of a
 * given screen, the photo sheet's gallery row, coins for the stand-in server's user.
 */
object FlowSteps {
    /** A photo of [color] with a dark line across (the face stand-in finds no face in a photo of one colour). */
    fun photo(name: String, color: Int = Color.rgb(210, 170, 140), size: Int = 64): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).also { f ->
            val b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
                eraseColor(color)
                for (x in size / 4 until size * 3 / 4) setPixel(x, size / 2, Color.BLACK)
            }
            f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    /** Background work runs on real threads: waits real time, idling the main looper (its clock moves on too). */
    fun waitFor(what: String, seconds: Long = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    /** Lets the double-tap window of CommonUtils.setOnClickAction pass. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** The next start of [screen] (waiting for it; Robolectric keeps one list of started screens for all screens). */
    fun next(from: Activity, screen: Class<out Activity>): Intent {
        var started: Intent? = null
        waitFor("${screen.simpleName} opens") {
            while (started == null) started = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == screen.name } ?: break
            started != null
        }
        return started!!
    }

    /**
     * In the photo sheet that [host] shows, taps the gallery row; the system picker it opens hands
     * back [photo] as a content address, as a real picker would.
     */
    fun pickInPhotoSheet(host: FragmentActivity, photo: File) {
        var sheet: SelectPhotoDialog? = null
        waitFor("the photo sheet shows") {
            sheet = host.supportFragmentManager.fragments.filterIsInstance<SelectPhotoDialog>().firstOrNull { it.isAdded }
            sheet?.binding != null
        }
        val rows = sheet!!.binding.second as RecyclerView
        waitFor("the sheet lists its rows") { rows.findViewHolderForAdapterPosition(1) != null }
        settle()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val picker = startedForResult(host, "the system picker") { it.action == Intent.ACTION_GET_CONTENT || it.action == Intent.ACTION_PICK }
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** The next screen started for a result that [matches] (Robolectric keeps one list of them for all screens). */
    fun startedForResult(host: Activity, what: String, matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor("$what opens for its result") {
            while (found == null) found = shadowOf(host).nextStartedActivityForResult?.intent?.takeIf(matches) ?: break
            found != null
        }
        return found!!
    }

    /** Hands back the result of [screen], which [host] started for its result (the crop screen's "image_path"). */
    fun answer(host: Activity, screen: Class<out Activity>, result: Intent) {
        val started = startedForResult(host, screen.simpleName) { it.component?.className == screen.name }
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, result)
    }
}
