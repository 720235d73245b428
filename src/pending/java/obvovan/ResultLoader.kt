/*
 * Opens the result only in mode 1. It uses the known source path or, when that is empty, waits for
 * the request on the IO dispatcher. An empty outcome or a missing local file shows the error.
 */
package obvovan

import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity
import com.bumptech.glide.o06f
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import android.text.TextUtils

private suspend fun ObvoVanResultActivity.loadResult() {
    if (mode != 1) return
    var resultPath = sourcePath()
    // Without a known path, wait for the request result in the background
    if (TextUtils.isEmpty(resultPath)) {
        resultPath = withContext(Dispatchers.IO) {
            awaitRequest()
        }.orEmpty()
        // Mode is checked again because it may have changed during the wait.
        if (mode != 1) return
        if (TextUtils.isEmpty(resultPath)) {
            showError()
            return
        }
    }
    val path = resultPath!!
    val localPath = parseLocalPath(path)
    if (localPath != null) {
        val file = File(localPath)
        if (!file.exists()) {
            showError()
            return
        }
        // Missing first or second entries become 0.
        o06f.h(localPath)?.let {
            setSize(it.getOrNull(0) ?: 0, it.getOrNull(1) ?: 0)
        }
        openFile(file)
    } else {
        openFile(path)
    }
}
