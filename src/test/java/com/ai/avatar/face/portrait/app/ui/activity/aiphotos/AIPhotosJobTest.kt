package com.ai.avatar.face.portrait.app.ui.activity.aiphotos

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.R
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration

/** The AI photo job from the tool router: the chosen sex is kept for the request, a style opens its pack, Continue prices it and asks for a photo. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class AIPhotosJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("api.base.url", StandInServer.shared().baseUrl())
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assert(done()) { what }
    }

    @Test
    fun routerToThePackOfAStyle() {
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
    }
}
