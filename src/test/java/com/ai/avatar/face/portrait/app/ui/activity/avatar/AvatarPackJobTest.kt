package com.ai.avatar.face.portrait.app.ui.activity.avatar

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.ai.avatar.face.portrait.app.JobSteps.nextScreen
import com.ai.avatar.face.portrait.app.JobSteps.photo
import com.ai.avatar.face.portrait.app.JobSteps.settle
import com.ai.avatar.face.portrait.app.JobSteps.waitFor
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiServices
import kotlinx.coroutines.runBlocking
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.ui.activity.AllAvatarActivity
import com.ai.avatar.face.portrait.app.ui.activity.AvatarDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.AvatarGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.ui.activity.PassPhotoGuideActivity
import com.ai.avatar.face.portrait.app.ui.activity.SelectSexActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.dp
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import databinding.PassPhotoGuideBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The avatar pack: ten photos from the picker pass the face check, the sex is chosen, and Continue asks an unsubscribed
 * user to subscribe (the gate holds). The generate screen then starts as a purchase would start it, uploads the photos
 * to the server, and its result opens the list of avatars and one avatar's page.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class AvatarPackJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.shared().taskMillis = 300
            System.setProperty("api.base.url", StandInServer.shared().baseUrl())
        }
    }

    @Test
    fun photosToTheBillingGateAndAPurchasedPackToItsAvatars() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*CommonUtils.storagePermissions.toTypedArray())
        val guide = Robolectric.buildActivity(PassPhotoGuideActivity::class.java).setup().get()
        // The picker's own double-tap guard drops an opening within 600 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        (guide.binding as PassPhotoGuideBinding).select1020PhotosTv.performClick()
        val picker = shadowOf(guide).nextStartedActivity
        val photos = (0 until 10).map { n -> photo("p$n.png", Color.rgb(n * 20, 150, 90)) }
        val picked = ArrayList(photos.map { LocalMedia().apply { path = it.path; realPath = it.path; mimeType = "image/png" } })
        shadowOf(guide).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked))
        val sexIntent = nextScreen(guide)
        assertEquals(SelectSexActivity::class.java.name, sexIntent.component!!.className)

        val sex = Robolectric.buildActivity(SelectSexActivity::class.java, sexIntent).setup().get()
        settle()
        sex.findViewById<View>(com.ai.avatar.face.portrait.app.R.id.tv_male).performClick()
        settle()
        sex.findViewById<View>(com.ai.avatar.face.portrait.app.R.id.tv_continue).performClick()
        val billing = nextScreen(sex)
        assertEquals("an unsubscribed user is asked to subscribe", BillingActivity::class.java.name, billing.component!!.className)
        assertTrue("nothing else starts", shadowOf(sex).nextStartedActivity == null)

        // A purchase would come back to the sex screen and start the job with its order (util.startPurchase).
        util.startPurchase(sex, SUB_LIST[0], "", "")
        val generateIntent = nextScreen(sex)
        assertEquals(AvatarGenerateActivity::class.java.name, generateIntent.component!!.className)
        val generate = Robolectric.buildActivity(AvatarGenerateActivity::class.java, generateIntent).setup().get()
        val all = nextScreen(generate)
        assertEquals(AllAvatarActivity::class.java.name, all.component!!.className)

        val list = Robolectric.buildActivity(AllAvatarActivity::class.java, all).setup().get()
        val grid = list.binding.recyclerView
        waitFor("the avatars are listed") { (grid.adapter?.itemCount ?: 0) > 0 }
        // The window lays the grid out: the second tile is a full column wide and shown.
        waitFor("the tiles are laid out") { grid.childCount > 1 && grid.getChildAt(1).width > 0 }
        val tile = grid.getChildAt(1)
        assertTrue("the tile is shown", tile.isShown && tile.width * 2 >= grid.width - 48.dp)
        tile.performClick()
        val detail = nextScreen(list)
        assertEquals(AvatarDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getIntExtra("position", -1))
        assertTrue("the avatar's page shows", !Robolectric.buildActivity(AvatarDetailActivity::class.java, detail).setup().get().isFinishing)
        val task = runBlocking { ApiServices.api.getAvatarList(bodyMapOf()) }.data!!.avatarList.single()
        assertEquals("the server took the ten photos' pack for the chosen sex (Male)", 1, task.sex)
    }
}
