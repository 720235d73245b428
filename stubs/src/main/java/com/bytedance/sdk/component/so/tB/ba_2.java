// Stand-in for an executor service inside the ByteDance (Pangle) SDK (not served): the SDK's own executor type, only its ExecutorService part.
package com.bytedance.sdk.component.so.tB;

import java.util.concurrent.AbstractExecutorService;

public abstract class ba_2 extends AbstractExecutorService {
}
