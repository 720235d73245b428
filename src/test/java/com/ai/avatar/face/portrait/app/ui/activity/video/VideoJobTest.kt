package com.ai.avatar.face.portrait.app.ui.activity.video

import androidx.fragment.app.FragmentActivity
import app.viewmodel.HomeVideoViewModel
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.bumptech.glide.o06f
import home.ApiServices
import home.HomeCacheRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The photo-to-video job from the home template (the router with the template's id): the template's page, a photo,
 * the crop, the face check (VideoFaceRecognizeActivity with the one photo), and the generate screen opens with the
 * photo and its face count.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class VideoJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("api.base.url", StandInServer.shared().baseUrl())
        }
    }

    @Test
    fun homeTemplateThroughTheFaceCheckToTheGenerateScreen() {
        // The start makes the user and stores the home list, whose video templates the template's page reads.
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        runBlocking { HomeCacheRepository.loadHomeList() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        o06f.p(host, MundoBean(toolType = MundoFunc.VIDEO.value, tempId = "501"), "home")
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, JobSteps.nextScreen(host, VideoDetailActivity::class.java)).setup().get()
        JobSteps.waitFor("the template is loaded") { (detail.viewModel.value as HomeVideoViewModel).videos.value }

        val photo = JobSteps.photo("face.png", width = 300, height = 400)
        val checkIntent = JobSteps.throughCrop(detail, photo, VideoImageCropActivity::class.java, VideoFaceRecognizeActivity::class.java)
        val check = Robolectric.buildActivity(VideoFaceRecognizeActivity::class.java, checkIntent).setup().get()
        JobSteps.waitFor("the face check ends") { check.isFinishing }
        shadowOf(detail).receiveResult(checkIntent, shadowOf(check).resultCode, shadowOf(check).resultIntent)

        val generate = JobSteps.nextScreen(detail, VideoGenerateActivity::class.java)
        assertEquals("501", generate.getStringExtra("video_sty_id"))
        assertEquals(listOf(photo.path), generate.getStringArrayListExtra("image_path"))
        assertEquals(listOf(1), generate.getIntegerArrayListExtra("extra_face_num"))
    }
}
