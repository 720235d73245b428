package com.ai.avatar.face.portrait.app.ui.removeobject

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.removeobject.result.AutoRemoveObjectBean
import app.removeobject.result.RemoveObjectLauncher
import com.ai.avatar.face.portrait.app.StartScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The remove-object job's pick: in auto mode a tap on a detected object selects it, and a second tap deselects it. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class RemoveObjectPickTest {
    @Test
    fun tapOnTheDetectedObjectTogglesItsSelection() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "pick.png")
        val image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
        photo.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        RemoveObjectLauncher.start(16, app, photo.path, false)
        val screen = Robolectric.buildActivity(RemoveObjectActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Auto mode runs the detection (the stand-in finds one object over the middle half of the image).
        screen.binding.tvAuto.performClick()
        var found: AutoRemoveObjectBean? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found = screen.selectionAdapter!!.currentList.filterIsInstance<AutoRemoveObjectBean>().firstOrNull { it.rect != null }
            if (found == null) Thread.sleep(50)
        }
        assertNotNull("the detection lists the object", found)
        val before = found!!.isSelected

        // A tap in the middle of the photo hits the object and flips its selection; a second tap flips it back.
        val layout = screen.brushView.brushLayout
        fun tap() {
            val t = SystemClock.uptimeMillis()
            val x = layout.width / 2f
            val y = layout.height / 2f
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap()
        assertEquals(!before, found.isSelected)
        assertEquals(listOf(found).filter { it.isSelected }, screen.collectSelections())
        tap()
        assertEquals(before, found.isSelected)
    }
}
