package com.ai.avatar.face.portrait.app.ui.activity.retake

import android.graphics.Color
import app.billing3.BillingListeners
import app.util2.MultiTypeHelper
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The retouch job: the intro's Continue opens the retouch picker; the cropped photo opens the retouch screen. With the tool
 * prices loaded (as the start loads them) a paid prompt asks an unsubscribed user to subscribe (the gate holds); a purchase
 * runs the parked prompt, which runs on the stand-in server.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class RetouchJobTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            server.taskMillis = 0
            System.setProperty("api.base.url", server.baseUrl())
        }
    }

    @Test
    fun retouchPromptGeneratesAndUndoes() {
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        val app = RuntimeEnvironment.getApplication()
        // The app's start (SplashActivity) makes the app-wide view model, which stores the tool prices.
        o05v.p011 = StyleViewModel2(app).apply { initialize() }
        val price = JobSteps.waitFor("the start stores the tool prices") { (ConfigManager.getFeaturePrices()["custom_edit"] as? Number)?.toInt()?.takeIf { it > 0 } }
        val photo = JobSteps.photo("selfie.png", Color.rgb(200, 170, 140))
        MultiTypeHelper.openRetouchIntro(app, false, null, null, 68)
        val intro = Robolectric.buildActivity(RetouchIntroActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val retouchIntent = JobSteps.throughCrop(intro, photo, RetakeImageCropActivity::class.java, RetouchActivity::class.java)

        val retouch = Robolectric.buildActivity(RetouchActivity::class.java, retouchIntent).setup().windowFocusChanged(true).get()
        val stack = { retouch.retouchViewModel.currentState().stackState.images }
        JobSteps.waitFor("the photo is the retouch's original") { retouch.retouchViewModel.currentState().originalPath.takeIf { it == photo.path } }
        // The prompt costs coins: an unsubscribed user is asked to subscribe, and nothing is sent.
        val coins = server.coins(o04c.p088())
        retouch.binding.editPrompt.setText("a warmer light")
        JobSteps.tap(retouch.binding.btnSendPrompt)
        assertEquals("an unsubscribed user is asked to subscribe", BillingActivity::class.java.name, JobSteps.next(retouch, "the paywall opens").component!!.className)
        assertNull("nothing else starts", shadowOf(retouch).nextStartedActivity)
        assertEquals(coins, server.coins(o04c.p088()))
        assertEquals(1, stack().size)

        // A purchase would run the parked prompt (PurchaseEventLambda's retouch listener, kind 5, takes it and runs it), which
        // runs on the server and puts its result on top of the stack. Billing never pays here: the screen is among the
        // purchase listeners, and the test runs the parked prompt as that listener does.
        assertTrue("the screen listens for a purchase", BillingListeners.getListeners().any { it.type == 5 && it.payload === retouch })
        retouch.pendingAction!!.also { retouch.pendingAction = null }.invoke()
        val added = JobSteps.waitFor("the server's retouch is added") { stack().takeIf { it.size > 1 }?.last() }
        assertTrue("the result is the server's retouch", added.path.contains("retouch-"))
        assertEquals("the server charged the prompt's price", coins - price, server.coins(o04c.p088()))
        // Undo takes the edit off; the original stays at the bottom of the stack.
        JobSteps.tap(retouch.binding.historyActionGroup.findViewById(R.id.ivUndo))
        assertEquals(listOf(photo.path), stack().map { it.path })
    }
}
