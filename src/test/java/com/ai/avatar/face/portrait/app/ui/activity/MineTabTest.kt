package com.ai.avatar.face.portrait.app.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AvatarListViewHolder
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBodyBuilder
import home.ApiServices
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * The Mine tab lists the user's AI photo job from the server: still generating at first; once the server has
 * finished it, the reopened app lists it done and its image loads into the row.
 */
@RunWith(StartScreenTest.AppRunner::class)
class MineTabTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            server.taskMillis = 4000
            System.setProperty("api.base.url", server.baseUrl())
        }
    }

    /** Opens the main screen, taps the Mine tab and waits (real time) until the list shows a row that [done] accepts. */
    private fun mineRow(done: (AvatarListViewHolder) -> Boolean): AvatarListViewHolder {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        main.findViewById<View>(R.id.rl_mine).performClick()
        val deadline = System.currentTimeMillis() + 40_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val list = main.findViewById<RecyclerView>(R.id.swipe_list)
            val row = list?.getChildAt(0)?.let { list.getChildViewHolder(it) as? AvatarListViewHolder }
            if (row != null && done(row)) return row
            Thread.sleep(50)
        }
        throw AssertionError("the Mine tab listed no such row")
    }

    @Test
    fun runningJobIsListedThenDoneWithItsImage() {
        val photo = ByteArrayOutputStream().also {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE); for (x in 8 until 24) setPixel(x, 16, Color.WHITE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val body = bodyMapOf("style_id" to "1").toMultipartBodyBuilder()
            .addFormDataPart("imgs[]", "face.png", photo.toRequestBody("image/png".toMediaType())).build()
        // The day's free AI photo: the job the user started earlier.
        assertEquals(200, runBlocking { ApiServices.api.createPhoto(body) }.ret)

        val running = mineRow { it.binding.overlay.visibility == View.VISIBLE }
        assertEquals(running.itemView.context.getString(R.string.generating), running.binding.textView.text.toString())

        Thread.sleep(server.taskMillis)
        val done = mineRow { it.binding.image.drawable != null }
        assertTrue(done.binding.overlay.visibility != View.VISIBLE)
        assertEquals(View.GONE, done.binding.imageLoading.visibility)
        assertNotNull(done.binding.image.tag)
    }
}
