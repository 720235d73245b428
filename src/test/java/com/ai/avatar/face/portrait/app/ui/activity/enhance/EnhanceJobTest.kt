package com.ai.avatar.face.portrait.app.ui.activity.enhance

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import app.viewmodel.StyleViewModel2
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ai.avatar.face.portrait.app.StartScreenTest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.io.File

/** The enhance job: from the router's intro through the picker and the crop, the generate screen runs it on the stand-in server and opens the result screen with the enhanced photo; the app's stored balance drops by its price. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class EnhanceJobTest {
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
    fun enhanceRunsOnTheServerAndOpensItsResult() {
        // One enhance costs the daily gift's coins.
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        // The app's start (BootstrapTask) loads the user's balance into the app-wide view model and the stored user info.
        o05v.p011 = StyleViewModel2(RuntimeEnvironment.getApplication())
        val load = Thread { runBlocking { o05v.p011!!.awaitLoad() } }.apply { start() }
        JobSteps.waitFor("the start loads the user's balance") { load.takeIf { !it.isAlive } }
        val before = ConfigManager.getUserInfo()!!.remain
        assertEquals(server.coins(o04c.p088()), before)
        val photo = JobSteps.photo("old.png", Color.rgb(200, 40, 40), 16)

        // The tool router opens the intro; its Continue opens the picker, the gallery's photo goes to the crop screen.
        val intro = JobSteps.routerEntry(MundoFunc.ENHANCE.value, EnhanceActivity::class.java).get()
        // The crop screen hands back its cropped photo; the intro starts the generate screen with it.
        val generateIntent = JobSteps.throughCrop(intro, photo, EnhanceImageCropActivity::class.java, EnhanceGenerateActivity::class.java)

        val generate = Robolectric.buildActivity(EnhanceGenerateActivity::class.java, generateIntent).setup().windowFocusChanged(true)
        val next = JobSteps.nextScreen(generate.get(), EnhanceResultActivity::class.java)
        assertEquals(photo.path, next.getStringExtra("original_image_path"))
        val resultPath = next.getStringExtra("result_image_path")!!
        val output = BitmapFactory.decodeFile(resultPath)
        assertEquals("the server's enhance doubles the photo", 16 * 2, output.width)
        // The server took the enhance's price; the app's stored balance (what its coin checks read) drops with it.
        assertEquals(before - 10, server.coins(o04c.p088()))
        assertEquals("the stored balance is the server's", before - 10, ConfigManager.getUserInfo()!!.remain)

        // The result screen's filter view (GPUImage) needs a device with OpenGL ES 2.0.
        val am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val result = Robolectric.buildActivity(EnhanceResultActivity::class.java, next).setup().get()
        assertEquals(resultPath, result.getCurrentImagePath())
    }
}
