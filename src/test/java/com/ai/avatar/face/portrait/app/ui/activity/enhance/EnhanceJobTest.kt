package com.ai.avatar.face.portrait.app.ui.activity.enhance

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import app.viewmodel.StyleViewModel2
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import app.databinding.ActivityObvoVanBinding
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        JobSteps.tap((intro.binding as ActivityObvoVanBinding).btnView)
        val crop = JobSteps.pickFromGallery(intro, photo)
        assertEquals(EnhanceImageCropActivity::class.java.name, crop.component!!.className)
        // The crop screen hands back its cropped photo; the intro starts the generate screen with it.
        shadowOf(intro).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("image_path", photo.path).putExtra("proportion", "1:1"))
        val generateIntent = JobSteps.next(intro, "the generate screen opens")
        assertEquals(EnhanceGenerateActivity::class.java.name, generateIntent.component!!.className)

        val generate = Robolectric.buildActivity(EnhanceGenerateActivity::class.java, generateIntent).setup().windowFocusChanged(true)
        val started = shadowOf(generate.get())
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = started.nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertNotNull("the result screen opens", next)
        assertEquals(EnhanceResultActivity::class.java.name, next!!.component!!.className)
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
