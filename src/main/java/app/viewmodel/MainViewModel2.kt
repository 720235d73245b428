package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.BaseApplication
import config.AdConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class MainViewModel2 : ViewModel() {

    var job: Job? = null
    /** The sex chosen for the AI photo request (0 female, 1 male, 2 other). */
    @JvmField var sex = 0
    val eventBus = AdConfigProvider()
    /**
     * The SupervisorJob keeps one failed child from cancelling the others. This scope is not tied
     * to the ViewModel lifecycle, unlike viewModelScope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun startRequest(
        type: Int,
        items: List<*>,
        count: Int,
        text: String,
        extra: Int?,
        flag: Boolean = false,
        useOwnScope: Boolean = false,
        onSuccess: Function1<Any?, Any?>?,
        onFailure: Function1<Any?, Any?>?,
    ) {
        // Only one request runs at a time: a new call cancels the previous job first.
        job?.cancel()
        val launchScope = if (useOwnScope) scope else viewModelScope
        job = launchScope.launch(Dispatchers.IO) {
            VideoCreateTask(this@MainViewModel2, type, items, count, text, extra, if (flag) 1 else 0, { onSuccess?.invoke(it) }, { onFailure?.invoke(it) })
                .run()
        }
    }

    fun handleCode(code: Int) {
        // Only code 200 refreshes the shared instance, creating it if needed. Every other code
        // reports an error instead.
        if (code == 200) {
            val context = BaseApplication.instance
            if (com.bumptech.glide.o05v.p011 == null) {
                com.bumptech.glide.o05v.p011 = GlobalViewModel(context.applicationContext as Application)
            }
            com.bumptech.glide.o05v.p011!!.requestStyles(null)
            return
        }
        com.bumptech.glide.o06f.x("error_msg")
    }

    companion object {
        /**
         * The form the Java screens call: a request with the flag and the own scope left at their
         * defaults. [defaults] is the caller's mask of defaulted arguments; both arguments this
         * form leaves out are among them, so it changes nothing here.
         */
        @JvmStatic
        fun launchRequest(
            viewModel: MainViewModel2,
            type: Int,
            items: List<*>,
            count: Int,
            text: String,
            extra: Int?,
            onSuccess: Function1<Any?, Any?>?,
            onFailure: Function1<Any?, Any?>?,
            @Suppress("UNUSED_PARAMETER") defaults: Int,
        ) {
            viewModel.startRequest(type, items, count, text, extra, onSuccess = onSuccess, onFailure = onFailure)
        }
    }

}
