/*
 * Runs the app's API calls and AuthRetryInterceptor against one local server, whose URL goes into
 * api.base.url before any test. The tests hold a filter task queued, release it, and check the
 * downloaded result against the upload. They check that enhance without coins is refused and
 * charges nothing. They also check that a bad body md5 is refused and that a request made with a
 * server time an hour off still succeeds.
 */
package home

import android.graphics.BitmapFactory
import android.graphics.Color
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import com.ai.avatar.face.portrait.app.model.withMd5
import com.ai.avatar.face.portrait.app.utils.AuthRetryInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.ai.avatar.face.portrait.app.StartScreenTest
import stubs.server.StandInServer

/** The app's ApiServices and AuthRetryInterceptor against the stand-in server on this machine. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class ApiServicesTest {
    companion object {
        lateinit var server: StandInServer

        /**
         * Runs once before any test, so the property is set before ApiServices is first used.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            System.setProperty("api.base.url", server.baseUrl())
        }
    }

    private fun photo() = JobSteps.photo("face.png", Color.rgb(200, 40, 40), 16, centre = null)

    @Test
    fun filterTaskIsCreatedPolledAndItsResultComputedFromThePhoto() = runBlocking {
        // The task stays queued until the test releases it.
        server.taskMillis = 600_000
        val fields = sortedMapOf<String, Any>("style_id" to "201", "type" to "1", "uid" to com.bumptech.glide.o04c.p088())
        // withMd5 sees only the text fields, because the image is added after it as the "img[]"
        // part.
        val created = ApiServices.longTaskApi.createFilter((fields.withMd5() + ("img[]" to photo())).toMultipartBody())
        assertEquals(200, created.ret)
        val requestId = created.data!!.request_id

        // runBlocking lets poll be called as a plain function, and !! fails the test if data is
        // missing.
        val poll = { runBlocking { ApiServices.api.getFilterImageResult(bodyMapOf("request_id" to requestId)) }.data!! }
        assertEquals(4, poll().status)
        server.taskMillis = 300
        // takeIf gives null while the status is 4 or 3, and the poll result otherwise; the next
        // assertion requires that status to be 1.
        val result = JobSteps.waitFor("the task ends") { poll().takeIf { it.status != 4 && it.status != 3 } }
        assertEquals(1, result.status)
        // A new OkHttpClient carries none of the app's interceptors, so the download is a plain
        // GET of the result URL.
        val png = OkHttpClient().newCall(Request.Builder().url(result.url[0]).build()).execute().body!!.bytes()
        val image = BitmapFactory.decodeByteArray(png, 0, png.size)
        assertEquals(16, image.width)
        // The centre pixel must no longer be the uploaded red, which shows the result was computed
        // rather than echoed.
        assertNotEquals(Color.rgb(200, 40, 40), image.getPixel(8, 8))
        val history = ApiServices.api.searchTasks(bodyMapOf("request_id" to requestId, "type" to 4)).data!!
        assertEquals(listOf(requestId), history.map { it.request_id })
    }

    @Test
    fun enhanceWithoutCoinsIsRefusedAndChargesNothing() = runBlocking {
        val fields = sortedMapOf<String, Any>("model" to "1", "uid" to com.bumptech.glide.o04c.p088())
        val refused = ApiServices.longTaskApi.enhancePhoto((fields.withMd5() + ("img" to photo())).toMultipartBody())
        assertEquals(40118, refused.ret)
        val user = ApiServices.api.getUserInfo("android", bodyMapOf()).data!!
        // This is read after the refusal, so a balance still at 0 shows nothing was charged.
        assertEquals(0, user.activeCoin)
    }

    @Test
    fun badBodySignatureIsRefusedAndStaleTimestampRetriedOnServerTime() = runBlocking {
        val forged = bodyMapOf() + ("md5" to "0".repeat(32))
        assertEquals(40101, ApiServices.api.getDailyCount(forged).ret)

        // The interceptor believes the server clock is an hour behind: the server refuses the stale TIMESTAMP once,
        // the interceptor takes the server's Date and sends the request again.
        val client = BaseApplication.apiClient.callFactory() as OkHttpClient
        // single() fails the test unless exactly one AuthRetryInterceptor is installed.
        val interceptor = client.interceptors.filterIsInstance<AuthRetryInterceptor>().single()
        interceptor.localTime = System.currentTimeMillis() / 1000
        interceptor.serverTime = interceptor.localTime!! - 3600
        val counts = BaseApplication.apiClient.create(ApiService::class.java).getDailyCount(bodyMapOf())
        assertEquals(counts.msg, 200, counts.ret)
        assertTrue(counts.data!!.filter <= 2)
        // The interceptor must end within 60 s of the local clock rather than the hour off it was
        // given.
        assertTrue(Math.abs(interceptor.timestamp!! - System.currentTimeMillis() / 1000) < 60)
    }
}
