package com.ai.avatar.face.portrait.app.ui.activity.restore

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.ai.avatar.face.portrait.app.R
import java.io.ByteArrayOutputStream
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import app.viewmodel.StyleViewModel2
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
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

/** The restore job: the router's intro, its Continue, the picker and the crop, then the generate screen runs it on the stand-in server and opens the result; the app's stored balance drops by its price. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class RestoreJobTest {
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
    fun restoreRunsFromTheIntroToItsResult() {
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        // The app's start (BootstrapTask) loads the user's balance into the app-wide view model and the stored user info.
        o05v.p011 = StyleViewModel2(RuntimeEnvironment.getApplication())
        val load = Thread { runBlocking { o05v.p011!!.awaitLoad() } }.apply { start() }
        JobSteps.waitFor("the start loads the user's balance") { load.takeIf { !it.isAlive } }
        val before = ConfigManager.getUserInfo()!!.remain
        assertEquals(server.coins(o04c.p088()), before)
        val photo = JobSteps.photo("old.png", Color.rgb(150, 120, 90))
        val intro = JobSteps.routerEntry(MundoFunc.RESTORE.value, RestoreDetailActivity::class.java).get()
        val generateIntent = JobSteps.throughCrop(intro, photo, RestoreCropActivity::class.java, RestoreGenerateActivity::class.java)

        val generate = Robolectric.buildActivity(RestoreGenerateActivity::class.java, generateIntent).setup().windowFocusChanged(true).get()
        val result = JobSteps.nextScreen(generate, RestoreResultActivity::class.java)
        assertTrue("the result is the server's", result.getStringExtra("url")!!.contains("/files/"))
        // The server took the restore's price; the app's stored balance (what its coin checks read) drops with it.
        assertTrue("the server charged the restore", server.coins(o04c.p088()) < before)
        assertEquals("the stored balance is the server's", server.coins(o04c.p088()), ConfigManager.getUserInfo()!!.remain)

        // Save and share on the result screen: its save-and-share dialog, with the device's shared storage mounted.
        val screen = Robolectric.buildActivity(RestoreResultActivity::class.java, result).setup().get()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val gallery = ByteArrayOutputStream()
        shadowOf(screen.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(screen.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        JobSteps.tap(screen.binding.toolbar)
        JobSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save))
        JobSteps.waitFor("the result is saved") { ShadowToast.getTextOfLatestToast()?.takeIf { it == screen.getString(R.string.saved_to_system_gallery) } }
        val served = URL(result.getStringExtra("url")).readBytes()
        assertArrayEquals("the gallery gets the server's result", served, gallery.toByteArray())
        JobSteps.tap(screen.binding.toolbar)
        JobSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_more))
        assertEquals(Intent.ACTION_CHOOSER, JobSteps.next(screen, "the share chooser opens").action)
    }
}
