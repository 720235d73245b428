package app.aitools

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import app.ui.adapter.AvatarListViewHolder
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.model.CreatingAvatarBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBodyBuilder
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import com.bumptech.glide.o04c
import home.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.StandInServer
import stubs.server.TestCoins

/**
 * The Mine tab, opened from the main screen's tab bar: its jobs still running show as generating and are polled until
 * done, when an AI photo's row shows its image; after a reconnect the list shows again; a long press deletes one row, the delete of the multi-select does nothing while none is
 * selected and deletes the rows selected, here and on the server. A done photo-to-video row and a done hug row open
 * their result screens with the server's video.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class MineTabTest {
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
    fun runningJobsRefreshToDoneAndRowsDelete() {
        // Two hug jobs and the day's free AI photo of this user, held running on the server until the test releases them.
        runBlocking { home.ApiServices.api.issp(bodyMapOf()) }
        TestCoins.give(server, o04c.p088(), 60)
        server.taskMillis = 600_000
        val api = BaseApplication.apiClient.create(ApiService::class.java)
        val ids = (1..3).map { i ->
            val photo = JobSteps.photo("mine$i.png")
            val body = bodyMapOf(if (i < 3) "orderId" to "" else "style_id" to "1").toMultipartBodyBuilder()
                .addFormDataPart("imgs[]", photo.name, photo.asRequestBody(MultipartBody.FORM)).build()
            (runBlocking { if (i < 3) api.createHug(body) else api.createPhoto(body) }.data as CreatingAvatarBean).request_id
        }

        BaseApplication.instance.isForeground = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        JobSteps.tap(main.findViewById<View>(R.id.rl_mine))
        val mine = main.mineFragment!!
        val list = mine.binding!!.swipeList
        fun row(i: Int) = JobSteps.waitFor("row $i is laid out") { list.findViewHolderForAdapterPosition(i) as AvatarListViewHolder? }
        val photoRow = { row(mine.entities.indexOfFirst { it.requestId == ids[2] }) }
        JobSteps.waitFor("the running jobs are listed") { mine.entities.map { it.requestId }.toSet() == ids.toSet() && mine.entities.all { it.status == 4 || it.status == 3 } }
        JobSteps.waitFor("the AI photo's row says it is generating") {
            photoRow().binding.overlay.visibility == View.VISIBLE && photoRow().binding.textView.text.toString() == main.getString(R.string.generating)
        }

        // The server finishes them; the Mine tab's timer polls them until they are done, and the AI photo's row shows its image.
        server.taskMillis = 300
        JobSteps.waitFor("the running jobs are refreshed to done") { mine.entities.size == 3 && mine.entities.all { it.status == 1 } }
        JobSteps.waitFor("the AI photo's row shows its image") {
            photoRow().binding.let { it.image.drawable != null && it.image.tag != null && it.overlay.visibility != View.VISIBLE && it.imageLoading.visibility == View.GONE }
        }
        // A lost and regained connection: the list reloads and shows again.
        val network = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        for (connected in listOf(false, true)) {
            network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected))
            main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            JobSteps.settle()
        }
        JobSteps.waitFor("the list shows again after the reconnect") { list.visibility == View.VISIBLE && mine.entities.size == 3 }
        fun confirmDelete() {
            val dialog = ShadowDialog.getLatestDialog() as Dialog
            dialog.findViewById<View>(R.id.delete).performClick()
        }

        // One row: a long press arms its delete, whose tap asks, then deletes it.
        JobSteps.settle()
        val first = mine.entities[0].requestId
        row(0).itemView.performLongClick()
        JobSteps.waitFor("the delete of the row shows") { row(0).binding.selectArea.visibility == View.VISIBLE }
        row(0).binding.selectArea.performClick()
        confirmDelete()
        JobSteps.waitFor("the row is deleted") { mine.entities.size == 2 && mine.entities.none { it.requestId == first } }

        // Several: the select button enters multi-select; with none selected the delete does nothing.
        JobSteps.settle()
        main.findViewById<View>(R.id.iv_select).performClick()
        val delete = main.findViewById<View>(R.id.mine_multi_delete_layout)
        ShadowDialog.reset()
        delete.performClick()
        assertNull("no row selected, nothing to confirm", ShadowDialog.getLatestDialog())
        row(0).itemView.performClick()
        row(1).itemView.performClick()
        JobSteps.settle()
        delete.performClick()
        confirmDelete()
        JobSteps.waitFor("the selected rows are deleted") { mine.entities.isEmpty() }
        val left = runBlocking { api.searchTasks(bodyMapOf().toMutableMap()) }.data!!.map { it.request_id }
        assertEquals("the server deleted them too", emptyList<String>(), left.filter { it in ids })
    }

    @Test
    fun doneVideoAndHugRowsOpenTheirResults() {
        runBlocking { home.ApiServices.api.issp(bodyMapOf()) }
        TestCoins.give(server, o04c.p088(), 60)
        server.taskMillis = 300
        val api = BaseApplication.apiClient.create(ApiService::class.java)
        fun body(name: String, field: String): MultipartBody {
            val photo = JobSteps.photo(name)
            return bodyMapOf("orderId" to "").toMultipartBodyBuilder()
                .addFormDataPart(field, photo.name, photo.asRequestBody(MultipartBody.FORM)).build()
        }
        // A photo-to-video job and a hug job of this user, as their generate screens create them.
        val video = (runBlocking { api.generateVideo(body("video.png", "img")) }.data as CreatingAvatarBean).request_id
        val hug = (runBlocking { api.createHug(body("hug.png", "imgs[]")) }.data as CreatingAvatarBean).request_id

        BaseApplication.instance.isForeground = true
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        JobSteps.tap(main.findViewById<View>(R.id.rl_mine))
        val mine = main.mineFragment!!
        JobSteps.waitFor("both jobs are listed done") {
            mine.entities.filter { it.requestId == video || it.requestId == hug }.let { rows -> rows.size == 2 && rows.all { it.status == 1 } }
        }
        assertEquals(MundoFunc.VIDEO.value, mine.entities.first { it.requestId == video }.toolType)
        val list = mine.binding!!.swipeList
        fun tapRow(requestId: String) {
            val position = mine.entities.indexOfFirst { it.requestId == requestId }
            JobSteps.tap(JobSteps.waitFor("the row is laid out") { list.findViewHolderForAdapterPosition(position) }.itemView)
        }

        // The video row opens the video's result screen as the img2video push does.
        tapRow(video)
        val videoResult = JobSteps.nextScreen(main, VideoResultActivity::class.java)
        assertEquals(video, videoResult.getStringExtra("requestId"))
        val videoUrl = videoResult.getStringExtra("url")!!
        assertTrue(videoUrl, videoUrl.startsWith(server.baseUrl() + "files/"))
        val videoScreen = Robolectric.buildActivity(VideoResultActivity::class.java, videoResult).setup()
        assertTrue("the video's result shows", !videoScreen.get().isFinishing)
        videoScreen.pause().stop().destroy()

        // The hug row opens the hug's result screen as its generate screen does.
        tapRow(hug)
        val hugResult = JobSteps.nextScreen(main, AiHugResultActivity::class.java)
        assertEquals(hug, hugResult.getStringExtra("requestId"))
        val hugUrl = hugResult.getStringExtra("url")!!
        assertTrue(hugUrl, hugUrl.startsWith(server.baseUrl() + "files/"))
        val hugScreen = Robolectric.buildActivity(AiHugResultActivity::class.java, hugResult).setup()
        assertTrue("the hug's result shows", !hugScreen.get().isFinishing)
        // The screens close, with their timers and receivers.
        hugScreen.pause().stop().destroy()
        screen.pause().stop().destroy()
    }
}
