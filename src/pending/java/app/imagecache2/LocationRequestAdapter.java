/*
 * One class serves several unrelated interfaces through a single untyped target field. Its real
 * type depends on which constructor and method are used: a PerfModel for buildPerfMetrics and
 * setSessionId, a TaskCompletionSource for then, a PendingIntent for accept, and an ImageCallback
 * for set. Calling a method while target holds another type throws ClassCastException. As a
 * BitmapCache it stores nothing: get returns null, trimMemory does nothing, and set forwards the
 * bitmap and its computed size to the callback.
 */
package app.imagecache2;

import ads.metrics.PerfModel;
import ads.metrics.PerfModelBuilder;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.RemoteException;

import app.animation.DispatchHolder;
import app.holder.TextAutoSizer;
import app.imagecache.ImageCallback;
import app.location.TaskCompletionCallback;
import app.logging.MetricsLogger;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

import org.json.JSONObject;

public final class LocationRequestAdapter implements BitmapCache, Continuation, RemoteCall {
    public Object target;

    /**
     * Starts a fresh PerfModel with null data, for use by buildPerfMetrics and setSessionId.
     */
    public LocationRequestAdapter() {
        PerfModel perfModel = new PerfModel();
        perfModel.data = null;
        this.target = perfModel;
    }

    public JSONObject buildPerfMetrics() {
        try {
            PerfModel perfModel = (PerfModel) this.target;
            try {
                PerfModelBuilder perfModelBuilder = new PerfModelBuilder(perfModel);
                // Stays empty when no event type is set. When several are set, the earliest check
                // wins: with both adClickEvent and impressionEvent present the name is "ce".
                String eventName = "";
                JSONObject properties = new DispatchHolder(1, perfModelBuilder).build();
                // The event name is the code of the first event type that is set.
                if (perfModel.adFetchEvent != null) {
                    eventName = "fe";
                } else if (perfModel.adapterEvent != null) {
                    eventName = "ae";
                } else if (perfModel.adClickEvent != null) {
                    eventName = "ce";
                } else if (perfModel.aaxBidEvent != null) {
                    eventName = "be";
                } else if (perfModel.impressionEvent != null) {
                    eventName = "ie";
                } else if (perfModel.videoCompletedEvent != null) {
                    eventName = "vce";
                }
                JSONObject record = new JSONObject();
                JSONObject event = new JSONObject();
                event.put("eventSource", "aps_android_sdk");
                event.put("eventTime", System.currentTimeMillis());
                event.put("eventName", eventName);
                event.put("eventCategory", "funnel");
                event.put("eventProperties", properties);
                record.put("Data", event);
                // A second clock read, so it can differ slightly from eventTime.
                record.put("PartitionKey", System.currentTimeMillis());
                return record;
            } catch (RuntimeException e) {
                MetricsLogger.log(1, 1, "Error building the perf metrics object from builder", e);
                return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // A successful task's location goes in with trySetResult, which leaves an already
        // completed source as it is. A failed task with no exception leaves the source untouched.
        // The source's task is returned in every case.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                taskCompletionSource.setException(exception);
            }
        }
        return taskCompletionSource.getTask();
    }

    @Override
    public CacheValue get(CacheKey cacheKey) {
        return null;
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        // Target must hold the PendingIntent. The caller's completion source is wrapped in a
        // TaskCompletionCallback and passed along with it to the client's zzs.
        PendingIntent pendingIntent = (PendingIntent) this.target;
        ((zzaz) client).zzs(pendingIntent, new TaskCompletionCallback((TaskCompletionSource) completionSource));
    }

    public LocationRequestAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void set(CacheKey cacheKey, Bitmap bitmap, Map map) {
        ((ImageCallback) this.target).set(cacheKey, bitmap, map, TextAutoSizer.sizeOf(bitmap));
    }

    public void setSessionId(String str) {
        // A null id is ignored, keeping any earlier bidInfo.
        if (str == null) {
            return;
        }
        ((PerfModel) this.target).bidInfo = str;
    }

    /**
     * Leaves target null, so methods that dereference it fail. In buildPerfMetrics the failure is
     * a runtime exception and ends in a logged null.
     */
    public LocationRequestAdapter(int i) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
