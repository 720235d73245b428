package com.ai.avatar.face.portrait.app.ui.activity.retake

import android.graphics.Color
import app.util2.MultiTypeHelper
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The retouch job: the intro's Continue opens the retouch picker; the cropped photo opens the retouch screen and its prompt runs on the stand-in server. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class RetouchJobTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            server.taskMillis = 0
            System.setProperty("api.base.url", server.baseUrl())
        }
    }

    @Test
    fun retouchPromptGeneratesAndUndoes() {
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        val app = RuntimeEnvironment.getApplication()
        val photo = JobSteps.photo("selfie.png", Color.rgb(200, 170, 140))
        MultiTypeHelper.openRetouchIntro(app, false, null, null, 68)
        val intro = Robolectric.buildActivity(RetouchIntroActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val retouchIntent = JobSteps.throughCrop(intro, photo, RetakeImageCropActivity::class.java, RetouchActivity::class.java)

        val retouch = Robolectric.buildActivity(RetouchActivity::class.java, retouchIntent).setup().windowFocusChanged(true).get()
        val stack = { retouch.retouchViewModel.currentState().stackState.images }
        JobSteps.waitFor("the photo is the retouch's original") { retouch.retouchViewModel.currentState().originalPath.takeIf { it == photo.path } }
        // The prompt runs on the server and its result goes on top of the stack.
        retouch.binding.editPrompt.setText("a warmer light")
        JobSteps.tap(retouch.binding.btnSendPrompt)
        val added = JobSteps.waitFor("the server's retouch is added") { stack().takeIf { it.size > 1 }?.last() }
        assertTrue("the result is the server's retouch", added.path.contains("retouch-"))
        // Undo takes the edit off; the original stays at the bottom of the stack.
        JobSteps.tap(retouch.binding.historyActionGroup.findViewById(R.id.ivUndo))
        assertEquals(listOf(photo.path), stack().map { it.path })
    }
}
