package com.ai.avatar.face.portrait.app.ui.activity.baby

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.View
import app.databinding.FutureBabyResultBinding
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.FlowSteps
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
import org.robolectric.Shadows.shadowOf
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
        FlowSteps.settle()
        o06f.p(main, MundoBean(toolType = MundoFunc.FUTURE_BABY.value), "test")
        val baby = Robolectric.buildActivity(FutureBabyMainActivity::class.java, FlowSteps.next(main, FutureBabyMainActivity::class.java)).setup().get()
        FlowSteps.settle()

        for ((slot, add) in listOf(R.id.iv_parent1_add, R.id.iv_parent2_add).withIndex()) {
            val color = Color.rgb(220, 160 + slot * 60, 130)
            baby.findViewById<View>(add).performClick()
            FlowSteps.pickInPhotoSheet(baby, FlowSteps.photo("parent$slot.png", color))
            val cropped = FlowSteps.photo("parent${slot}_crop.png", color)
            FlowSteps.answer(baby, FutureBabyImageCropActivity::class.java, Intent().putExtra("image_path", cropped.path))
            // The face check runs for real and hands the checked photo back.
            val check = FlowSteps.startedForResult(baby, "the face check") { it.component?.className == FutureBabyRecognizeActivity::class.java.name }
            val recognize = Robolectric.buildActivity(FutureBabyRecognizeActivity::class.java, check).setup().get()
            FlowSteps.waitFor("the face check ends") { recognize.isFinishing }
            shadowOf(baby).receiveResult(check, shadowOf(recognize).resultCode, shadowOf(recognize).resultIntent)
        }
        assertTrue("both parents are in place", !baby.parent1Path.isNullOrEmpty() && !baby.parent2Path.isNullOrEmpty())

        FlowSteps.settle()
        baby.findViewById<View>(R.id.tv_generate).performClick()
        val generate = Robolectric.buildActivity(FutureBabyGenerateActivity::class.java, FlowSteps.next(baby, FutureBabyGenerateActivity::class.java)).setup().get()
        val resultIntent = FlowSteps.next(generate, FutureBabyResultActivity::class.java)
        val url = resultIntent.getStringExtra("url")!!
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"))

        val result = Robolectric.buildActivity(FutureBabyResultActivity::class.java, resultIntent).setup().get()
        val save = (result.binding as FutureBabyResultBinding).toolbar.firstView
        FlowSteps.waitFor("the result image loads and the save action is offered") { save.isClickable }
        FlowSteps.settle()
        // Like: the rating is kept and both buttons are spent.
        val like = result.findViewById<View>(R.id.like)
        like.performClick()
        assertFalse(like.isEnabled)
        assertEquals(View.INVISIBLE, result.findViewById<View>(R.id.dislike).visibility)
        // Report: the report screen opens for this request.
        result.findViewById<View>(R.id.tvReport).performClick()
        val report = FlowSteps.next(result, ResultReportActivity::class.java)
        assertEquals(resultIntent.getStringExtra("requestId"), report.getStringExtra("report.requestId"))
        // Save: the result goes to the gallery (the device's shared storage is mounted).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        save.performClick()
        FlowSteps.waitFor("the result is saved") { ShadowToast.getTextOfLatestToast() == result.getString(R.string.saved_to_system_gallery) }
    }
}
