/*
 * On result code 200, creates the GlobalViewModel stored in o05v.globalViewModel if none exists
 * yet, using the application context. It then calls requestStyles(null) on it; any other code does
 * nothing.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import com.ai.avatar.face.portrait.app.BaseApplication

class GlobalViewModelLoader : ViewModel() {

    fun onResultCode(resultCode: Int) {
        when (resultCode) {
            200 -> {
                val context: Context = BaseApplication.instance
                // create the shared view model on first use
                if (com.bumptech.glide.o05v.globalViewModel == null) {
                    com.bumptech.glide.o05v.globalViewModel = GlobalViewModel(context.applicationContext as Application)
                }
                com.bumptech.glide.o05v.globalViewModel!!.requestStyles(null)
            }
        }
    }
}
