package com.ai.avatar.face.portrait.app.ui.activity.aging

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import app.viewmodel.StyleViewModel2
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
import java.io.File

/** The aging job: the generate screen uploads the photo to the stand-in server, which takes the request (and its coins), and closes. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class AgingJobTest {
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
    fun agingRequestReachesTheServerAndTheScreenCloses() {
        // One aging request costs the daily gift's coins.
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        val uid = o04c.p088()
        val coins = server.coins(uid)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "face.png")
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(220, 180, 150)); for (x in 16 until 48) setPixel(x, 32, Color.BLACK) }
            .also { b -> photo.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        // The sex screen before this one made the app-wide view model (on the main thread) as it saved the task.
        o05v.p011 = StyleViewModel2(RuntimeEnvironment.getApplication())
        val intent = Intent().putExtra("image_path", "[\"${photo.path}\"]").putExtra("sex", 1).putExtra("task_id", "")
        val screen = Robolectric.buildActivity(AgingGenerateActivity::class.java, intent).setup().windowFocusChanged(true).get()
        val deadline = System.currentTimeMillis() + 20_000
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("the generate screen closes once the server took the request", screen.isFinishing)
        assertEquals("the server charged the aging price", coins - 10, server.coins(uid))
    }
}
