package com.ai.avatar.face.portrait.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SelectPhotoDialog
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

/** The steps the job tests share: the router's entry screen, a tap, the picker's gallery row, waiting on real threads. */
object JobSteps {
    fun photo(name: String, color: Int, size: Int = 64): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The screen that the tool router opens for [toolType], as a tool card click opens it. */
    fun <T : Activity> routerEntry(toolType: Int, screen: Class<T>): ActivityController<T> {
        val app = RuntimeEnvironment.getApplication()
        o06f.p(app, MundoBean(toolType = toolType), "tools")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** A tap once the double-tap guard's time from the clock's start has passed. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T> waitFor(what: String, seconds: Long = 20, poll: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            poll()?.let { return it }
            if (System.currentTimeMillis() > deadline) fail("$what: not within $seconds s")
            Thread.sleep(50)
        }
    }

    /** The next screen [host] starts (for a result or not; receiveResult finds the request by the intent). */
    fun next(host: Activity, what: String): Intent = waitFor(what) { shadowOf(host).nextStartedActivity }

    /**
     * Taps the gallery row of the photo picker that [host] shows (or a fragment of it) and hands back [photo] as the
     * gallery does; returns what the pick starts next (the crop screen).
     */
    fun pickFromGallery(host: FragmentActivity, photo: File): Intent {
        val dialog = waitFor("the photo picker opens") { picker(host.supportFragmentManager) }
        val list = recycler(dialog.requireDialog().window!!.decorView)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val gallery = dialog.optionAdapter!!.items.indexOfFirst { (it as? SelectPhotoBean)?.type == PhotoType.GALLERY }
        tap(list.findViewHolderForAdapterPosition(gallery)!!.itemView)
        val pick = next(host, "the gallery opens")
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        return next(host, "the picked photo goes on")
    }

    private fun picker(fm: FragmentManager): SelectPhotoDialog? =
        fm.fragments.firstNotNullOfOrNull { it as? SelectPhotoDialog ?: picker(it.childFragmentManager) }

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }
}
