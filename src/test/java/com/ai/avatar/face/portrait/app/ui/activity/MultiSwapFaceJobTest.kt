package com.ai.avatar.face.portrait.app.ui.activity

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

/** The face swap of a style with several faces: from the router's swap screen, a tap on a style of a category that lists faces opens the multi-face screen. */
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
    fun aStyleWithSeveralFacesOpensTheMultiFaceScreen() {
        val reface = JobSteps.routerEntry(MundoFunc.SWAP.value, RefaceActivity::class.java).get()
        // The screen fetches the categories (and keeps them in its cache); the "Group" row holds the two-face style.
        val rows = (reface.binding as ScrollDetailBinding).linearLayout
        val row = JobSteps.waitFor("the Group category is shown") {
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title)?.text == "Group" }
        }
        val styles = row.findViewById<RecyclerView>(R.id.recycler_view)
        styles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        styles.layout(0, 0, 1080, styles.measuredHeight)
        JobSteps.tap(styles.getChildAt(0))
        val multi = JobSteps.next(reface, "the swap screen opens")
        assertEquals(MultiSwapFaceActivity::class.java.name, multi.component!!.className)
        assertEquals("302", multi.getStringExtra("face_sty_id"))
        assertEquals("2", multi.getStringExtra("face_cate_id"))
        val screen = Robolectric.buildActivity(MultiSwapFaceActivity::class.java, multi).setup().get()
        // The screen lays out one face for each face the style lists.
        JobSteps.waitFor("the style's faces are shown") { screen.swapFaceList.size.takeIf { it == 2 } }
    }
}
