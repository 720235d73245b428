package com.ai.avatar.face.portrait.app.ui.activity

import android.os.Looper
import app.billing.BillingManager
import app.billing2.BillingStore
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ai.avatar.face.portrait.app.StartScreenTest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The paywall on a device without the Play Store: the billing client never connects, so the page shows the
 * bundled prices, a purchase attempt fails and nothing is owned afterwards.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class BillingActivityTest {

    @Test
    fun paywallWithoutPlayBillingShowsBundledPricesAndGrantsNothing() {
        val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.binding

        assertFalse(BillingManager.isReady())
        assertEquals(activity.getString(R.string.sub_week_default_price), binding.subWeekTv.text.toString())
        assertEquals(activity.getString(R.string.sub_year_default_price), binding.subYearTv.text.toString())
        assertEquals(activity.getString(R.string.lifetime_default_price), binding.lifetimePriceTv.text.toString())

        // The yearly plan is preselected, so one click on its card starts the purchase
        binding.yearCategory.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.failed), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(BillingStore.purchasesCache.isEmpty())
        assertTrue(BillingStore.loadOwnedProducts().isEmpty())
        assertFalse(CommonUtils.isSubscribed())
    }
}
