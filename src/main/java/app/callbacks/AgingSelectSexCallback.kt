/*
 * Handles AgingSelectSexActivity actions by the fixed caseIndex: back navigation, the three sex
 * options passed to onOptionSelected, and by default submitting an aging task. Submitting posts
 * AgingFinishPageEvent, marks each chosen path in SessionCache and saves an AiPhotoBean through
 * the shared StyleViewModel2. It then opens AgingGenerateActivity with the same paths, sex and
 * task id.
 */
package app.callbacks

import android.app.Application
import android.content.Intent
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AgingFinishPageEvent
import com.ai.avatar.face.portrait.app.model.AiPhotoBean
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingSelectSexActivity
import com.ai.avatar.face.portrait.app.utils.SessionCache
import app.databinding.AgingSelectSexBinding
import com.cipher.CipherUtils
import com.google.gson.Gson
import java.util.UUID
import org.greenrobot.eventbus.EventBus

class AgingSelectSexCallback(
    val activity: AgingSelectSexActivity,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(ignored: Any?): Any? {
        when (caseIndex) {

            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                activity.onOptionSelected((activity.binding as AgingSelectSexBinding).tvFemale)
            }

            2 -> {
                activity.onOptionSelected((activity.binding as AgingSelectSexBinding).tvMale)
            }

            3 -> {
                activity.onOptionSelected((activity.binding as AgingSelectSexBinding).tvOther)
            }

            else -> {
                val c = activity.selectedIndex
                // The lazy value is treated as the chosen image paths: each one becomes a key set
                // to true, and the whole list is serialized to JSON for photosPath and the
                // image_path extra.
                val aging_this = activity.bindingLazy.value as ArrayList<String>
                try {
                    EventBus.getDefault().post(AgingFinishPageEvent())
                    aging_this.forEach { str ->
                        @Suppress("UNCHECKED_CAST")
                        (SessionCache.entriesByKey as MutableMap<String, Boolean>)[str] = true
                    }
                    val seeIn = Gson().toJson(aging_this)
                    // The task id is the bytes of a random UUID followed by the current
                    // milliseconds, encoded by CipherUtils; a null result makes !! throw, which
                    // the catch below handles.
                    val commonID = (UUID.randomUUID()
                        .toString() + System.currentTimeMillis()).toByteArray()
                    val local_todoRotation = CipherUtils.encode(commonID)!!
                    val value = MundoFunc.AGING.value
                    val hmImageData = AiPhotoBean(
                        photosPath = seeIn,
                        status = 2,
                        sex = c,
                        task_id = local_todoRotation,
                        type = value
                    )
                    // The StyleViewModel2 in o05v.p011 is created on first use from the
                    // application context and stored back there, so later callers reuse that
                    // instance.
                    var app_utils2 = com.bumptech.glide.o05v.p011
                    if (app_utils2 == null) {
                        app_utils2 = StyleViewModel2(
                            activity.applicationContext as Application
                        ).apply { com.bumptech.glide.o05v.p011 = this }
                    }
                    app_utils2.saveAiPhoto(hmImageData)

                    val gX: Int? = c
                    activity.startActivity(
                        Intent(activity, AgingGenerateActivity::class.java).apply {
                            putExtra("image_path", seeIn)
                            putExtra("sex", gX)
                            putExtra("task_id", local_todoRotation)
                            // The cast picks the String overload of putExtra, so requestId is
                            // stored as a null String.
                            putExtra("requestId", null as String?)
                            putExtra("from_detail_page", true)
                        }
                    )
                } catch (localException: Exception) {
                    // A failure is only printed, and steps already done, such as the posted event
                    // or the marked paths, stay in effect. No screen is opened if the failure
                    // comes before startActivity.
                    localException.printStackTrace()
                }
            }
        }
        return Unit
    }
}
