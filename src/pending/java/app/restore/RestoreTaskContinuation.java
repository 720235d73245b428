/*
 * Continuation for the suspending RestoreResultActivity.animateSessionPhotos. invokeSuspend stores
 * the resumed result, sets the top bit of state, and calls that method again with this object so
 * it can resume where it stopped.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreTaskContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final RestoreResultActivity activity;

   public RestoreTaskContinuation(RestoreResultActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return RestoreResultActivity.animateSessionPhotos(activity, this);
   }
}
