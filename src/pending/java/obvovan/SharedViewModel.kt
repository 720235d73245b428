package obvovan

import android.app.Application
import androidx.lifecycle.ViewModel
import com.bumptech.glide.o05v
import app.dialog.ProcessingDialog
import kotlinx.coroutines.Job
import app.viewmodel.StyleViewModel2

class SharedViewModel : ViewModel() {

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
}
