/*
 * Drives the settings screen under Robolectric: each test builds SettingActivity, advances the
 * main looper 400 ms, then taps entries through a helper that checks layout and drains the looper.
 * The feedback test follows the started intent into FeedbackActivity and checks that two of its
 * entries each start a chooser wrapping a send intent with recipients; the rate test checks the
 * latest dialog shows five star views.
 */
package com.ai.avatar.face.portrait.app.ui.activity.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.ui.activity.FeedbackActivity
import com.ai.avatar.face.portrait.app.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Settings' Feedback entries open an e-mail, and "Rate us" shows its five stars. */
@RunWith(StartScreenTest.AppRunner::class)
class SettingEntriesTest {

    /**
     * Fails on a view that is hidden or has zero size, so a click on a view that was never laid
     * out cannot pass, then idles the looper so work the click posts runs before the caller checks
     * its effects.
     */
    private fun tap(view: View) {
        assertTrue("shown and sized", view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun feedbackEntriesOpenTheirEmail() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Runs main-thread work posted with delays of up to 400 ms before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        tap(setting.findViewById<View>(R.id.feedback))
        val next = shadowOf(setting).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, next.component!!.className)

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, next).setup().visible().get()
        // nextStartedActivity takes one intent off the queue per call, so each entry is checked
        // against the intent its own tap started.
        for (entry in listOf(R.id.give_advice, R.id.delete_data)) {
            tap(feedback.findViewById<View>(entry))
            val chooser = shadowOf(feedback).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, mail.action)
            assertNotNull(mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        }
    }

    @Test
    fun rateUsShowsFiveStars() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        tap(setting.findViewById<View>(R.id.rate))
        // getLatestDialog returns null when no dialog was shown, which the next assertion reports.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("the rate dialog shows", dialog)
        for (id in listOf(R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5)) {
            assertTrue(dialog.findViewById<View>(id).isShown)
        }
    }
}
