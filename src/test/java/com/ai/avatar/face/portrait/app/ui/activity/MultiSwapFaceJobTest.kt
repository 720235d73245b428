package com.ai.avatar.face.portrait.app.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScrollDetailBinding
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.StandInServer

/**
 * A tap on a style in a category row of the router's swap screen opens the swap screen that the style's faces call for (the
 * tap reads the cached categories off the main thread): a style listing no faces the single-face one, the two-face style
 * of the "Group" row the multi-face screen, which lays out a face for each.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class MultiSwapFaceJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("api.base.url", StandInServer.shared().baseUrl())
        }
    }

    @Test
    fun aStyleOpensTheSwapScreenForItsFaces() {
        val reface = JobSteps.routerEntry(MundoFunc.SWAP.value, RefaceActivity::class.java).get()
        val rows = (reface.binding as ScrollDetailBinding).linearLayout
        fun tapStyle(category: String): Intent {
            val row = JobSteps.waitFor("the $category category is shown") {
                (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == category }
            }
            val styles = row.findViewById<RecyclerView>(R.id.recycler_view)
            styles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
            styles.layout(0, 0, 1080, styles.measuredHeight)
            JobSteps.tap(styles.getChildAt(0))
            return JobSteps.nextScreen(reface)
        }
        val name = JobSteps.waitFor("the categories are shown") { rows.getChildAt(0)?.findViewById<TextView>(R.id.title)?.text?.toString() }
        val single = tapStyle(name)
        assertEquals(SwapFaceActivity::class.java.name, single.component!!.className)
        assertEquals(listOf("301", "1", name), listOf("face_sty_id", "face_cate_id", "face_cate_name").map { single.getStringExtra(it) })
        val multi = tapStyle("Group")
        assertEquals(MultiSwapFaceActivity::class.java.name, multi.component!!.className)
        assertEquals(listOf("302", "2"), listOf("face_sty_id", "face_cate_id").map { multi.getStringExtra(it) })
        val screen = Robolectric.buildActivity(MultiSwapFaceActivity::class.java, multi).setup().get()
        JobSteps.waitFor("the style's faces are shown") { screen.swapFaceList.size == 2 }
    }
}
