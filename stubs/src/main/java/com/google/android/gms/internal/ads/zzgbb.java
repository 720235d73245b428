// Stand-in for an executor service inside Google Mobile Ads (not served): the SDK's own executor type, only its ExecutorService part.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public interface zzgbb extends ExecutorService {
}
