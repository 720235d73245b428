/*
 * Checks which screen the tool router starts. One test clicks a card for each tool through the
 * Tools tab's click handler, and the other calls the router directly with style and category ids.
 * Each check pops the next start that Robolectric recorded for the activity and compares its
 * component class and extras. Starts are consumed one per click, so a click that started two
 * screens, or none when one was expected, would shift every later comparison.
 */
package app.aitools

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ui.adapter.AiToolsListItem
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosSelectSexActivity
import com.ai.avatar.face.portrait.app.ui.activity.RefaceActivity
import com.ai.avatar.face.portrait.app.ui.activity.RefaceDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyMainActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugMainActivity
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeUploadOriginActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoDetailActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectDetailActivity
import com.bumptech.glide.o06f
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ai.avatar.face.portrait.app.StartScreenTest
import org.robolectric.Shadows.shadowOf

/** The tool router (o06f.p), reached as the Tools tab reaches it: a card click in AiToolsFragment. */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class ToolRouterTest {
    /**
     * This maps each tool to the screen its card must open, in insertion order. A null value means
     * the click must start nothing, as for COLORIZE and START_FROM_PHOTO.
     */
    private val entryScreens: Map<MundoFunc, Class<out Activity>?> = mapOf(
        MundoFunc.AI_PHOTO to AIPhotosSelectSexActivity::class.java,
        MundoFunc.SWAP to RefaceActivity::class.java,
        MundoFunc.AI_FILTER to FilterActivity::class.java,
        MundoFunc.ENHANCE to EnhanceActivity::class.java,
        MundoFunc.COLORIZE to null,
        MundoFunc.RESTORE to RestoreDetailActivity::class.java,
        MundoFunc.RETAKE to RetakeUploadOriginActivity::class.java,
        MundoFunc.REMOVE_OBJECT to RemoveObjectDetailActivity::class.java,
        MundoFunc.AGING to AgingPassPhotoGuideActivity::class.java,
        MundoFunc.FUTURE_BABY to FutureBabyMainActivity::class.java,
        MundoFunc.ANIMATE_PHOTOS to ObvoVanActivity::class.java,
        MundoFunc.AI_HUG to AiHugMainActivity::class.java,
        MundoFunc.START_FROM_PHOTO to null,
        MundoFunc.VIDEO to VideoDetailActivity::class.java,
    )

    @Test
    fun toolCardClickOpensTheToolsEntryScreen() {
        // setup drives the host activity to resumed, so the fragment added to it has a live host
        // to start screens from.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment is attached but kept before its view, so only the click path runs.
        val fragment = AiToolsFragment()
        // commitNow attaches the fragment synchronously, so it is already added when the first
        // click runs.
        activity.supportFragmentManager.beginTransaction().add(fragment, "tools")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        val click = HomeClickHandler(fragment, 0)
        // Comparing the keys with every MundoFunc entry makes the test fail when a tool is added
        // without an expected screen.
        assertEquals(MundoFunc.entries.toSet(), entryScreens.keys)
        for ((func, screen) in entryScreens) {
            click.invoke(AiToolsListItem(func.value, "", 0, func.name, ""))
            val started = shadowOf(activity).nextStartedActivity
            // For a null expected screen, both sides are null only when nothing was started. The
            // tool's name is the failure message, so a mismatch names the tool.
            assertEquals(func.name, screen?.name, started?.component?.className)
        }
        // An id that no tool has opens nothing.
        click.invoke(AiToolsListItem(8, "", 0, "", ""))
        // After the loop has drained every earlier start, null here proves that the unknown id
        // started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aStyleOrCategoryOpensItsDetailScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // When the call has both a category and a style id, the test expects the swap screen
        // itself. The style id is passed as face_sty_id, and the source argument is passed as
        // hotspot_source.
        o06f.p(activity, MundoBean(toolType = MundoFunc.SWAP.value, cateId = "7", styleId = "70"), "home")
        val swap = shadowOf(activity).nextStartedActivity
        assertEquals(SwapFaceActivity::class.java.name, swap.component!!.className)
        assertEquals("70", swap.getStringExtra("face_sty_id"))
        assertEquals("home", swap.getStringExtra("hotspot_source"))
        // With only a category id, and no source given, the test expects the category's detail
        // screen instead, and checks no extras.
        o06f.p(activity, MundoBean(toolType = MundoFunc.SWAP.value, cateId = "7"))
        assertEquals(RefaceDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A filter tool with a style id goes to the filter detail screen, with the style in
        // filter_sty_id.
        o06f.p(activity, MundoBean(toolType = MundoFunc.AI_FILTER.value, cateId = "3", styleId = "31"))
        val filter = shadowOf(activity).nextStartedActivity
        assertEquals(FilterDetailActivity::class.java.name, filter.component!!.className)
        assertEquals("31", filter.getStringExtra("filter_sty_id"))
    }
}
