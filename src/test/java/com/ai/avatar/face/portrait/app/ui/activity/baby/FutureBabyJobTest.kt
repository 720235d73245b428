package com.ai.avatar.face.portrait.app.ui.activity.baby

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.View
import app.databinding.FutureBabyResultBinding
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity
import com.bumptech.glide.o06f
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

/**
 * The future baby job from the tool router: two parents, each picked in the photo sheet, cropped and
 * face-checked; the generate screen polls the server's blend of them and opens the result, whose
 * like, report and save then run.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class FutureBabyJobTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            server.taskMillis = 300
            System.setProperty("api.base.url", server.baseUrl())
        }
    }

    @Test
    fun futureBabyRunsFromTheRouterToItsResult() {
        // Remote Config's value as the app's console serves it: a task is polled for up to a minute.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("polling_result_time" to 1))
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        BaseApplication.instance.isForeground = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        o06f.p(main, MundoBean(toolType = MundoFunc.FUTURE_BABY.value), "test")
        val baby = Robolectric.buildActivity(FutureBabyMainActivity::class.java, JobSteps.nextScreen(main, FutureBabyMainActivity::class.java)).setup().get()

        for ((slot, add) in listOf(R.id.iv_parent1_add, R.id.iv_parent2_add).withIndex()) {
            val color = Color.rgb(220, 160 + slot * 60, 130)
            JobSteps.tap(baby.findViewById<View>(add))
            JobSteps.pickFromGallery(baby, JobSteps.photo("parent$slot.png", color))
            val cropped = JobSteps.photo("parent${slot}_crop.png", color)
            JobSteps.answer(baby, FutureBabyImageCropActivity::class.java, Intent().putExtra("image_path", cropped.path))
            // The face check runs for real and hands the checked photo back.
            JobSteps.faceCheck(baby, FutureBabyRecognizeActivity::class.java)
        }
        assertTrue("both parents are in place", !baby.parent1Path.isNullOrEmpty() && !baby.parent2Path.isNullOrEmpty())

        JobSteps.tap(baby.findViewById<View>(R.id.tv_generate))
        val generate = Robolectric.buildActivity(FutureBabyGenerateActivity::class.java, JobSteps.nextScreen(baby, FutureBabyGenerateActivity::class.java)).setup().get()
        val resultIntent = JobSteps.nextScreen(generate, FutureBabyResultActivity::class.java)
        val url = resultIntent.getStringExtra("url")!!
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"))

        val result = Robolectric.buildActivity(FutureBabyResultActivity::class.java, resultIntent).setup().get()
        val save = (result.binding as FutureBabyResultBinding).toolbar.firstView
        JobSteps.waitFor("the result image loads and the save action is offered") { save.isClickable }
        JobSteps.settle()
        // Like: the rating is kept and both buttons are spent.
        val like = result.findViewById<View>(R.id.like)
        like.performClick()
        assertFalse(like.isEnabled)
        assertEquals(View.INVISIBLE, result.findViewById<View>(R.id.dislike).visibility)
        // Report: the report screen opens for this request.
        result.findViewById<View>(R.id.tvReport).performClick()
        val report = JobSteps.nextScreen(result, ResultReportActivity::class.java)
        assertEquals(resultIntent.getStringExtra("requestId"), report.getStringExtra("report.requestId"))
        // Save: the result goes to the gallery (the device's shared storage is mounted).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        save.performClick()
        JobSteps.waitFor("the result is saved") { ShadowToast.getTextOfLatestToast() == result.getString(R.string.saved_to_system_gallery) }
    }
}
