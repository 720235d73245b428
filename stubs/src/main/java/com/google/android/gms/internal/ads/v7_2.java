// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a runner of queued tasks: b the pending queue, c its permit, d the cancelled mark, i the pending count, j the count at which cancelling is reported; p055 and p011 only log here; g the started count, h the finished mark, k the listener; p088 (start the next task) starts none here and p022 only logs.
package com.google.android.gms.internal.ads;

import android.util.Log;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class v7_2 {
    public Object b = new ConcurrentLinkedQueue<Object>();
    public Object c = new Semaphore(1);
    public Object d = new AtomicBoolean();
    public Object i = new AtomicInteger();
    public Object j = new AtomicInteger();
    public Object g = new AtomicInteger();
    public Object h = new AtomicBoolean();
    public Object k;

    public v7_2() {
    }

    public v7_2(int parallel) {
        this.c = new Semaphore(Math.max(parallel, 1));
    }

    public boolean p088() {
        Log.d("Ads", "no task started: " + ((ConcurrentLinkedQueue<?>) b).size() + " pending");
        return false;
    }

    public void p022() {
        Log.d("Ads", "next task");
    }

    public void p055(Object task, String message) {
        Log.d("Ads", "finished " + task + (message == null ? "" : ": " + message));
    }

    public void p011(Object task, String message) {
        Log.d("Ads", "report " + task + ": " + message);
    }
}
