package app.aitools

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import app.ui.adapter.AvatarListViewHolder
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.FlowSteps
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
 * The Mine tab, opened from the main screen's tab bar: its jobs still running are polled until
 * done; after a reconnect the list shows again; a long press deletes one row, the delete of the multi-select does nothing while none is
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
        // Three hug jobs of this user, still running on the server.
        runBlocking { home.ApiServices.api.issp(bodyMapOf()) }
        val uid = o04c.p088()
        TestCoins.give(server, uid, 90)
        server.taskMillis = 600_000
        val api = BaseApplication.apiClient.create(ApiService::class.java)
        val ids = (1..3).map { i ->
            val photo = FlowSteps.photo("mine$i.png")
            val body = bodyMapOf("orderId" to "").toMultipartBodyBuilder()
                .addFormDataPart("imgs[]", photo.name, photo.asRequestBody(MultipartBody.FORM)).build()
            (runBlocking { api.createHug(body) }.data as CreatingAvatarBean).request_id
        }

        BaseApplication.instance.isForeground = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FlowSteps.settle()
        main.findViewById<View>(R.id.rl_mine).performClick()
        val mine = main.mineFragment!!
        FlowSteps.waitFor("the running jobs are listed") { mine.entities.map { it.requestId }.toSet() == ids.toSet() && mine.entities.all { it.status == 4 || it.status == 3 } }

        // The server finishes them; the Mine tab's timer polls them until they are done.
        server.taskMillis = 300
        FlowSteps.waitFor("the running jobs are refreshed to done", 30) { mine.entities.size == 3 && mine.entities.all { it.status == 1 } }
        val list = mine.binding!!.swipeList
        // A lost and regained connection: the list reloads and shows again.
        val network = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        for (connected in listOf(false, true)) {
            network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected))
            main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            FlowSteps.settle()
        }
        FlowSteps.waitFor("the list shows again after the reconnect") { list.visibility == View.VISIBLE && mine.entities.size == 3 }
        fun row(i: Int): AvatarListViewHolder {
            FlowSteps.waitFor("row $i is laid out") { list.findViewHolderForAdapterPosition(i) != null }
            return list.findViewHolderForAdapterPosition(i) as AvatarListViewHolder
        }
        fun confirmDelete() {
            val dialog = ShadowDialog.getLatestDialog() as Dialog
            dialog.findViewById<View>(R.id.delete).performClick()
        }

        // One row: a long press arms its delete, whose tap asks, then deletes it.
        FlowSteps.settle()
        val first = mine.entities[0].requestId
        row(0).itemView.performLongClick()
        FlowSteps.waitFor("the delete of the row shows") { row(0).binding.selectArea.visibility == View.VISIBLE }
        row(0).binding.selectArea.performClick()
        confirmDelete()
        FlowSteps.waitFor("the row is deleted") { mine.entities.size == 2 && mine.entities.none { it.requestId == first } }

        // Several: the select button enters multi-select; with none selected the delete does nothing.
        FlowSteps.settle()
        main.findViewById<View>(R.id.iv_select).performClick()
        val delete = main.findViewById<View>(R.id.mine_multi_delete_layout)
        ShadowDialog.reset()
        delete.performClick()
        assertNull("no row selected, nothing to confirm", ShadowDialog.getLatestDialog())
        row(0).itemView.performClick()
        row(1).itemView.performClick()
        FlowSteps.settle()
        delete.performClick()
        confirmDelete()
        FlowSteps.waitFor("the selected rows are deleted") { mine.entities.isEmpty() }
        val left = runBlocking { api.searchTasks(bodyMapOf().toMutableMap()) }.data!!.map { it.request_id }
        assertEquals("the server deleted them too", emptyList<String>(), left.filter { it in ids })
    }

    @Test
    fun doneVideoAndHugRowsOpenTheirResults() {
        runBlocking { home.ApiServices.api.issp(bodyMapOf()) }
        val uid = o04c.p088()
        TestCoins.give(server, uid, 60)
        server.taskMillis = 300
        val api = BaseApplication.apiClient.create(ApiService::class.java)
        fun body(name: String, field: String): MultipartBody {
            val photo = FlowSteps.photo(name)
            return bodyMapOf("orderId" to "").toMultipartBodyBuilder()
                .addFormDataPart(field, photo.name, photo.asRequestBody(MultipartBody.FORM)).build()
        }
        // A photo-to-video job and a hug job of this user, as their generate screens create them.
        val video = (runBlocking { api.generateVideo(body("video.png", "img")) }.data as CreatingAvatarBean).request_id
        val hug = (runBlocking { api.createHug(body("hug.png", "imgs[]")) }.data as CreatingAvatarBean).request_id

        BaseApplication.instance.isForeground = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FlowSteps.settle()
        main.findViewById<View>(R.id.rl_mine).performClick()
        val mine = main.mineFragment!!
        FlowSteps.waitFor("both jobs are listed done", 60) {
            mine.entities.filter { it.requestId == video || it.requestId == hug }.let { rows -> rows.size == 2 && rows.all { it.status == 1 } }
        }
        val list = mine.binding!!.swipeList
        fun tapRow(requestId: String) {
            val position = mine.entities.indexOfFirst { it.requestId == requestId }
            FlowSteps.waitFor("the row is laid out", 60) { list.findViewHolderForAdapterPosition(position) != null }
            FlowSteps.settle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        // The video row opens the video's result screen as the img2video push does.
        tapRow(video)
        val videoResult = FlowSteps.next(main, VideoResultActivity::class.java)
        assertEquals(video, videoResult.getStringExtra("requestId"))
        val videoUrl = videoResult.getStringExtra("url")!!
        assertTrue(videoUrl, videoUrl.startsWith(server.baseUrl() + "files/"))
        assertEquals(mine.entities.first { it.toolType == MundoFunc.VIDEO.value }.requestId, video)
        assertTrue("the video's result shows", !Robolectric.buildActivity(VideoResultActivity::class.java, videoResult).setup().get().isFinishing)

        // The hug row opens the hug's result screen as its generate screen does.
        FlowSteps.waitFor("the Mine tab is back", 60) { list.findViewHolderForAdapterPosition(0) != null }
        tapRow(hug)
        val hugResult = FlowSteps.next(main, AiHugResultActivity::class.java)
        assertEquals(hug, hugResult.getStringExtra("requestId"))
        val hugUrl = hugResult.getStringExtra("url")!!
        assertTrue(hugUrl, hugUrl.startsWith(server.baseUrl() + "files/"))
        assertTrue("the hug's result shows", !Robolectric.buildActivity(AiHugResultActivity::class.java, hugResult).setup().get().isFinishing)
    }
}
