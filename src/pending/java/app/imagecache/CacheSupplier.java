/*
 * Supplies one of two image caches as a Callback chosen by kind. Kind 0 builds a new bitmap memory
 * store on each call, sized from the device's per-app memory class and whether it is a low-RAM
 * device. Any other kind returns a disk cache shared by the whole process. The first call creates
 * it under the app's cache directory, sized from the volume's total space, and keeps it in
 * DiskCacheHolder.cache. Later calls return that same cache whatever builder they hold.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import app.ads.DialogBuilder;

import refs.ImageCallback;

import app.imagecache2.BitmapCache;
import app.imagecache2.CacheRequest;
import app.imagecache2.LocationRequestAdapter;

import imaging.DiskCacheHolder;
import imaging.UriUtils;

import app.navigation.SdkFactory;


import diskcache.DirectoryCache;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import files.FilePath;
import files.FileSystem;
import files.FileSystems;

import fileutils.CacheDirectories;

import ranges.DBUtil;

import tools.ToolClickListener;

import functions.Callback;

import java.io.File;
import kotlinx.coroutines.Dispatchers;

public final class CacheSupplier implements Callback {
    public final DialogBuilder source;
    public final int kind;

    public CacheSupplier(DialogBuilder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Memory cache sized from the device's memory class
                Context ctx = (Context) source.context;
                Bitmap.Config[] configs = UriUtils.bitmapConfigs;
                // Starts at 20% of app memory and drops to 15% on low-RAM devices. If the service
                // lookup fails, the catch leaves the ratio at 0.2.
                double cacheRatio = 0.2;

                try {
                    Object service = ContextCompat.getSystemService(ctx, ActivityManager.class);
                    // A missing ActivityManager throws here and lands in the catch, so it only
                    // skips the low-RAM check.
                    Intrinsics.checkNotNull(service);
                    if (((ActivityManager) service).isLowRamDevice()) {
                        cacheRatio = 0.15;
                    }
                } catch (Exception ignored) {
                }

                int maxSize = 0;
                // One instance is given to both the store and the CacheRequest, so the two share
                // it.
                ImageCallback weakCache = new ImageCallback(11, (byte) 0);
                // cacheRatio here is always 0.2 or 0.15, so this branch is taken on each call.
                if (cacheRatio > 0.0) {
                    configs = UriUtils.bitmapConfigs;
                    // Used, in megabytes, when the memory-class lookup below fails.
                    int memoryClass = 256;

                    try {
                        Object service = ContextCompat.getSystemService(ctx, ActivityManager.class);
                        Intrinsics.checkNotNull(service);
                        ActivityManager activityManager = (ActivityManager) service;
                        // When that bit is set in the app's flags, the larger per-app limit is
                        // used.
                        memoryClass = (ctx.getApplicationInfo().flags & 0x100000) != 0
                                ? activityManager.getLargeMemoryClass()
                                : activityManager.getMemoryClass();
                    } catch (Exception ignored) {
                    }

                    double kilobyte = 1024;
                    // Memory class is in megabytes. Example: 256 × 0.2 × 1024 × 1024 = 53687091.2,
                    // which the cast truncates to 53687091 bytes; at 0.15 it gives 40265318.
                    maxSize = (int) (cacheRatio * memoryClass * kilobyte * kilobyte);
                }

                // A positive size picks ToolClickListener bounded by that size; otherwise
                // LocationRequestAdapter is built from weakCache alone.
                BitmapCache store = maxSize > 0
                        ? new ToolClickListener(maxSize, weakCache)
                        : new LocationRequestAdapter(weakCache);
                return new CacheRequest(store, weakCache);
            }
            default: {
                // Shared disk cache in the app's cache directory
                DialogBuilder builder = this.source;
                DiskCacheHolder holder = DiskCacheHolder.INSTANCE;
                Context context = (Context) builder.context;
                DirectoryCache diskCache;
                // Locking on the holder makes racing first calls create one DirectoryCache and
                // share it.
                synchronized (holder) {
                    diskCache = DiskCacheHolder.cache;
                    if (diskCache == null) {
                        FileSystem fileSystem = FileSystems.DEFAULT;
                        CoroutineDispatcher sharedDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        CoroutineDispatcher cleanupContext = Dispatchers.getIO();
                        Bitmap.Config[] configs = UriUtils.bitmapConfigs;
                        File cacheDir = context.getCacheDir();
                        if (cacheDir == null) {
                            // Thrown inside the lock before anything is stored, so the field stays
                            // null and the next call tries again.
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        File directory = CacheDirectories.imageCacheDir(cacheDir);
                        String separator = FilePath.SEPARATOR;
                        FilePath path = SdkFactory.toPath(directory);
                        // 10 × 1024 × 1024 bytes, used when the StatFs query below fails.
                        long maxSize = 10485760L;
                        try {
                            File dir = path.toFile();
                            dir.mkdir();
                            String absolutePath = dir.getAbsolutePath();
                            StatFs stats = new StatFs(absolutePath);
                            // Block count times block size is the volume's total bytes, and 2% of
                            // it is passed to DBUtil.clamp with 10485760 and 262144000 as bounds.
                            // Example: a 64 GiB volume gives 1374389534.72, truncated to
                            // 1374389534, which lies far above 262144000.
                            maxSize = DBUtil.clamp((long) (0.02 * stats.getBlockCountLong() * stats.getBlockSizeLong()),
                                    10485760L, 262144000L);
                        } catch (Exception ignored) {
                        }
                        // Stored in the shared field and the local at once, so this call and all
                        // later ones return the same object.
                        diskCache = DiskCacheHolder.cache = new DirectoryCache(maxSize, cleanupContext, fileSystem, path);
                    }
                }
                return diskCache;
            }
        }
    }
}
