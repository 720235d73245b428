package com.ai.avatar.face.portrait.app.ui.activity.aging

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.bumptech.glide.o04c
import com.bumptech.glide.o06f
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The aging job from the tool router: eight photos picked on the guide screen pass the face check,
 * a sex is chosen, the generate screen uploads them (the server takes the request and its coins) and
 * shows the Mine tab, whose row of the task is polled until done and opens the aging result screen.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class AgingJobTest {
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
    fun agingRunsFromTheRouterToItsResultThroughTheMineTab() {
        // One aging request costs the daily gift's coins.
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        val uid = o04c.p088()
        val coins = server.coins(uid)
        val photos = (1..8).map { i -> JobSteps.photo("face$i.png", Color.rgb(200 + i * 5, 170, 140)) }

        BaseApplication.instance.isForeground = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        o06f.p(main, MundoBean(toolType = MundoFunc.AGING.value), "test")
        val guide = Robolectric.buildActivity(AgingPassPhotoGuideActivity::class.java, JobSteps.nextScreen(main, AgingPassPhotoGuideActivity::class.java))
            .setup().get()

        // The add tile opens the photo source sheet; its gallery option opens the picker for the 8 photos.
        JobSteps.tap(guide.findViewById<View>(R.id.bgAddPhoto))
        guide.selectPhotoDialog!!.findViewById<View>(R.id.right_view)!!.performClick()
        val picker = JobSteps.next(guide, "the photo picker opens") { it.action == "android.provider.action.PICK_IMAGES" || it.action == Intent.ACTION_GET_CONTENT || it.action == Intent.ACTION_OPEN_DOCUMENT }
        val uris = photos.map { Uri.fromFile(it) }
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("", uris[0]).also { clip -> uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) } }
        }
        shadowOf(guide).receiveResult(picker, Activity.RESULT_OK, picked)
        JobSteps.waitFor("the 8 photos pass the face check") { guide.selectedPhotos.size == 8 }

        // Continue, tapped as a finger taps it: nothing may be left lying over it once the photos are in.
        JobSteps.touch(guide.findViewById<View>(R.id.upload_btn_layout))
        val sex = Robolectric.buildActivity(AgingSelectSexActivity::class.java, JobSteps.nextScreen(guide, AgingSelectSexActivity::class.java))
            .setup().get()
        JobSteps.tap(sex.findViewById<View>(R.id.tv_female))
        val generateIntent = JobSteps.nextScreen(sex, AgingGenerateActivity::class.java)
        assertEquals(8, com.google.gson.Gson().fromJson(generateIntent.getStringExtra("image_path"), List::class.java).size)
        val generate = Robolectric.buildActivity(AgingGenerateActivity::class.java, generateIntent).setup().get()
        JobSteps.waitFor("the generate screen closes once the server took the request") { generate.isFinishing }
        assertEquals("the server charged the aging price", coins - 10, server.coins(uid))

        // The generate screen shows the Mine tab; its timer polls the running task until it is done.
        val mine = main.mineFragment
        assertNotNull("the Mine tab is shown", mine)
        JobSteps.waitFor("the aging row is refreshed to done") {
            mine!!.entities.any { it.toolType == MundoFunc.AGING.value && it.status == 1 }
        }
        val row = mine!!.entities.indexOfFirst { it.toolType == MundoFunc.AGING.value }
        val list = mine.binding!!.swipeList
        JobSteps.tap(JobSteps.waitFor("the row is laid out") { list.findViewHolderForAdapterPosition(row) }.itemView)
        val result = JobSteps.nextScreen(main, AiAgingResultActivity::class.java)
        val url = result.getStringExtra("url")!!
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"))
        Robolectric.buildActivity(AiAgingResultActivity::class.java, result).setup()
    }
}
