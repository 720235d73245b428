package com.ai.avatar.face.portrait.app.ui.activity

import android.app.Activity
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.AnimateGenerateActivity
import java.io.File
import android.content.Intent
import android.net.Uri
import app.databinding.ActivityBaseImageCropBinding
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import databinding.BillingUiState
import home.ApiServices
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.TestCoins
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GridDetailBinding
import app.databinding.ScrollDetailBinding
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The face-swap job from the tool router: a category's "See all" opens its styles (the category list, not the "more"
 * one), a style opens the swap screen; a face from the gallery goes through the crop and the face check, Continue
 * (with coins) sends it to the server's swap, and the result screen shows the swapped photo.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class FaceSwapJobTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            System.setProperty("api.base.url", server.baseUrl())
        }
    }

    private fun tapFirst(list: RecyclerView) {
        JobSteps.waitFor("the list is filled") { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        JobSteps.tap(list.getChildAt(0))
    }

    @Test
    fun routerToTheSwappedPhoto() {
        // Frames come at a frame's interval, as on a device: by default Robolectric runs a frame as soon as one is asked
        // for, so the swap card's looping shake and scan (it restarts when it ends) would never let the looper go idle.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        // The user (made by the day's gift) gets coins for the swap; the app reads the balance at its start's user-info load.
        runBlocking { ApiServices.api.issp(bodyMapOf()) }
        TestCoins.give(server, o04c.p088(), 100)
        o05v.p011 = StyleViewModel2(RuntimeEnvironment.getApplication()).apply { initialize() }
        val load = Thread { runBlocking { o05v.p011!!.awaitLoad() } }.apply { start() }
        JobSteps.waitFor("the start loads the user's balance") { load.takeIf { !it.isAlive } }
        val reface = JobSteps.routerEntry(MundoFunc.SWAP.value, RefaceActivity::class.java).get()
        // The screen fetches the categories and lays out a row for each; "See all" opens the first one's styles.
        val row = JobSteps.waitFor("the categories are shown") { (reface.binding as ScrollDetailBinding).linearLayout.getChildAt(0) }
        JobSteps.tap(row.findViewById<View>(R.id.see_all_tv))
        val categoryIntent = JobSteps.nextScreen(reface, RefaceDetailActivity::class.java)
        assertEquals("1", categoryIntent.getStringExtra("face_cate_id"))
        assertEquals(row.findViewById<TextView>(R.id.title).text.toString(), categoryIntent.getStringExtra("face_cate_name"))
        val category = Robolectric.buildActivity(RefaceDetailActivity::class.java, categoryIntent).setup().get()
        tapFirst((category.binding as GridDetailBinding).recyclerView)
        val swap = Robolectric.buildActivity(SwapFaceActivity::class.java, JobSteps.nextScreen(category, SwapFaceActivity::class.java)).setup().get()
        assertTrue(swap.intent.getStringExtra("face_sty_id")!!.isNotEmpty())

        // The face: the add button's sheet, its gallery row, the photo handed back as the gallery does; the crop, the face check.
        val binding = swap.binding as BillingUiState
        JobSteps.tap(binding.addImg)
        JobSteps.tap(swap.loadingDialog!!.findViewById<View>(R.id.right_view)!!)
        val gallery = shadowOf(swap).nextStartedActivityForResult.intent
        shadowOf(swap).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(JobSteps.photo("face.png", width = 200))))
        val crop = Robolectric.buildActivity(RefaceImageCropActivity::class.java, JobSteps.nextScreen(swap, RefaceImageCropActivity::class.java)).setup().get()
        val cropView = (crop.binding as ActivityBaseImageCropBinding).cropImageView
        JobSteps.waitFor("the crop shows the photo") { cropView.getCroppedImage() }
        JobSteps.tap((crop.binding as ActivityBaseImageCropBinding).generateLayout)
        val check = Robolectric.buildActivity(RefaceFaceRecognizeActivity::class.java, JobSteps.nextScreen(crop, RefaceFaceRecognizeActivity::class.java)).setup().get()
        JobSteps.waitFor("the face check passes") { check.isFinishing.takeIf { it } }
        JobSteps.waitFor("the swap screen lists the face") { swap.selectedPhotos.takeIf { it.isNotEmpty() } }

        // Continue with coins for the swap: the generate screen sends the face and opens the result with the server's swap.
        JobSteps.tap(binding.cardSwap)
        val generate = Robolectric.buildActivity(RefaceGenerateActivity::class.java, JobSteps.nextScreen(swap, RefaceGenerateActivity::class.java)).setup().get()
        assertTrue("the generate screen stays open", !generate.isFinishing)
        generate.onWindowFocusChanged(true) // the system's focus callback: the screen shows its result only with focus
        val resultIntent = JobSteps.nextScreen(generate, ResultActivity::class.java)
        assertTrue(resultIntent.getStringExtra("url")!!.startsWith(server.baseUrl() + "files/"))
        val result = Robolectric.buildActivity(ResultActivity::class.java, resultIntent).setup().get()
        val shown = JobSteps.waitFor("the result screen shows the swapped photo") {
            ((result.binding.resultImg.drawable as? BitmapDrawable)?.bitmap)
        }
        assertEquals(View.VISIBLE, result.binding.tvReport.visibility)
        assertTrue(shown.width > 0)

        // Animate comes on once the swapped photo is fetched; a tap opens the animate job with a copy of that photo.
        val animate = JobSteps.waitFor("Animate is enabled") { result.binding.btnAnimate.takeIf { it.isEnabled } }
        JobSteps.tap(animate.getChildAt(0))
        val animateIntent = JobSteps.nextScreen(result, AnimateGenerateActivity::class.java)
        assertTrue(File(animateIntent.getStringArrayListExtra("image_path")!!.single()).length() > 0)
    }
}
