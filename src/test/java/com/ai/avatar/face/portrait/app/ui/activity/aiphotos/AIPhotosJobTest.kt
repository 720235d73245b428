package com.ai.avatar.face.portrait.app.ui.activity.aiphotos

import android.content.Intent
import android.graphics.Color
import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import com.ai.avatar.face.portrait.app.base.fb.cm.FCMService
import com.ai.avatar.face.portrait.app.model.AvatarListChildBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity
import com.bumptech.glide.o04c
import com.google.firebase.messaging.RemoteMessage
import home.ApiServices
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosImageCropActivity
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.JobSteps.crop
import com.ai.avatar.face.portrait.app.JobSteps.faceCheck
import com.ai.avatar.face.portrait.app.JobSteps.nextScreen
import com.ai.avatar.face.portrait.app.JobSteps.photo
import com.ai.avatar.face.portrait.app.JobSteps.pickFromGallery
import com.ai.avatar.face.portrait.app.JobSteps.settle
import com.ai.avatar.face.portrait.app.JobSteps.waitFor
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.databinding.ActivityAiPhotosFullPackBinding
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosPickStyleActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosSelectSexActivity
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import app.viewmodel.StyleViewModel2
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import databinding.ActivityAiPhotosPickStyleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration

/** The AI photo job from the tool router: a style's pack, its photo (no face once), the request with the chosen sex, and the Mine row and the push that open the results. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class AIPhotosJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.shared().taskMillis = 300
            System.setProperty("api.base.url", StandInServer.shared().baseUrl())
        }
    }

    @Test
    fun routerToTheResultsOfAPack() {
        // The app's start (SplashActivity) makes the app-wide view model, which loads the style catalogs.
        o05v.p011 = StyleViewModel2(RuntimeEnvironment.getApplication()).apply { initialize() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        o06f.p(host, MundoBean(toolType = MundoFunc.AI_PHOTO.value), null)
        val sex = Robolectric.buildActivity(AIPhotosSelectSexActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        sex.binding.firstOption.performClick() // Female
        val pickIntent = shadowOf(sex).nextStartedActivity
        assertEquals(0, pickIntent.getIntExtra("sex", -1))
        assertEquals("the generation reads the chosen sex", 0, MMKV.defaultMMKV().decodeInt("pref_ai_photos_reusable_sex", -1))

        val pick = Robolectric.buildActivity(AIPhotosPickStyleActivity::class.java, pickIntent).setup().get()
        waitFor("the styles are listed") { (pick.styleAdapter?.itemCount ?: 0) > 0 }
        val rv: RecyclerView = (pick.binding as ActivityAiPhotosPickStyleBinding).rv
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.getChildAt(0).findViewById<View>(R.id.title).performClick()
        val packIntent = shadowOf(pick).nextStartedActivity
        assertEquals(AIPhotosFullPackActivity::class.java.name, packIntent.component!!.className)

        val pack = Robolectric.buildActivity(AIPhotosFullPackActivity::class.java, packIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // past the double-tap guard of the style tap
        pack.styleCost = null
        (pack.binding as ActivityAiPhotosFullPackBinding).btnGetFullPack.performClick()
        waitFor("Continue loads the style's price") { pack.styleCost == 40 }
        assertNotNull("the photo choice opens", pack.supportFragmentManager.findFragmentByTag("SelectPhotoDialog"))

        // A photo of one colour: the server finds no face (40115), and the pack screen says so in its dialog.
        val blank = generate(pack, photo("blank.png", Color.rgb(200, 170, 150), 300, 400, null))
        waitFor("the pack screen shows the no-face dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(pack.getString(R.string.face_recognize_msg_without_any), message)
        blank.finish()

        // A real photo: the request is taken, the screen returns to the main screen, and the push of the finished
        // task opens its results.
        val generate = generate(pack, photo("face.png", width = 300, height = 400))
        val main = nextScreen(generate, MainActivity::class.java)

        // The server finishes the task and pushes it; the notification's tap opens the results through the splash.
        var task: AvatarListChildBean? = null
        waitFor("the server finishes the task") { task = runBlocking { ApiServices.api.getAvatarList(bodyMapOf()) }.data?.avatarList?.firstOrNull(); task?.status == 1 }
        assertEquals("the chosen sex (Female) reached the server", 0, task!!.sex)

        // The main screen the request returned to: the Mine row of the finished task opens its results as the push does.
        val back = Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(main).get()
        val mine = back.mineFragment!!
        waitFor("the Mine row is refreshed to done") { mine.entities.firstOrNull { it.requestId == task!!.requestId }?.status == 1 }
        val row = mine.entities.indexOfFirst { it.requestId == task!!.requestId }
        val list = mine.binding!!.swipeList
        JobSteps.tap(waitFor("the row is laid out") { list.findViewHolderForAdapterPosition(row) }.itemView)
        val fromRow = nextScreen(back, AIPhotoResultConfirmActivity::class.java)
        assertEquals(task!!.resultList, fromRow.getStringArrayListExtra("resultList"))
        settle()
        while (shadowOf(back).nextStartedActivity != null) Unit
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val push = mapOf("type" to "aiphoto", "uid" to o04c.p088(), "request_id" to task!!.requestId)
        Robolectric.setupService(FCMService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(push).build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        var tap: Intent? = null
        waitFor("the push shows its notification") {
            tap = notifications.allNotifications.map { shadowOf(it.contentIntent).savedIntent }.firstOrNull { it.getIntExtra("extra_notification_from", -1) == 4 }
            tap != null
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        val home = Robolectric.buildActivity(MainActivity::class.java, nextScreen(splash)).setup().get()
        val results = nextScreen(home, AIPhotoResultConfirmActivity::class.java)
        assertEquals(task!!.resultList, results.getStringArrayListExtra("resultList"))
        val confirm = Robolectric.buildActivity(AIPhotoResultConfirmActivity::class.java, results).setup().get()
        assertTrue("the results show", !confirm.isFinishing)

        // "Use it" keeps them: the result page opens with the server's photos.
        settle()
        while (shadowOf(confirm).nextStartedActivity != null) Unit // the main screen's subscription offer to a free user
        confirm.findViewById<View>(R.id.btnUseIt).performClick()
        val kept = nextScreen(confirm, AIPhotosResultActivity::class.java)
        assertEquals(task!!.resultList, kept.getStringArrayListExtra("resultList"))
        assertTrue("the result page shows", !Robolectric.buildActivity(AIPhotosResultActivity::class.java, kept).setup().get().isFinishing)
    }

    /** The photo dialog's gallery row, the picker's answer, the crop, the face check, and the generate screen it opens. */
    private fun generate(pack: AIPhotosFullPackActivity, photo: File): AIPhotosGenerateActivity {
        pickFromGallery(pack, photo)
        crop(pack, AIPhotosImageCropActivity::class.java)
        faceCheck(pack, AIPhotosFaceRecognizeActivity::class.java)
        return Robolectric.buildActivity(AIPhotosGenerateActivity::class.java, nextScreen(pack, AIPhotosGenerateActivity::class.java)).setup().get()
    }
}
