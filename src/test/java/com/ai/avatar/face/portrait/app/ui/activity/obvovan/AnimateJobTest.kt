package com.ai.avatar.face.portrait.app.ui.activity.obvovan

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.os.Environment
import app.databinding.ActivityObvoVanResultBinding
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.bumptech.glide.o04c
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayOutputStream
import stubs.server.StandInServer
import stubs.server.TestCoins

/** The animate job: the router's intro, its Continue, the picker and the crop, then the generate screen creates it on the stand-in server and hands it to the works list;
 * the main screen's Mine tab polls the row until the server has made the animation, and a tap on the done row opens
 * ObvoVanResultActivity with it, whose save starts.
 */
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
    fun animateGoesFromTheIntroThroughTheWorksListToItsResult() {
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        // The job stays running until the Mine tab lists it.
        server.taskMillis = 600_000
        // An animation costs more than the daily gift.
        TestCoins.give(server, o04c.p088(), 30)
        val coins = server.coins(o04c.p088())
        // The main screen made the app-wide view model (on the main thread) that a created task refreshes.
        com.bumptech.glide.o05v.p011 = app.viewmodel.StyleViewModel2(RuntimeEnvironment.getApplication())
        val photo = JobSteps.photo("face.png", Color.rgb(220, 180, 150))
        val intro = JobSteps.routerEntry(MundoFunc.ANIMATE_PHOTOS.value, ObvoVanActivity::class.java).get()
        val generateIntent = JobSteps.throughCrop(intro, photo, AnimateImageCropActivity::class.java, AnimateGenerateActivity::class.java)

        // The server takes the job (and its price); the app stores it and opens the main screen on the animate tool.
        val generate = Robolectric.buildActivity(AnimateGenerateActivity::class.java, generateIntent).setup().get()
        val main = JobSteps.nextScreen(generate, MainActivity::class.java)
        assertEquals(MundoFunc.ANIMATE_PHOTOS.value, main.getIntExtra("extra_main_activity_tool_type", 0))
        assertEquals(coins - 20, server.coins(o04c.p088()))

        // The main screen under the tool (the intent's flags bring it to the top) shows the Mine tab on the animate tool:
        // the job's row is polled until the server has made it.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(main).get()
        val mine = home.mineFragment!!
        JobSteps.waitFor("the animate job is listed") { mine.entities.firstOrNull()?.toolType == MundoFunc.ANIMATE_PHOTOS.value }
        val requestId = mine.entities[0].requestId
        server.taskMillis = 300
        JobSteps.waitFor("the row is refreshed to done") { mine.entities.firstOrNull()?.status == 1 }
        val list = mine.binding!!.swipeList
        JobSteps.tap(JobSteps.waitFor("the row is laid out") { list.findViewHolderForAdapterPosition(0) }.itemView)

        // A tap on the done row opens the result screen with the server's animation.
        val resultIntent = JobSteps.nextScreen(home, ObvoVanResultActivity::class.java)
        assertEquals(requestId, resultIntent.getStringExtra("requestId"))
        val url = resultIntent.getStringExtra("url")!!
        assertTrue(url, url.startsWith(server.baseUrl() + "files/") && url.endsWith(".gif"))
        // The device's media decoder gives the animation's first frame (Robolectric has no decoders; its player finds
        // no extractor for a GIF, so the video tab stays failed here): the photo tab shows that frame.
        val frame = java.net.URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(url, HashMap()), 0, frame)
        val result = Robolectric.buildActivity(ObvoVanResultActivity::class.java, resultIntent).setup().get()
        val binding = result.binding as ActivityObvoVanResultBinding
        JobSteps.tap(binding.tvTabPhoto)
        val save = binding.toolbar.ivRightFirst
        JobSteps.waitFor("the frame of the animation shows and save is offered") { save.isClickable && binding.imgPhotoPreview.isShown }

        // Save: the photo goes to the gallery (the device's shared storage is mounted).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val gallery = ByteArrayOutputStream()
        shadowOf(result.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(result.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        save.performClick()
        JobSteps.waitFor("the photo is saved to the gallery") { gallery.size() > 0 }
    }
}
