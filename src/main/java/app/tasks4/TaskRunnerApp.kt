package app.tasks4

import android.animation.ObjectAnimator
import android.app.Application
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.viewModelScope
import app.aitools.AiToolsFragment
import app.aitools.HomeFragment
import functions.Callback
import app.enhance.SwitchAction
import app.ui.adapter.ActionHolder
import app.ui.adapter.FullPackImageViewHolder
import app.viewmodel.AiToolViewModel
import app.viewmodel.loadFuncList
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.LoadingUiState
import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeUploadTargetActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoImageCropActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoUploadTwoImgActivity
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectDetailActivity
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The app's kinds of TaskRunner; the class as first written, with its library-copy kinds, stays out of the build in
// TaskRunner.kt (tools/out-of-build.txt).
class TaskRunner(val kind: Int, val payload: Any?) : Callback {
    /**
     * The kind picks the branch, and the payload must have that branch's type or the cast throws
     * ClassCastException. Any kind without a branch here returns the payload cast to a List.
     */
    override fun invoke(): Any? = run()

    fun run(): Any? = when (kind) {
        2 -> (payload as AIRetakeGenerateActivity).exitPage()
        3 -> (payload as RetakeUploadTargetActivity).submitPrompt()
        6 -> (payload as VideoImageCropActivity).run {
            intent.getBooleanExtra("show_coin", false)
        }
        7 -> (payload as VideoUploadTwoImgActivity).run {
            // A missing extra gives an empty string, never null.
            intent.getStringExtra("temp_id")?:""
        }
        // Each run returns a new random id.
        8 -> UUID.randomUUID().toString()
        10 -> (payload as FullPackImageViewHolder).run {
            (binding.helper as View).visibility = View.GONE
        }
        11 -> (payload as ActionHolder).run {
            // Records when the texts were hidden.
            itemId = System.currentTimeMillis()
            binding.run {
                rightView.visibility = View.GONE
                titleView.visibility = View.GONE
                topView.visibility = View.GONE
            }
        }
        13 -> (payload as RotatingLoadingView).run {
            // The animator is returned without being started. Rotating from 0 to 360 at a linear
            // rate lets each repeat continue without a jump.
            ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
                duration = 1000 // 动画持续时间
                repeatCount = ObjectAnimator.INFINITE // 无限重复
                interpolator = LinearInterpolator() // 匀速旋转
            }
        }
        14 -> (payload as SwitchAction).invoke()
        15 -> (payload as AiToolsFragment).run {
            if (com.bumptech.glide.o05v.c(requireContext())) {
                with(viewModel.value as AiToolViewModel) {
                    viewModelScope.launch {
                        loadFuncList(true)
                    }
                }
            }
        }
        16 -> (payload as HomeFragment).run {
            if (com.bumptech.glide.o05v.c(requireContext())) {
                binding.loading.visibility = View.VISIBLE

                // Create the shared view model on first use.
                val context = requireContext()
                // The shared view model is created once and reused on later runs.
                if (com.bumptech.glide.o05v.p011 == null) {
                    com.bumptech.glide.o05v.p011 = GlobalViewModel(context.applicationContext as Application)
                }
                com.bumptech.glide.o05v.p011?.refresh()

                with(viewModel) {
                    // The loading state is set before the refresh starts, so the UI shows loading
                    // first.
                    homeState.value = LoadingUiState

                    // The cache refresh runs on the IO dispatcher, off the main thread.
                    viewModelScope.launch(Dispatchers.IO) {
                        loadHomeCache()
                    }
                }
            }
        }
        17 -> (payload as RemoveObjectDetailActivity).run {
            intent.getBooleanExtra("from_ddl", false)
        }
        else -> payload as List<*>
    }
}
