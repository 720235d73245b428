package obvovan

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import com.bumptech.glide.o05v
import app.dialog.ProcessingDialog
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.viewmodel.StyleViewModel2
import app.viewmodel.VideoCreateViewModel

class SharedViewModel : ViewModel() {

    @JvmField
    var repository: Job? = null

    fun onStatusCode(code: Int) {
        // Any status code other than 200 is ignored.
        if (code == 200) {
            val ctx = ProcessingDialog.appContext()
            // The global view model is created on first use
            if (o05v.p011 == null) {
                // The cast requires the application context to be an Application.
                o05v.p011 = StyleViewModel2(ctx.applicationContext as Application)
            }
            o05v.p011!!.requestStyles(null)
        }
    }

    /**
     * Starts an animate job for the given photos (one face each) from another tool's result screen
     * and hands the server's answer to [onResult] on the main thread (ret 200 with a request id:
     * accepted, the video comes by push; a failed request answers with no ret). The finished job is
     * announced by push, as for the animate screen's own jobs.
     */
    suspend fun obvoVan(context: Context, paths: List<String>, onResult: (VideoCreateResult) -> Any?) {
        val result = VideoCreateViewModel().createVideo("0", ArrayList(paths), ArrayList(paths.map { 1 }))
        withContext(Dispatchers.Main) { onResult(result ?: VideoCreateResult(null, null)) }
    }
}
