package com.ai.avatar.face.portrait.app.ui.activity.obvovan

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.databinding.ActivityObvoVanBinding
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.bumptech.glide.o04c
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import stubs.server.TestCoins

/** The animate job: the router's intro, its Continue, the picker and the crop, then the generate screen creates it on the stand-in server and hands it to the works list. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class AnimateJobTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            System.setProperty("api.base.url", server.baseUrl())
        }
    }

    @Test
    fun animateIsCreatedFromTheIntroAndGoesToTheWorksList() {
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        // An animation costs more than the daily gift.
        TestCoins.give(server, o04c.p088(), 30)
        val coins = server.coins(o04c.p088())
        // The main screen made the app-wide view model (on the main thread) that a created task refreshes.
        com.bumptech.glide.o05v.p011 = app.viewmodel.StyleViewModel2(RuntimeEnvironment.getApplication())
        val photo = JobSteps.photo("face.png", Color.rgb(220, 180, 150))
        val intro = JobSteps.routerEntry(MundoFunc.ANIMATE_PHOTOS.value, ObvoVanActivity::class.java).get()
        JobSteps.tap((intro.binding as ActivityObvoVanBinding).btnView)
        val crop = JobSteps.pickFromGallery(intro, photo)
        assertEquals(AnimateImageCropActivity::class.java.name, crop.component!!.className)
        shadowOf(intro).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("image_path", photo.path).putExtra("proportion", "1:1"))
        val generateIntent = JobSteps.next(intro, "the generate screen opens")
        assertEquals(AnimateGenerateActivity::class.java.name, generateIntent.component!!.className)

        // The server takes the job (and its price); the app stores it and opens the main screen on the animate tool.
        val generate = Robolectric.buildActivity(AnimateGenerateActivity::class.java, generateIntent).setup().get()
        val main = JobSteps.next(generate, "the main screen opens")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(MundoFunc.ANIMATE_PHOTOS.value, main.getIntExtra("extra_main_activity_tool_type", 0))
        assertEquals(coins - 20, server.coins(o04c.p088()))
    }
}
