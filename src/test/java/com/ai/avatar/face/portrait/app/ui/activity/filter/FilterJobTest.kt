package com.ai.avatar.face.portrait.app.ui.activity.filter

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.avatarcache.AvatarListRepository
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.JobSteps.crop
import com.ai.avatar.face.portrait.app.JobSteps.faceCheck
import com.ai.avatar.face.portrait.app.JobSteps.nextScreen
import com.ai.avatar.face.portrait.app.JobSteps.photo
import com.ai.avatar.face.portrait.app.JobSteps.pickFromGallery
import com.ai.avatar.face.portrait.app.JobSteps.tap
import com.ai.avatar.face.portrait.app.JobSteps.waitFor
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.FilterImageResultBean
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import app.databinding.ActivityObvoVanBinding

/** The filter job from the tool router's style entry: the style's page, a photo, crop, face check, and the server's filtered photo loaded on the result screen. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class FilterJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Done at the first poll: the generate screen polls once while Remote Config's polling_result_time reads 0.
            StandInServer.shared().taskMillis = 0
            System.setProperty("api.base.url", StandInServer.shared().baseUrl())
        }
    }

    @Test
    fun routerToTheFilteredPhoto() {
        // The day's gift pays the filter's price; the app's start (SplashActivity) makes the app-wide view model, which
        // stores the filter styles and the tool prices and loads the user's balance.
        runBlocking { home.ApiServices.api.issp(com.ai.avatar.face.portrait.app.model.bodyMapOf()) }
        o05v.p011 = StyleViewModel2(RuntimeEnvironment.getApplication()).apply { initialize() }
        waitFor("the start stores the filter styles") { runBlocking { AvatarListRepository.getFilterCache() } != null }
        val load = Thread { runBlocking { o05v.p011!!.awaitLoad() } }.apply { start() } // the start's user-info load (BootstrapTask)
        waitFor("the start loads the user's balance") { !load.isAlive }
        waitFor("the start stores the tool prices") { MundoFunc.AI_FILTER.price > 0 }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        o06f.p(host, MundoBean(toolType = MundoFunc.AI_FILTER.value, cateId = "1", styleId = "201"), null)
        val detail = Robolectric.buildActivity(FilterDetailActivity::class.java, nextScreen(host, FilterDetailActivity::class.java)).setup().get()
        waitFor("the style is loaded") { (detail.viewModelLazy.value as app.viewmodel.FilterViewModel).styleDetail.value != null }
        tap((detail.binding as ActivityObvoVanBinding).actionView)

        pickFromGallery(detail, photo("face.png", width = 300, height = 400))
        crop(detail, FilterImageCropActivity::class.java)
        faceCheck(detail, FilterFaceRecognizeActivity::class.java)
        val generate = Robolectric.buildActivity(FilterGenerateActivity::class.java, nextScreen(detail, FilterGenerateActivity::class.java)).setup().windowFocusChanged(true).get()
        val result = nextScreen(generate, FilterResultActivity::class.java)
        assertTrue("the server's filtered photo", result.getStringExtra("url")!!.startsWith(StandInServer.shared().baseUrl() + "files/filter-"))
        assertEquals("201", result.getStringExtra("style"))
        val screen = Robolectric.buildActivity(FilterResultActivity::class.java, result).setup().get()
        JobSteps.settle()
        assertTrue("the result shows", !screen.isFinishing)
        // The server's photo loads into the result view, which keeps it as the result shown.
        waitFor("the result photo loads") { screen.currentResultPath.isNotEmpty() }
        assertFalse("the result photo did not fail to load", screen.loadFailed)
        // A failure for a sensitive word (40106) shows the sensitive-photo message, as the filter sends no words.
        generate.showError(40106, 2, null)
        assertEquals(generate.getString(R.string.msg_fail_sensitive_photo), (generate.binding.failedLayout.rightView as TextView).text)
    }

    @Test
    fun confirmPageUsesTheImageOnTop() {
        val app = RuntimeEnvironment.getApplication()
        val original = StandInServer.shared().baseUrl() + "files/filter-original.png"
        val confirm = Robolectric.buildActivity(FilterResultConfirmActivity::class.java, Intent(app, FilterResultConfirmActivity::class.java)
            .putExtra("requestId", "7").putExtra("resultUrl", original).putExtra("style", "201").putExtra("cateId", "1")).setup().get()
        // A regenerated image goes on top of the page's stack, through the page's session.
        val session = waitFor("the page keeps its session") { runBlocking { AvatarListRepository.findByMainRequestId("7") } }
        runBlocking { SecondaryEditSessionManager.onFilterResult(session, FilterImageResultBean(url = listOf("/regenerated.png"), request_id = "8")) }
        waitFor("the regenerated image is on top") { confirm.binding.imagesController.topImage == "/regenerated.png" }
        tap(confirm.binding.btnUseIt)
        assertEquals("/regenerated.png", nextScreen(confirm, FilterResultActivity::class.java).getStringExtra("url"))
    }
}
