/*
 * Starts photo animation work on a process-wide IO scope and, after a success code, asks for
 * styles again. startAnimate drops blank paths and hands the rest, with onResult, to a new
 * SharedViewModel inside a coroutine, so it returns at once. onAnimateResult reuses the
 * StyleViewModel2 kept in o05v.p011 and creates it on first use.
 */
package com.ai.avatar.face.portrait.app.utils

import android.app.Application
import app.callbacks.BaseActivity
import app.dialog.ProcessingDialog
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.viewmodel.StyleViewModel2
import obvovan.SharedViewModel

object AnimateLauncher {
    /**
     * SupervisorJob keeps one failed launch from cancelling later ones.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    fun startAnimate(
        activity: BaseActivity<*>,
        photos: List<String>,
        onResult: (VideoCreateResult) -> Any?
    ) {
        val viewModel = SharedViewModel()
        val appContext = activity.applicationContext
        val validPaths = photos.filterNot { it.isBlank() }
        android.support.v4.media.session.o02z.v("aniamte_start")
        scope.launch {
            viewModel.obvoVan(appContext, validPaths, onResult)
        }

    }

    fun onAnimateResult(code: Int?) {
        // A null code throws here; only 200 goes on.
        if (code!! != 200) {
            return
        }
        val context = ProcessingDialog.appContext()
        if (com.bumptech.glide.o05v.p011 == null) {
            com.bumptech.glide.o05v.p011 = StyleViewModel2(context.applicationContext as Application)
        }
        val styleViewModel = com.bumptech.glide.o05v.p011!!
        styleViewModel.requestStyles(null)
    }
}
