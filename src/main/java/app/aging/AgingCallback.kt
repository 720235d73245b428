/*
 * Handles the aging-generation screen in one of two roles picked by mode: with mode 0 it reacts to
 * a VideoCreateResult from a generation request, and with mode 1 it acts as a click handler that
 * starts generation again. Both roles switch the error, content and loading layouts of the
 * activity's AgingGenerateBinding. When a request fails, the mode 0 path puts a mode 1 instance on
 * the retry button, so a tap reruns startAging with the same type, imageList and path.
 */
package app.aging

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.databinding.AgingGenerateBinding
import functions.ClickFunction
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingGenerateActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.bumptech.glide.o05v
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgingCallback private constructor(
    val activity: AgingGenerateActivity,
    val type: Int,
    val imageList: List<*>,
    val path: String,
    val mode: Int,
) : ClickFunction {
    /**
     * Putting type before imageList gives mode 1, the click handler used for the retry button.
     */
    constructor(
        activity: AgingGenerateActivity,
        type: Int,
        imageList: List<*>,
        path: String,
    ) : this(activity, type, imageList, path, 1)

    /**
     * Putting type last gives mode 0, the result handler; Kotlin picks between the two
     * constructors by the argument types at the call site.
     */
    constructor(
        activity: AgingGenerateActivity,
        imageList: List<*>,
        path: String,
        type: Int,
    ) : this(activity, type, imageList, path, 0)

    override fun invoke(data: Any): Any {
        if (mode == 0) {
            // In mode 0, data must be a VideoCreateResult, and any other type throws
            // ClassCastException here.
            val result = data as VideoCreateResult
            when {
                // Success needs both status 200 and a non-empty requestId; a 200 whose requestId
                // is null or empty falls to the error branch.
                result.ret == 200 && !result.requestId.isNullOrEmpty() -> {
                    // The shared StyleViewModel2 is created on first use and kept in o05v.p011,
                    // built from the application context rather than the activity.
                    if (o05v.p011 == null) {
                        o05v.p011 = GlobalViewModel(activity.applicationContext as Application)
                    }
                    val globalViewModel = o05v.p011
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property globalViewModel has not been initialized",
                        )
                    // The save runs on the shared view model's scope with the IO dispatcher rather
                    // than on an activity scope, and the activity finishes a few lines later
                    // without waiting for it.
                    globalViewModel.viewModelScope.launch(Dispatchers.IO) {
                        val localPath = activity.saveImage(imageList, path, globalViewModel)
                        activity.updateImagePathInformationCreatePaintResult(localPath)
                    }
                    EventBus.getDefault().post(UpdateTabEvent(MundoFunc.AGING.value))
                    activity.finish()
                }

                // Status 40113 posts the tab event with its second argument true; 40118 records a
                // failed creation and closes the screen without posting any event.
                result.ret == 40113 -> {
                    EventBus.getDefault().post(UpdateTabEvent(MundoFunc.AGING.value, true))
                    activity.finish()
                }

                result.ret == 40118 -> {
                    activity.trackCreateFailed()
                    activity.finish()
                }

                else -> {
                    // Any other status keeps the screen open and shows the exception_occurred text
                    // in place of the loading view.
                    val binding = activity.binding as AgingGenerateBinding
                    binding.errorLayout.errorIcon.visibility = View.VISIBLE
                    binding.contentView.visibility = View.VISIBLE
                    binding.loadingLayout.loadingContainer.visibility = View.GONE
                    binding.errorLayout.errorText.text =
                        activity.getString(R.string.exception_occurred)
                    if (binding.loadingLayout.loadingProgress.visibility == View.VISIBLE) {
                        binding.loadingLayout.loadingProgress.visibility = View.GONE
                    }
                    // The retry handler carries the same inputs, so a tap goes through the click
                    // path below.
                    CommonUtils.setOnClickAction(
                        binding.errorLayout.retryButton,
                        AgingCallback(activity, type, imageList, path),
                    )
                }
            }
            return Unit
        }

        val view = data as View
        // When o05v.c(activity) is false, only the hint_no_network toast is shown and the layouts
        // stay as they are.
        if (!o05v.c(activity)) {
            CommonUtils.showToast(activity, activity.getString(R.string.hint_no_network))
            return Unit
        }
        val binding = activity.binding as AgingGenerateBinding
        binding.errorLayout.errorIcon.visibility = View.GONE
        binding.contentView.visibility = View.GONE
        binding.loadingLayout.loadingContainer.visibility = View.VISIBLE
        // After the error branch has hidden the bar, progress starts again from 0; a bar that is
        // already visible keeps its value.
        if (binding.loadingLayout.loadingProgress.visibility == View.GONE) {
            binding.loadingLayout.loadingProgress.visibility = View.VISIBLE
            activity.updateProgress(0f)
        }
        activity.startAging(type, imageList, path)
        return Unit
    }
}
