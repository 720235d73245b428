// Stand-in for an executor service inside Google Mobile Ads (not served): the SDK's own executor type, only its ExecutorService part; b is the wrapped ExecutorService.
package com.google.android.gms.internal.ads;

import java.util.concurrent.AbstractExecutorService;

public abstract class tj_2 extends AbstractExecutorService {
    public Object b;
}
