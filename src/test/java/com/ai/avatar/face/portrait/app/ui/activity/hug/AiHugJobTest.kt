package com.ai.avatar.face.portrait.app.ui.activity.hug

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.bumptech.glide.o04c
import com.bumptech.glide.o06f
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.StandInServer
import stubs.server.TestCoins

/**
 * The AI hug job from the tool router: two photos, each picked in the photo sheet, cropped and
 * face-checked, go to the generate screen. Without enough coins the server refuses (40118) and the
 * hug screen offers coins; with them the hug video is made and its result screen opens.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class AiHugJobTest {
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
    fun hugRunsFromTheRouterToItsResult() {
        // The daily gift (10 coins) is less than a hug costs.
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        val uid = o04c.p088()
        BaseApplication.instance.isForeground = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        o06f.p(main, MundoBean(toolType = MundoFunc.AI_HUG.value), "test")
        val hug = Robolectric.buildActivity(AiHugMainActivity::class.java, JobSteps.nextScreen(main, AiHugMainActivity::class.java)).setup().get()

        for ((slot, add) in listOf(R.id.iv_person_left_add, R.id.iv_person_right_add).withIndex()) {
            JobSteps.tap(hug.findViewById<View>(add))
            JobSteps.pickFromGallery(hug, JobSteps.photo("person$slot.png", Color.rgb(200, 150 + slot * 40, 120)))
            val cropped = JobSteps.photo("person${slot}_crop.png", Color.rgb(200, 150 + slot * 40, 120))
            JobSteps.answer(hug, AiHugImageCropActivity::class.java, Intent().putExtra("image_path", cropped.path))
            // The face check runs for real and hands the checked photo back.
            JobSteps.faceCheck(hug, AiHugRecognizeActivity::class.java)
        }
        assertTrue("both photos are in place", !hug.firstPhotoPath.isNullOrEmpty() && !hug.secondPhotoPath.isNullOrEmpty())
        assertTrue("the generate button shines once both photos are in place", hug.animatorSet != null)

        // Not enough coins: the generate screen closes and the hug screen offers them (the paywall, to a user without subscription).
        JobSteps.tap(hug.findViewById<View>(R.id.tv_generate))
        val refused = Robolectric.buildActivity(AiHugGenerateActivity::class.java, JobSteps.nextScreen(hug, AiHugGenerateActivity::class.java)).setup().get()
        JobSteps.waitFor("the refused request closes the generate screen") { refused.isFinishing }
        JobSteps.nextScreen(hug, BillingActivity::class.java)

        TestCoins.give(server, uid, 30)
        JobSteps.tap(hug.findViewById<View>(R.id.tv_generate))
        val generate = Robolectric.buildActivity(AiHugGenerateActivity::class.java, JobSteps.nextScreen(hug, AiHugGenerateActivity::class.java)).setup().get()
        val result = JobSteps.nextScreen(generate, AiHugResultActivity::class.java)
        assertTrue(result.getStringExtra("url")!!.startsWith(server.baseUrl() + "files/"))
        assertEquals("the server charged the hug (30 of 40 coins)", 10, server.coins(uid))
        Robolectric.buildActivity(AiHugResultActivity::class.java, result).setup()
    }
}
