/*
 * Wraps a view's click handling so that each click first runs the listener the root view had when
 * this wrapper was built, then logs the click. Logging reads the root view's name and path and
 * skips the click when the path is null or SensitiveValueFilter flags it. Otherwise it passes a
 * JSON object, holding the view's parameters and the cleaned screen name, inside a TaskRunnable to
 * x_2.x. Both views are held weakly, and each entry point checks CrashGuard first and reports any
 * throwable to it.
 */
package app.analytics2;

import android.view.View;

import app.worker.TaskRunnable;

import crashguard.CrashGuard;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import views.SectionViewHolder;

public final class ViewClickLogger implements View.OnClickListener {
    public final WeakReference rootViewRef;
    public final String screenName;
    public final View.OnClickListener originalListener;
    public final WeakReference viewRef;
    public static final HashSet loggedScreens = new HashSet();

    public ViewClickLogger(View rootView, View view, String screenName) {
        // Read once here, so a listener set on the root view later is not the one these clicks
        // forward to; it may be null.
        this.originalListener = SectionViewHolder.getOnClickListener(rootView);
        this.viewRef = new WeakReference(view);
        this.rootViewRef = new WeakReference(rootView);
        String lowerName = screenName.toLowerCase();
        // Example: "MainActivity" is lowered to "mainactivity" and then becomes "main"; every
        // occurrence of "activity" is removed.
        this.screenName = StringsKt.replace(lowerName, "activity", "", false);
    }

    @Override
    public final void onClick(View view) {
        if(!CrashGuard.isObjectCrashing(this)) {
            try {
                // The original listener runs before logging, so the app's own click behaviour
                // happens even if logging fails; a throw from it skips logging and goes to
                // CrashGuard.
                if(this.originalListener != null) {
                    this.originalListener.onClick(view);
                }

                this.logViewEvent();
            } catch (Throwable throwable) {
                CrashGuard.handleThrowable(this, throwable);
            }
        }
    }

    public final void logViewEvent() {
        if(!CrashGuard.isObjectCrashing(this)) {
            try {
                View clickedView = (View)this.viewRef.get();
                View rootView = (View)this.rootViewRef.get();
                // Either weak reference may have been cleared by the garbage collector, and then
                // this click is simply not logged.
                if(clickedView != null && rootView != null) {
                    // Exceptions raised while inspecting the views stop here, but Errors pass this
                    // catch and reach the outer CrashGuard handler.
                    try {
                        String viewText = ViewInspector.getScreenName(rootView);
                        String pathID = ViewPathBuilder.buildPath(rootView, viewText);
                        if(pathID != null && !SensitiveValueFilter.isSensitive(pathID, viewText)) {
                            JSONObject parameters = new JSONObject();
                            JSONObject viewParams = ViewInspector.getViewParameters(clickedView, rootView);
                            parameters.put("view", viewParams);
                            parameters.put("screenname", this.screenName);
                            // CrashGuard is checked again just before the hand-off; if it now
                            // marks this object, no task is created.
                            if(CrashGuard.isObjectCrashing(this)) {
                                return;
                            }

                            try {
                                com.facebook.internal.x_2.x(new TaskRunnable(parameters, viewText, this, pathID, 13));
                            } catch (Throwable throwable) {
                                CrashGuard.handleThrowable(this, throwable);
                            }
                        }
                    } catch (Exception ignored) {
                        // Failures while collecting the view data are ignored.
                    }
                }
            } catch (Throwable throwable) {
                CrashGuard.handleThrowable(this, throwable);
            }
        }
    }
}
