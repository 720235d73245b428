package com.ai.avatar.face.portrait.app.ui.activity.enhance

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import com.ai.avatar.face.portrait.app.model.bodyMapOf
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

/** The enhance job: the generate screen runs it on the stand-in server and opens the result screen with the enhanced photo. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class EnhanceJobTest {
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
    fun enhanceRunsOnTheServerAndOpensItsResult() {
        // One enhance costs the daily gift's coins.
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "old.png")
        val input = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 40)) }
        photo.outputStream().use { input.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val generate = Robolectric.buildActivity(
            EnhanceGenerateActivity::class.java, Intent().putExtra("original_image_path", photo.path)
        ).setup().windowFocusChanged(true)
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
        assertEquals("the server's enhance doubles the photo", input.width * 2, output.width)

        // The result screen's filter view (GPUImage) needs a device with OpenGL ES 2.0.
        val am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val result = Robolectric.buildActivity(EnhanceResultActivity::class.java, next).setup().get()
        assertEquals(resultPath, result.getCurrentImagePath())
    }
}
