package app.dispatch4

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.aitools.HistoryFragment
import app.dialog.AllToolsDialogFragment
import app.removeobject.result.SizeCalculateListener
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView
import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

// The app's kinds of MultiCallback; the class as first written, with its library-copy kinds, stays out of the build in
// MultiCallback.kt (tools/out-of-build.txt).
/**
 * Callback shared by several call sites; [kind] selects the behaviour and [target] is the captured object.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult>,
    ObjectConstructor<Any?>, SizeCalculateListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> {
                val overlay = target as TaskLoadingOverlayView
                // 519: inset type mask for the overlay's top padding
                val top = insets.getInsets(519).top + (8 * overlay.resources.displayMetrics.density).toInt()
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                // The insets are returned unconsumed, so child views still receive them.
                return insets
            }

            else -> {
                val fragment = target as AllToolsDialogFragment
                // 647: inset type mask for the panel's padding and margins
                val systemInsets = insets.getInsets(647)
                val topPadding = fragment.resources
                    .getDimensionPixelSize(R.dimen.home_all_tools_dialog_content_top_padding)
                val panel = fragment.binding!!.second as View
                // The top inset becomes panel padding added to the dimen, while left, right and
                // bottom insets become margins.
                val top = systemInsets.top + topPadding
                panel.setPadding(panel.paddingLeft, top, panel.paddingRight, panel.paddingBottom)
                val marginPanel = fragment.binding!!.second as View
                val params = marginPanel.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = systemInsets.left
                params.rightMargin = systemInsets.right
                params.bottomMargin = systemInsets.bottom
                marginPanel.layoutParams = params
                return insets
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            13 -> {
                (target as HistoryFragment).reload()
            }

            else -> {
                val activity = target as ResultReportActivity
                val selectedUris = activity.attachments
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // A single pick arrives in data.data and a multiple pick in clipData. With
                        // neither, the method returns without refreshing.
                        val uri = data.data
                        if (uri != null) {
                            selectedUris.add(uri)
                        } else {
                            val clipData = data.clipData ?: return
                            val itemCount = clipData.itemCount
                            for (i in 0 until itemCount) {
                                val itemUri = clipData.getItemAt(i).uri
                                selectedUris.add(itemUri)
                            }
                        }
                        activity.refreshAttachmentViews()
                    }
                }
            }
        }
    }

    override fun construct(): Any? {
        when (kind) {
            14 -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception is rethrown as the cause, not the reflective
                    // wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }

            else -> {
                // The instance is allocated without running any constructor, so fields keep JVM
                // defaults and field initializers do not run.
                val type = target as Class<*>
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }
}
