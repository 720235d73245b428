// Stand-in for an executor service inside ML Kit (not served): the SDK's own executor type, only its ExecutorService part.
package com.google.android.gms.internal.mlkit_common;

import java.util.concurrent.ExecutorService;

public interface zzav extends ExecutorService {
}
