/*
 * Handles activity results for a SelectPhotoDialog, with resultAction choosing what to do. With
 * action 0, a successful result refreshes the dialog's option list. With any other action, the
 * handler reads the Uri returned in the result Intent. A missing Uri shows the "failed" toast. A
 * present Uri starts a TaskContinuation on the IO dispatcher inside the fragment's view lifecycle
 * scope. Results other than RESULT_OK are ignored in both branches.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.restore.TaskContinuation;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActivityResultHandler implements ActivityResultCallback {
   /**
    * Chosen when the handler is built. Only the value 0 is tested, and every other value takes the
    * Uri branch.
    */
   public final int resultAction;
   public final SelectPhotoDialog owner;

   public ActivityResultHandler(SelectPhotoDialog owner, int resultAction) {
      this.resultAction = resultAction;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(Object value) {
      // The callback is raw-typed, so the value is cast here, and any value that is not an
      // ActivityResult throws ClassCastException.
      ActivityResult result = (ActivityResult) value;
      switch (this.resultAction) {
         case 0:
            Intrinsics.checkNotNullParameter(result, "it");
            // -1 is Activity.RESULT_OK. A cancelled result, or any other code, returns without
            // doing anything.
            if (result.getResultCode() == -1) {
               SelectPhotoDialog dialog = this.owner;
               dialog.refreshOptionList();
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(result, "it");
            if (result.getResultCode() == -1) {
               Intent intent = result.getData();
               Uri uri;
               // A result with no Intent, or an Intent with no data, leaves uri null, and that
               // case takes the failure toast below.
               if (intent != null) {
                  uri = intent.getData();
               } else {
                  uri = null;
               }
               Fragment fragment = this.owner;
               Context context = fragment.getContext();
               // With no context, as on a detached fragment, the result is dropped silently and no
               // toast is shown.
               if (context != null) {
                  if (uri == null) {
                     String message = fragment.getString(R.string.failed);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     CommonUtils.showToast(context, message);
                  } else {
                     Context launchContext = fragment.getContext();
                     if (launchContext != null) {
                        // The value is null when the fragment has no view, and then nothing is
                        // launched. A lifecycleScope is cancelled when its lifecycle is destroyed,
                        // so destroying the view also cancels the launched work.
                        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwnerLiveData().getValue();
                        if (lifecycleOwner != null) {
                           LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
                           CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                           // The task runs on the IO dispatcher rather than the main thread, and
                           // it starts as soon as it is scheduled.
                           BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskContinuation(launchContext, uri, fragment, null, 14));
                        }
                     }
                  }
               }
            }
            return;
      }
   }
}
