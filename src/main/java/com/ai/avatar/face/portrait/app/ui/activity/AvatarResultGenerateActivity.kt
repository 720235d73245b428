/*
 * Shows a screen with a remaining count taken from the launching intent and, on Android 13 and
 * later, a prompt to enable notifications. A tap on the prompt goes to NotificationClickHandler.
 * When a grant is reported through onNotificationPermissionResult, or found by settingsLauncher on
 * return from the settings screen, the prompt is hidden and NotificationHelper binds to this
 * activity.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import analytics.Analytics
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.callbacks.BaseActivity
import base.NotificationClickHandler
import com.ai.avatar.face.portrait.app.R
import databinding.AvatarResultGenerateBinding
import databinding.ToolbarBinding
import notification.NotificationHelper
import com.ai.avatar.face.portrait.app.utils.CommonUtils.hasNotificationPermission as isNotificationEnabled
import util.setClickListener

class AvatarResultGenerateActivity : BaseActivity<AvatarResultGenerateBinding>() {

    /**
     * Registered at construction as the result API requires; on return, it counts as granted only
     * on Android 13+ with notifications now allowed.
     */
    val settingsLauncher =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            (isNotificationEnabled(this))) {
            onNotificationPermissionResult(true)
        }
    }

    companion object{
        /**
         * Fallback for remaining_time, so a missing extra shows 0.
         */
        const val defaultIndex = 0
    }

    /**
     * Each required view is found in turn; if one is missing, the id tried last is named in the
     * exception.
     */
    override fun inflateBinding(): AvatarResultGenerateBinding {
        val view = layoutInflater.inflate(2131558433, null, false)
        // Tracks the view that is looked up, so a missing one can be reported
        var id = 2131362456
        val toolbarView = ViewBindings.findChildViewById<View>(view, id)
        if (toolbarView != null) {
            val mainToolbar = ToolbarBinding.bind(toolbarView)
            id = 2131362720
            val notify = ViewBindings.findChildViewById<TextView>(view, id)
            if (notify != null) {
                id = 2131363146
                val remainingTimeText = ViewBindings.findChildViewById<TextView>(view, id)
                if (remainingTimeText != null) {
                    id = 2131363147
                    val remainingTimeHint = ViewBindings.findChildViewById<TextView>(view, id)
                    if (remainingTimeHint != null) {
                        id = 2131363163
                        val tipText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tipText != null) {
                            return AvatarResultGenerateBinding(
                                view as ConstraintLayout, mainToolbar, notify,
                                remainingTimeText, remainingTimeHint, tipText
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        binding.mainToolbar.leftIcon1.run {
            setImageResource(R.drawable.return_icon)
        }
        binding.mainToolbar.titleText.text = getString(R.string.avatar_title)
        //为返回按钮绑定操作逻辑
        binding.mainToolbar.leftIcon1.setClickListener {
            finish()
        }
        val remainingTime=intent.getIntExtra("remaining_time",defaultIndex)
        // Exactly 1 takes the singular string; 0, negative and larger counts take the plural one.
        if (remainingTime == 1){
            binding.remainingTimeText.text = getString(R.string.remaining_time,remainingTime.toString())
        } else{
            binding.remainingTimeText.text = getString(R.string.remaining_times,remainingTime.toString())
        }
        // The prompt appears only on Android 13+, where notifications need a runtime permission,
        // and only while that permission is not granted; otherwise the notify view keeps its
        // layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isNotificationEnabled(this)) {
                binding.notify.visibility = View.VISIBLE
                binding.notify.setClickListener(NotificationClickHandler(this))
            }
        }
    }

    /**
     * A false result changes nothing, so the prompt stays visible for another try.
     */
    fun onNotificationPermissionResult(isGranted:Boolean) {
        if (isGranted){
            Analytics.logEvent("avatar_notifi_permission_get")
            binding.notify.visibility = View.GONE
            NotificationHelper.getInstance().bind(this)
        }
    }
}
