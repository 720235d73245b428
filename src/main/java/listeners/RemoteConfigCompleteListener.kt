package listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Runs the work that needs the fetched remote config once fetchAndActivate has finished, whether
 * it succeeded or not (the defaults apply then). Nothing runs when the activity is already gone.
 */
class RemoteConfigCompleteListener(
    val remoteConfig: FirebaseRemoteConfig,
    val activity: Activity,
    val callback: ActivityResultCallback<*>,
    val kind: Int,
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (activity.isFinishing || activity.isDestroyed) return
        @Suppress("UNCHECKED_CAST")
        (callback as ActivityResultCallback<ActivityResult>).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
    }
}
