/*
 * Shows a paywall screen: it builds its view binding by hand, fills the yearly, weekly and
 * lifetime plan cards with store prices or string-resource fallbacks, plays a looping background
 * video, and starts a purchase for the selected plan. initViews wires everything once the binding
 * exists, and the three plan cards and the try button all share one callback object. selectPlan
 * restyles the chosen card and re-proportions all three through a ConstraintSet transition.
 * selectedProductId links the current choice to onPurchaseClick, which logs a per-plan event and
 * passes that id to BillingManager.launchPurchaseFlow. The lifecycle overrides pause, resume and
 * release the player and the optional AnimatorSet.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.animation.AnimatorSet
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.o02z
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.media3.ui.PlayerView
import app.billing.BillingCallbacks
import app.billing.BillingManager
import app.callbacks.BaseActivity
import app.callbacks.BillingClickHandler
import app.callbacks.BillingStartRunnable
import app.callbacks.BillingToggleClick
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.AdjustDDLType
import com.ai.avatar.face.portrait.app.constants.AdjustDDLTypeKt
import com.ai.avatar.face.portrait.app.constants.BillingConstansKt
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.DispatchLambda
import app.databinding.BillingActivityBinding
import app.viewmodel.EventEntry
import app.internal.TaggedWrapper
import app.billing3.BillingListeners
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.exoplayer.ExoPlayer as VideoPlayer
import views.ViewFinder
import androidx.core.os.bundleOf

class BillingActivity : BaseActivity<BillingActivityBinding>() {

    /**
     * Resolved once, on first read. The weekly and lifetime ids use the same lazy pattern, and
     * onPurchaseClick compares selectedProductId against all three.
     */
    val yearProductId by lazy {
        BillingConstansKt.getBillingYearProductId()
    }

    val weeklyProductId by lazy {
        BillingConstansKt.getBillingWeekProductId()
    }

    val lifetimeProductId by lazy {
        BillingConstansKt.getBillingLifetimeProductId()
    }
    /**
     * Starts empty and is set to the yearly id in initViews, so yearly is the default plan.
     * onPurchaseClick sends whatever id this holds to the purchase flow.
     */
    @JvmField
    var selectedProductId: String = ""
    /**
     * Derived in initViews from the intent route, possibly rewritten by the current AdjustDDLType,
     * and attached to the analytics bundles.
     */
    @JvmField
    var subscribeRoute: String? = null

    var player: VideoPlayer? = null
    /**
     * Stays -1 until initViews reads the "from" extra, and remains -1 when that extra is absent.
     */
    var fromSource: Int = -1
    @JvmField
    var intentRoute: String? = null

    /**
     * Because this is lateinit, onDestroy, onPause and onResume check isInitialized first; reading
     * it before assignment would throw UninitializedPropertyAccessException.
     */
    lateinit var animatorSet: AnimatorSet

    companion object {

        const val DEFAULT_INDEX = 0


        /**
         * Animates every direct child of the group back to scale 1.0 over 400 ms, undoing the 1.2
         * scale-up that selectPlan applies to the chosen card.
         */
        fun scaleChildrenBack(
            activity: BillingActivity,
            newViewGroup: ConstraintLayout,
        ) {
            for (i in 0 until newViewGroup.childCount) {
                val newView = newViewGroup.getChildAt(i)

                newView.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(400)
                    .start()
            }
        }


    }


    override fun createBinding(): BillingActivityBinding {
        val view = layoutInflater.inflate(R.layout.activity_billing, null, false)
        var id = R.id.cl_purchase
        // Every view of the layout must be present; the last looked-up id names the missing one
        run {
            // A null lookup jumps out of run through return@run and leaves id at the failed
            // lookup. Lookups whose result is discarded still enforce that the view is present.
            val clPurchase = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.close
            val close = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.feature
            ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.guideline
            ViewFinder.findChildViewById(id, view) as Guideline? ?: return@run
            id = R.id.lifetime_category
            val lifetimeCategory = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.lifetime_price_tv
            val lifetimePriceTv = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.light_iv
            val lightIv = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.loading
            ViewFinder.findChildViewById(id, view) as ProgressBar? ?: return@run
            id = R.id.loading_layout
            val loadingLayout = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.player_view
            val playerView = ViewFinder.findChildViewById(id, view) as PlayerView? ?: return@run
            id = R.id.privacy_policy
            val privacyPolicy = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.restore
            val restore = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.sub_btn_try
            val subBtnTry = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.sub_check_iv
            ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.sub_check_iv1
            ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.sub_check_iv3
            ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.sub_check_iv4
            ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.sub_lifetime_feature
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.sub_lifetime_img
            val subLifetimeImg = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.sub_only_Tv
            val subOnlyTv = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.sub_try_card
            val subTryCard = ViewFinder.findChildViewById(id, view) as CardView? ?: return@run
            id = R.id.sub_week_feature
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.sub_week_one
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.sub_week_tv
            val subWeekTv = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.sub_year_feature
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.sub_year_one
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.sub_year_tv
            val subYearTv = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvLifetime
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_sub_auto_cancel
            val tvSubAutoCancel = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvWeek
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvYear
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.user_agreement
            val userAgreement = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.view1
            val view1 = ViewFinder.findChildViewById<View>(id, view) ?: return@run
            id = R.id.view2
            val view2 = ViewFinder.findChildViewById<View>(id, view) ?: return@run
            id = R.id.week_category
            val weekCategory = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.year_category
            val yearCategory = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            // Reached only when every lookup succeeded. This return exits createBinding itself,
            // not just the run block.
            return BillingActivityBinding(
                view as ConstraintLayout, clPurchase,
                close, lifetimeCategory, lifetimePriceTv, lightIv, loadingLayout,
                playerView, privacyPolicy, restore, subBtnTry, subLifetimeImg,
                subOnlyTv, subTryCard, subWeekTv, subYearTv, tvSubAutoCancel,
                userAgreement, view1, view2, weekCategory,
                yearCategory
            )
        }
        // Turns the id left behind into its full resource name; for example, if the restore lookup
        // failed, the message names restore.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The body is empty, so a back press does nothing in this override.
     */
    override fun dispatchBackPress() {

    }

    override fun initViews() {
        applyRootInsets()

        intentRoute = intent.getStringExtra("SUBSCRIBE_ROUTE")
        selectedProductId = yearProductId
        // Falls back to the raw intent route when there is no current AdjustDDLType or when
        // subRoute returns null.
        subscribeRoute = AdjustDDLType.getCurrent()?.subRoute(intentRoute) ?: intentRoute
        // The bundle is null when there is no route; an empty route string still produces a
        // bundle.
        o02z.t(subscribeRoute?.let { bundleOf("SUBSCRIBE_ROUTE" to it) }, "show_sub_page")


        /**purchase plan price**/
        val price1 = BillingManager.formatPrice(yearProductId, 52f) ?: getString(
            if (yearProductId == "apg.one.year2.notrial.subscription")
                R.string.shared_ddl_only_per_week_default_price
            else
                R.string.only_per_week_default_price
        )
        // Each price first asks BillingManager.formatPrice and uses a string resource only when
        // that returns null. For price1, price2 and price3, the shared_ddl fallback is chosen only
        // when the yearly id equals "apg.one.year2.notrial.subscription". price1 differs from
        // price2 by passing 52f instead of 1f, and its fallback is the per-week default string.
        val price2 = BillingManager.formatPrice(yearProductId, 1f) ?: getString(
            if (yearProductId == "apg.one.year2.notrial.subscription")
                R.string.shared_ddl_sub_year_default_price
            else
                R.string.sub_year_default_price
        )
        val price3 = BillingManager.formatPrice(weeklyProductId, 1f) ?: getString(
            if (yearProductId == "apg.one.year2.notrial.subscription")
                R.string.shared_ddl_sub_week_default_price
            else
                R.string.sub_week_default_price
        )
        binding.subWeekTv.text = price3
        // The lifetime fallback is keyed on its own id instead of the yearly one.
        val price4 = BillingManager.formatPrice(lifetimeProductId, 1f)
            ?: getString(
                if (lifetimeProductId == "apg2.purchase.lifetime")
                    R.string.shared_ddl_lifetime_default_price
                else
                    R.string.lifetime_default_price
            )
        binding.lifetimePriceTv.text = price4
        // The W-design style swaps the roles of subYearTv and subOnlyTv and uses a different
        // format string for price1.
        if (AdjustDDLTypeKt.isWdesignStyle()) {
            binding.subYearTv.text = getString(R.string.sub_week_price_ddl).format(price1)
            binding.subOnlyTv.text = price2
        } else {
            binding.subOnlyTv.text = getString(R.string.sub_week_price).format(price1)
            binding.subYearTv.text = price2
        }
        /**purchase callback**/
        BillingListeners.addListener(EventEntry(1, this), this)

        // One instance goes to all three plan cards and the try button, so every purchase path
        // shares the same callback.
        val purchaseCallback = TaggedWrapper(15, this)
        binding.yearCategory.setOnClickListener(BillingToggleClick(this, purchaseCallback, 2))
        binding.weekCategory.setOnClickListener(BillingToggleClick(this, purchaseCallback, 0))
        binding.lifetimeCategory.setOnClickListener(BillingToggleClick(this, purchaseCallback, 1))
        CommonUtils.setOnClickAction(binding.subBtnTry, DispatchLambda(9, this, purchaseCallback))
        fromSource = intent.getIntExtra("from", -1)

        // The AIPhoto route logs an extra event on top of show_sub_page.
        if (intentRoute == "AIPhoto") {
            o02z.t(null, "aiphoto_buy_page_show")
        }
        CommonUtils.setOnClickAction(binding.close, BillingClickHandler(this, 0))


        // Posted, so the runnable runs on a later main-thread turn, after initViews has returned.
        binding.subTryCard.post(BillingStartRunnable(this, 0))


        //add underline
        binding.privacyPolicy.paintFlags = binding.privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        CommonUtils.setOnClickAction(binding.privacyPolicy, BillingClickHandler(this, 2))
        // OR-ing keeps the existing paint flags and only adds the underline, the same as for
        // privacyPolicy.
        binding.userAgreement.paintFlags = binding.userAgreement.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        CommonUtils.setOnClickAction(binding.userAgreement, BillingClickHandler(this, 3))

        // REPEAT_MODE_ALL (2) loops the video. Passing false to setAudioAttributes means the
        // player does not manage audio focus.
        player = VideoPlayer.Builder(this).build().also { exoPlayer ->
            exoPlayer.setRepeatMode(2)
            val audioAttributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()
            exoPlayer.setAudioAttributes(audioAttributes, false)
        }
        val billRes = AdjustDDLTypeKt.generateBillVideoRes()
        val playerLayoutParams = binding.playerView.layoutParams as ConstraintLayout.LayoutParams
        // This is a fraction of the parent height; a 2000 px parent gives 1200 px when
        // AdjustDDLType is active and 900 px otherwise.
        playerLayoutParams.matchConstraintPercentHeight =
            if (AdjustDDLType.isActive()) 0.6f else 0.45f
        binding.playerView.layoutParams = playerLayoutParams
        // apply returns the configured player (or null), so the view is bound to that instance.
        // setPlayWhenReady(true) before prepare starts playback as soon as the resource URI, built
        // from the package name and billRes, is ready.
        binding.playerView.player = player?.apply {
            setMediaItem(MediaEntry.fromUri(Uri.parse("android.resource://$packageName/$billRes")))
            setPlayWhenReady(true)
            prepare()
        }
        binding.playerView.setUseController(false)
        binding.yearCategory.post(BillingStartRunnable(this, 1))
        CommonUtils.setOnClickAction(binding.restore, BillingClickHandler(this, 1))
    }


    override fun isMainScreen(): Boolean {
        return true
    }


    /**
     * Marks newViewGroup as the chosen card and the other two as unchosen. It swaps backgrounds,
     * text colours and the lifetime image, then animates the new sizes.
     */
    fun selectPlan(
        newViewGroup: ConstraintLayout,
        oldViewGroup1: ConstraintLayout,
        oldViewGroup2: ConstraintLayout,
    ) {
        // The lifetime image gets one drawable when lifetime is chosen and the other one for any
        // other choice.
        if (newViewGroup == binding.lifetimeCategory) {
            binding.subLifetimeImg.setImageResource(2131231505)
        } else {
            binding.subLifetimeImg.setImageResource(2131231504)
        }

        newViewGroup.setBackgroundResource(2131231679)
        oldViewGroup1.setBackgroundResource(2131231680)
        oldViewGroup2.setBackgroundResource(2131231680)
        setPlanTextColors(newViewGroup, R.color.white)
        setPlanTextColors(oldViewGroup1, R.color.white_a70)
        setPlanTextColors(oldViewGroup2, R.color.white_a70)
        // Cloning from the live clPurchase keeps every constraint not edited below.
        val newConstraint01 = ConstraintSet()
        newConstraint01.clone(binding.clPurchase)

        newConstraint01.getConstraint(newViewGroup.id).layout.dimensionRatio = "119:159"
        // If the cards share a weighted horizontal chain, the chosen card gets 1.27 / 3.27 ≈ 39%
        // of the width and each other card gets about 31%.
        newConstraint01.getConstraint(newViewGroup.id).layout.horizontalWeight = 1.27f
        newConstraint01.getConstraint(oldViewGroup1.id).layout.dimensionRatio = "94:131"
        newConstraint01.getConstraint(oldViewGroup1.id).layout.horizontalWeight = 1.0f
        newConstraint01.getConstraint(oldViewGroup2.id).layout.dimensionRatio = "94:131"
        newConstraint01.getConstraint(oldViewGroup2.id).layout.horizontalWeight = 1.0f

        // Scale up the children views
        for (i in 0 until newViewGroup.childCount) {
            // Scales by 1.2 over 400 ms, matching the duration of scaleChildrenBack so both
            // animations run in step.
            val newView = newViewGroup.getChildAt(i)
            newView.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(400)
                .start()
        }

        // Scale the children of the other views back to normal
        scaleChildrenBack(this, oldViewGroup1)
        scaleChildrenBack(this, oldViewGroup2)

        // Begin a delayed transition
        TransitionManager.beginDelayedTransition(binding.clPurchase)

        // Must come after beginDelayedTransition, which captures the starting layout; if applied
        // first, the size change would jump instead of animating.
        newConstraint01.applyTo(binding.clPurchase)
    }


    /**
     * Only direct TextView children are recoloured; nested text views keep their colour.
     * ContextCompat.getColor resolves the resource to a colour value for the current theme.
     */
    fun setPlanTextColors(viewGroup: ConstraintLayout, color: Int) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is TextView) {
                child.setTextColor(ContextCompat.getColor(this, color))
            }
        }
    }

    /**purchase click**/
    fun onPurchaseClick(callback: BillingCallbacks) {
        // No bundle is built when the route is null or empty.
        val b = if (subscribeRoute.isNullOrEmpty()) null else Bundle().apply {
            putString(
                "SUBSCRIBE_ROUTE",
                subscribeRoute
            )
        }
        // If selectedProductId matches none of the three ids, no click event is logged, but the
        // purchase flow still launches.
        when (selectedProductId) {
            this.weeklyProductId -> {
                o02z.t(b, "click_sub_weekly")
            }

            this.yearProductId -> {
                o02z.t(b, "click_sub_yearly")
            }

            this.lifetimeProductId -> {
                o02z.t(b, "click_lifetime")
            }
        }
        BillingManager.launchPurchaseFlow(selectedProductId, this, callback)
    }

    /**
     * Removing the listeners before cancel stops the cancel and end callbacks from reaching a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::animatorSet.isInitialized) {
            animatorSet.removeAllListeners()
            animatorSet.cancel()
        }
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Only a running set is paused, and onResume resumes only a paused one.
        if (::animatorSet.isInitialized && animatorSet.isRunning) {
            animatorSet.pause()
        }
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (::animatorSet.isInitialized && animatorSet.isPaused) {
            animatorSet.resume()
        }
        player?.play()
    }


}
