/*
 * Lets the user pick female, male or other before avatar creation, then sends the continue button
 * either into a purchase flow or into avatar creation. inflateBinding builds the view binding by
 * hand. setupViews wires the toolbar and the three choice buttons to selectSex, which moves the
 * highlight, logs the choice and stores 0, 1 or 2 in SharedAvatarBean.avatarBean.sex. The activity
 * registers with the default EventBus in onCreate and unregisters in onDestroy, so its two
 * subscribers only fire while it is alive: a BillingSuccessEvent whose from is 4 starts a
 * purchase, and any ConsumableIapConsumedEvent closes the screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import analytics.Analytics

import app.callbacks.BaseActivity

import app.billing2.BillingStore

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.model.BillingSuccessEvent
import com.ai.avatar.face.portrait.app.model.ConsumableIapConsumedEvent
import com.ai.avatar.face.portrait.app.model.SharedAvatarBean

import databinding.ActivitySelectSexBinding
import databinding.ToolbarBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.ai.avatar.face.portrait.app.utils.CommonUtils

import util.setOnClickListenerNoRepeat
import util.startCreateAvatar
import util.startPurchase

class SelectSexActivity : BaseActivity<ViewBinding>() {
    /**
     * The choice button currently highlighted, or null until the first tap; selectSex uses it to
     * reset the previous button before highlighting the new one.
     */
    private var selectedSexView: TextView? = null

    // Inflates the layout and binds its views, failing on the first missing one
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_select_sex, null, false)
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // holds the id of the absent view for the exception below.
        var missingId = R.id.main_toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.main_toolbar)
        if (toolbarView != null) {
            val mainToolbar = ToolbarBinding.bind(toolbarView)
            missingId = R.id.tv_continue
            val tvContinue = ViewBindings.findChildViewById<TextView>(view, R.id.tv_continue)
            if (tvContinue != null) {
                missingId = R.id.tv_female
                val tvFemale = ViewBindings.findChildViewById<TextView>(view, R.id.tv_female)
                if (tvFemale != null) {
                    missingId = R.id.tv_male
                    val tvMale = ViewBindings.findChildViewById<TextView>(view, R.id.tv_male)
                    if (tvMale != null) {
                        missingId = R.id.tv_other
                        val tvOther = ViewBindings.findChildViewById<TextView>(view, R.id.tv_other)
                        if (tvOther != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one or this throws ClassCastException.
                            return ActivitySelectSexBinding(
                                view as ConstraintLayout,
                                mainToolbar,
                                tvContinue,
                                tvFemale,
                                tvMale,
                                tvOther
                            )
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        Analytics.logEvent("avatars_select_sex_page_show")
        (binding as ActivitySelectSexBinding).mainToolbar.leftIcon1.setImageResource(R.drawable.btn_back_2)
        (binding as ActivitySelectSexBinding).mainToolbar.titleText.text = getString(R.string.choose_sex)
        (binding as ActivitySelectSexBinding).mainToolbar.leftIcon1.setOnClickListenerNoRepeat {
            finish()
        }
        (binding as ActivitySelectSexBinding).tvFemale.setOnClickListenerNoRepeat {
            selectSex((binding as ActivitySelectSexBinding).tvFemale)
        }
        (binding as ActivitySelectSexBinding).tvMale.setOnClickListenerNoRepeat {
            selectSex((binding as ActivitySelectSexBinding).tvMale)
        }
        (binding as ActivitySelectSexBinding).tvOther.setOnClickListenerNoRepeat {
            selectSex((binding as ActivitySelectSexBinding).tvOther)
        }
        (binding as ActivitySelectSexBinding).tvContinue.setOnClickListenerNoRepeat {
            // Subscribed users go through the first cached purchase whose first product id is in
            // SUB_LIST, and its order id and purchase token are passed on to startPurchase; if no
            // cached purchase matches, the tap does nothing.
            if (CommonUtils.isSubscribed()) {
                for (item in BillingStore.purchasesCache) {
                    if (SUB_LIST.contains(item.products[0])) {
                        startPurchase(
                            this,
                            item.products[0],
                            item.orderId,
                            item.purchaseToken
                        )
                        // Stops after the first match, so at most one purchase flow starts per
                        // tap.
                        break
                    }
                }
            } else {
                // Users without a subscription go straight to avatar creation, tagged with the
                // source string Createavatar.
                startCreateAvatar(this, "Createavatar")
            }

        }
        (binding as ActivitySelectSexBinding).tvContinue.isClickable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; without it the two @Subscribe methods below
        // receive nothing.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingSuccessEvent(event: BillingSuccessEvent) {
        // Delivered on the main thread; events carrying any other from value are ignored.
        when (event.from) {
            // 4 marks purchases started from the sex selection screen
            4 -> {
                startPurchase(this, event.purchaseId, event.orderId, event.purchaseToken)
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConsumableIapConsumedEvent(event: ConsumableIapConsumedEvent) {
        // Closes the screen on every consumed-purchase event, whatever its contents.
        finish()
    }

    /**
     * Example: tapping male after female resets the female background and icon, highlights male,
     * logs type male and stores 1.
     */
    private fun selectSex(view: TextView) {
        // On the first tap selectedSexView is null, so these two reset calls do nothing.
        selectedSexView?.setBackgroundResource(R.drawable.shape_fee9_cf_25)
        selectedSexView?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.oval_unselect, 0, 0, 0
        )
        selectedSexView = view
        selectedSexView?.setBackgroundResource(R.drawable.shape_f6d_cf_25)
        selectedSexView?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.oval_selected, 0, 0, 0
        )
        val bundle = android.os.Bundle()
        // Starts as the female code 0; only the male and other branches change it.
        var sex = 0
        when (selectedSexView) {
            (binding as ActivitySelectSexBinding).tvFemale -> {
                bundle.putString("type", "female")
            }

            (binding as ActivitySelectSexBinding).tvMale -> {
                bundle.putString("type", "male")
                sex = 1
            }

            (binding as ActivitySelectSexBinding).tvOther -> {
                bundle.putString("type", "other")
                sex = 2
            }

            else -> {
                // Only the three choice views are passed in, so this branch is a fallback that
                // maps to other, code 2.
                bundle.putString("type", "other")
                sex = 2
            }
        }
        Analytics.logEvent(
            "avatars_select_sex", bundle
        )
        // Written on every tap, so the last choice wins, even when the same button is tapped
        // twice.
        SharedAvatarBean.avatarBean.sex = sex
        // Makes enabling a one-time step: the first selection makes continue clickable and fully
        // opaque, and later taps leave it as is.
        if (!(binding as ActivitySelectSexBinding).tvContinue.isClickable) {
            (binding as ActivitySelectSexBinding).tvContinue.isClickable = true
            (binding as ActivitySelectSexBinding).tvContinue.alpha = 1f
        }
    }
}
