package com.ai.avatar.face.portrait.app.ui.activity.retake

import android.graphics.Color
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.StandInServer
import app.databinding.InputPanelBinding

/** The retake job: the router's upload screen, the picker, the crop and the face check, the prompt, then retakeV3 on the stand-in server to the result. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class RetakeJobTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            server.taskMillis = 0 // done at the first poll: no polling rounds are configured, so a running task would ask to keep waiting
            System.setProperty("api.base.url", server.baseUrl())
        }
    }

    @Test
    fun retakeRunsFromTheUploadScreenToItsResult() {
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        // The main screen made the app-wide view model (on the main thread) that a created task refreshes.
        com.bumptech.glide.o05v.p011 = app.viewmodel.StyleViewModel2(org.robolectric.RuntimeEnvironment.getApplication())
        val photo = JobSteps.photo("bad.png", Color.rgb(90, 140, 200))
        val origin = JobSteps.routerEntry(MundoFunc.RETAKE.value, RetakeUploadOriginActivity::class.java).get()
        // The cropped photo passes the face check, which hands it on to the prompt step.
        val faceIntent = JobSteps.throughCrop(origin, photo, RetakeImageCropActivity::class.java, RetakeFaceRecognizeActivity::class.java)
        Robolectric.buildActivity(RetakeFaceRecognizeActivity::class.java, faceIntent).setup()
        val promptIntent = JobSteps.nextScreen(origin, RetakeUploadTargetActivity::class.java)
        val prompt = Robolectric.buildActivity(RetakeUploadTargetActivity::class.java, promptIntent).setup().get()
        JobSteps.tap((prompt.binding as InputPanelBinding).subtitleView)

        val generateIntent = JobSteps.nextScreen(prompt, AIRetakeGenerateActivity::class.java)
        val generate = Robolectric.buildActivity(AIRetakeGenerateActivity::class.java, generateIntent).setup().windowFocusChanged(true).get()
        val result = JobSteps.nextScreen(generate, RetakeResultActivity::class.java)
        val urls = result.getStringArrayListExtra("result_urls")!!
        assertEquals(1, urls.size)
        assertTrue("the result is the server's retake", urls[0].contains("/files/retake-"))
        Robolectric.buildActivity(RetakeResultActivity::class.java, result).setup()
    }
}
