package com.ai.avatar.face.portrait.app.ui.removeobject

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.databinding.ActivityObvoVanBinding
import app.removeobject.result.AutoRemoveObjectBean
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.bumptech.glide.o04c
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The remove-object job from the tool router: the intro's Continue opens the picker, the first visit's guide goes when its
 * cards are tapped, auto mode finds the object, a tap on it selects it (a second tap deselects it), Remove (nothing left
 * over it) has the server fill it in, and Done opens the result page.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class RemoveObjectPickTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            server.taskMillis = 300
            System.setProperty("api.base.url", server.baseUrl())
        }

        /** The job from the router to the result page (the result edit job starts there). */
        fun removeToResult(): RemoveObjectResultActivity {
            // One removal costs the daily gift's coins.
            runBlocking { ApiServices.api.issp(bodyMapOf()) }
            val coins = server.coins(o04c.p088())
            val photo = JobSteps.photo("pick.png", Color.rgb(40, 120, 200), 200, centre = Color.RED)
            val intro = JobSteps.routerEntry(MundoFunc.REMOVE_OBJECT.value, RemoveObjectDetailActivity::class.java).get()
            JobSteps.tap((intro.binding as ActivityObvoVanBinding).btnView)
            JobSteps.pickFromGallery(intro, photo)
            val editIntent = JobSteps.nextScreen(intro, RemoveObjectActivity::class.java)
            val screen = Robolectric.buildActivity(RemoveObjectActivity::class.java, editIntent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // A first visit shows the guide: its manual card, then its auto card; tapping each takes it away.
            assertTrue(screen.binding.layoutRemoveObjectGuideManual.root.isShown)
            JobSteps.tap(screen.binding.layoutRemoveObjectGuideManual.root)
            assertTrue(screen.binding.layoutRemoveObjectGuideAuto.root.isShown)
            JobSteps.tap(screen.binding.layoutRemoveObjectGuideAuto.root)

            // Auto mode runs the detection (the stand-in finds one object over the middle half of the image).
            JobSteps.tap(screen.binding.tvAuto)
            val found = JobSteps.waitFor("the detection lists the object") {
                screen.selectionAdapter!!.currentList.filterIsInstance<AutoRemoveObjectBean>().firstOrNull { it.rect != null }
            }
            val layout = screen.brushView.brushLayout
            fun tap() {
                val t = SystemClock.uptimeMillis()
                layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, layout.width / 2f, layout.height / 2f, 0))
                layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, layout.width / 2f, layout.height / 2f, 0))
                shadowOf(Looper.getMainLooper()).idle()
            }
            val before = found.isSelected
            tap()
            assertEquals(!before, found.isSelected)
            tap()
            assertEquals(before, found.isSelected)
            if (!found.isSelected) tap()
            assertEquals(listOf(found), screen.collectSelections())

            // Remove sends the photo and the object's mask; the server's result replaces the photo and Done appears.
            assertEquals(View.VISIBLE, screen.binding.tvRemove.visibility)
            // A finger's tap reaches Remove: nothing of the guide is left over it.
            JobSteps.touch(screen.binding.tvRemove)
            assertTrue("the tap reached Remove", screen.isPending)
            JobSteps.waitFor("Done appears with the server's result") { screen.resultBitmap?.takeIf { screen.binding.mainToolbar.doneLayout.visibility == View.VISIBLE } }
            assertEquals("the server charged the removal", coins - 10, server.coins(o04c.p088()))
            assertTrue(screen.resultImageUrl!!.startsWith(server.baseUrl()))

            JobSteps.tap(screen.binding.mainToolbar.doneLayout)
            val resultIntent = JobSteps.nextScreen(screen, RemoveObjectResultActivity::class.java)
            // The result page's filter view (GPUImage) needs a device with OpenGL ES 2.0.
            val am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
            shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
            val result = Robolectric.buildActivity(RemoveObjectResultActivity::class.java, resultIntent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.requestId, result.requestId)
            assertEquals(screen.resultImageUrl, result.remoteResultPath)
            // The page shows the edited photo: the red object in the middle is filled in with the blue around it.
            val shown = BitmapFactory.decodeFile(result.localResultPath)
            assertTrue(Color.blue(shown.getPixel(shown.width / 2, shown.height / 2)) > 150)
            return result
        }
    }

    @Test
    fun theSelectedObjectIsRemovedAndDoneOpensTheResult() {
        removeToResult()
    }

    /** The result's Edit opens the result editor on the edited photo; the editor reads back the session state the result stored. */
    @Test
    fun editOnTheResultOpensTheEditorOnThePhoto() {
        val result = removeToResult()
        // A failure in the editor's coroutines (its session reads) ends the app on a device: keep the first one.
        var crash: Throwable? = null
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> if (crash == null) crash = e }
        try {
            JobSteps.tap(result.binding.resultActions.btnEdit)
            val editor = Robolectric.buildActivity(ResultEditActivity::class.java, JobSteps.nextScreen(result, ResultEditActivity::class.java)).setup().get()
            JobSteps.settle()
            assertNull("the editor runs", crash)
            // Its image stack starts at the edited photo (the red object filled in with blue).
            assertEquals(editor.originPath, editor.binding.imagesController.images.peek())
            val shown = BitmapFactory.decodeFile(editor.originPath)
            assertTrue("the editor holds the edited photo", Color.blue(shown.getPixel(shown.width / 2, shown.height / 2)) > 150)
        } finally {
            main.uncaughtExceptionHandler = handler
        }
    }
}
