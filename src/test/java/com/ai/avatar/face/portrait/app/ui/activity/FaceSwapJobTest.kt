package com.ai.avatar.face.portrait.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GridDetailBinding
import app.databinding.ScrollDetailBinding
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.UserSteps
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.bumptech.glide.o06f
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
 * one), a style opens the swap screen, and the result screen shows the swapped photo it is given.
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
        UserSteps.waitFor("the list is filled") { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        UserSteps.settle()
        list.getChildAt(0).performClick()
    }

    @Test
    fun seeAllListsTheStylesAndTheResultScreenShowsThePhoto() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        o06f.p(home, MundoBean(toolType = MundoFunc.SWAP.value), "tools")
        val reface = Robolectric.buildActivity(RefaceActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The screen fetches the categories and lays out a row for each; "See all" opens the first one's styles.
        val rows = (reface.binding as ScrollDetailBinding).linearLayout
        UserSteps.waitFor("the categories are shown") { rows.getChildAt(0) }
        UserSteps.settle()
        rows.getChildAt(0).findViewById<View>(R.id.see_all_tv).performClick()
        val category = Robolectric.buildActivity(RefaceDetailActivity::class.java, UserSteps.nextScreen(reface, RefaceDetailActivity::class.java)).setup().get()
        tapFirst((category.binding as GridDetailBinding).recyclerView)
        val swap = Robolectric.buildActivity(SwapFaceActivity::class.java, UserSteps.nextScreen(category, SwapFaceActivity::class.java)).setup().get()
        assertTrue(swap.intent.getStringExtra("face_sty_id")!!.isNotEmpty())

        // The result screen as the generate screen opens it, with the swapped photo's address: it shows the photo.
        // (The steps between, from the face picker through the face check to the server's swap, are not run here: after
        // the face check the swap screen's restarting pulse animation keeps Robolectric's frame loop from returning.)
        val swapped = UserSteps.photo("swapped.png", Color.rgb(200, 120, 90), 300, 400)
        val resultIntent = Intent(swap, ResultActivity::class.java).putExtra("url", swapped.path).putExtra("cate_name", "test")
        val result = Robolectric.buildActivity(ResultActivity::class.java, resultIntent).setup().get()
        val shown = UserSteps.waitFor("the result screen shows the swapped photo") {
            ((result.binding.resultImg.drawable as? BitmapDrawable)?.bitmap)
        }
        assertEquals(View.VISIBLE, result.binding.tvReport.visibility)
        assertTrue(shown.width > 0)
    }
}
