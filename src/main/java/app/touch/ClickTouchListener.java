/*
 * Turns a press on a view into either a delayed action or a plain click. Touch-down records the
 * start point and launches a TouchCoroutine on a new IO-dispatched scope, storing its Job in the
 * shared job reference. Lift, cancel and large moves pass the job and callback references to
 * ProcessingDialog.cancelJob. The FloatRef, ObjectRef and BooleanRef fields are mutable holders,
 * so any other code holding the same references sees the job and flag this listener updates. Every
 * branch returns true, so the listener consumes the whole gesture.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import app.callbacks.ActivityHolder;
import dialog.ProcessingDialog;
import app.hold.TouchCoroutine;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ClickTouchListener implements View.OnTouchListener {
   public final FloatRef startX;
   public final FloatRef startY;
   public final View view;
   public final ObjectRef job;
   public final long itemId;
   public final BooleanRef callback;
   public final String path;
   public final ActivityHolder handler;

   public ClickTouchListener(FloatRef startX, FloatRef startY, View view, ObjectRef job, long itemId, BooleanRef callback, String path, ActivityHolder handler) {
      this.startX = startX;
      this.startY = startY;
      this.view = view;
      this.job = job;
      this.itemId = itemId;
      this.callback = callback;
      this.path = path;
      this.handler = handler;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      // The masked action drops the pointer index; 0, 1, 2 and 3 are MotionEvent's ACTION_DOWN,
      // ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
      int actionMasked = event.getActionMasked();
      switch (actionMasked) {
         case 0:
            this.startX.element = event.getX();
            this.startY.element = event.getY();
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The Job returned by launch is kept in job.element so that the later up, move and
            // cancel cases can reach it through cancelJob.
            this.job.element = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TouchCoroutine(this.itemId, this.callback, this.path, this.handler, this.view, null));
            return true;
         case 1:
            // A click is performed only when cancelJob returns false.
            if (!ProcessingDialog.cancelJob(this.job, this.callback)) {
               this.view.performClick();
            }

            return true;
         case 2:
            // Moving too far from the touch-down point cancels the pending job.
            Job activeJob = (Job) this.job.element;
            // && binds tighter than ||, so the horizontal test needs an active job while the
            // vertical test stands alone. Example: down at (10, 10) and a move to (70, 10) with an
            // active job gives 60 > 50 and cancels.
            if (activeJob != null && activeJob.isActive() && Math.abs(event.getX() - this.startX.element) > 50.0F
                  || Math.abs(event.getY() - this.startY.element) > 50.0F) {
               ProcessingDialog.cancelJob(this.job, this.callback);
               return true;
            }

            return true;
         case 3:
            // A system cancel stops the job without performing a click.
            ProcessingDialog.cancelJob(this.job, this.callback);
            return true;
         default:
            return true;
      }
   }
}
