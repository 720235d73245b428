package com.ai.avatar.face.portrait.app.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScrollDetailBinding
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration

/** The face-swap job's pick: a category row's "see all" opens that category, a tap on a style opens the swap for it. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class RefacePickTest {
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
    fun categoryRowOpensItsPageAndItsStyle() {
        val screen = Robolectric.buildActivity(RefaceActivity::class.java).setup().get()
        // The screen fetches the categories from the server and lays out one row for each.
        val rows = (screen.binding as ScrollDetailBinding).linearLayout
        val deadline = System.currentTimeMillis() + 10_000
        while (rows.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("the categories are shown", rows.childCount > 0)
        val row = rows.getChildAt(0)
        val name = row.findViewById<TextView>(R.id.title).text.toString()
        val started = shadowOf(screen)

        row.findViewById<View>(R.id.see_all_tv).performClick()
        val detail: Intent = started.nextStartedActivity
        assertEquals(RefaceDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1", detail.getStringExtra("face_cate_id"))
        assertEquals(name, detail.getStringExtra("face_cate_name"))

        // The row's styles are laid out; tapping the first opens the swap screen for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val styles = row.findViewById<RecyclerView>(R.id.recycler_view)
        styles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        styles.layout(0, 0, 1080, styles.measuredHeight)
        styles.getChildAt(0).performClick()
        // The tap reads the cached categories off the main thread: a category whose styles list no faces opens the single-face screen.
        val swap: Intent = JobSteps.next(screen, "the swap screen opens")
        assertEquals(SwapFaceActivity::class.java.name, swap.component!!.className)
        assertEquals("301", swap.getStringExtra("face_sty_id"))
        assertEquals("1", swap.getStringExtra("face_cate_id"))
        assertEquals(name, swap.getStringExtra("face_cate_name"))
    }
}
