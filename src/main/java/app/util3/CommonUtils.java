package app.util3;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.ai.avatar.face.portrait.app.database.BaseDatabase;

/* Library copy (imports of the Compose, Room and media3 copies below), not compiled: it calls members those libraries keeps internal, and no app code builds this kind.
import sections.SectionViewHolder;

import app.avatarcache.AvatarListRepository;

import app.callbacks.PrefetchCallback;

import app.internal.AdLoadListener;

import binding.BinderContext;

import functions.ClickFunction;

import lazylist.PrefetchData;
import lazylist.PrefetchRequest;

import readscope.MediaItemViewHolder;
import readscope.ReadScope;

import measure.FeatureMediaLoadCallback;
import measure.FeatureMediaRefresher;
import measure.ProgressListener;
import measure.CountdownTickTimer;
import measure.ConsentState;
import measure.AvatarTaskCallback;
import measure.IntrinsicRequest;

import codec.DynamicConfigManager;
import codec.DayConfigItem;
import codec.DecodeResult;

import chain.PurchaseStorage;
import chain.ScrollRequest;
import chain.DialogCallback;

import sizing.Measurer;
import sizing.AdUnit;
import sizing.IntrinsicDimension;

import prefetch.BatchQueue;
import prefetch.ImageBinder;
import prefetch.ImageUrlKey;
import prefetch.BatchItem;
import prefetch.NoPrefetch;
import prefetch.PrefetchHandle;
import prefetch.PositionResult;

import app.network.RequestDispatcher;

import results.ResultListener;

import units.ConstraintsPacker;
*/

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

/* Library copy (imports of the Compose and media3 copies below), not compiled: it calls members those libraries keeps internal, and no app code builds this kind.
import hints.ErrorHint;
import hints.StyleCacheLoader;

import checks.ParamChecks;
*/

/**
 * Static helpers only; being abstract, the class cannot be instantiated directly.
 */
public abstract class CommonUtils {

    /* Library copy (Compose Modifier.then combining), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    public static PurchaseStorage wrapInterceptor(PurchaseStorage purchaseStorage, PurchaseStorage interceptorStorage2) {
        // EMPTY is matched by identity, and in that case the original storage is returned without
        // a wrapper.
        return interceptorStorage2 == DialogCallback.EMPTY ? purchaseStorage : new ScrollRequest(purchaseStorage, interceptorStorage2);
    }
    */

    /**
     * Codes 1 to 4 come back unchanged. Any other code reaches "throw null", which throws
     * NullPointerException.
     */
    public static int mapCode(int code) {
        if (code == 1) {
            return 1;
        }
        if (code != 2) {
            if (code == 3) {
                return 3;
            }
            if (code != 4) {
                throw null;
            }
            return 4;
        }
        return 2;
    }

    public static Intent newIntentWithExtra(Context context, String extraName, String extraValue, Class<?> clazz) {
        return new Intent(context, clazz).putExtra(extraName, extraValue);
    }

    /**
     * Counts from the end: n = 1 gives the last element. n = 0 or n greater than the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int n, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - n);
    }

    /**
     * The char goes after both strings: ('-', "a", "b") gives "ab-".
     */
    public static String joinWithChar(char c, String first, String second) {
        return first + second + c;
    }

    public static String concatIntString(int n, String prefix) {
        return prefix + n;
    }

    /**
     * Uses the runtime class name, so an Integer gives "java.lang.Integer" plus the string. A null
     * number throws NullPointerException.
     */
    public static String concatClassName(Number classOrInterface, String string) {
        return classOrInterface.getClass().getName().concat(string);
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatBuilder(String string, StringBuilder builder) {
        return string + builder;
    }

    /**
     * Mutates the caller's builder and returns its whole content, not only the appended part.
     */
    public static String appendAndGet(StringBuilder sb, int number, char value) {
        sb.append(number);
        sb.append(value);
        return sb.toString();
    }

    public static StringBuilder buildLong(long l, String prefix, String suffix) {
        return new StringBuilder(prefix).append(l).append(suffix);
    }

    public static StringBuilder buildFive(String prefix, int i, String first, String second, String third) {
        return new StringBuilder(prefix).append(i).append(first).append(second).append(third);
    }

    public static StringBuilder buildPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Every list entry must be a FeatureMediaLoadCallback or the cast fails. Height variants put i
     * in the first pack slot with 13; width variants put it in the second with 7.
     */
    /* Library copy (Compose intrinsic measure helpers), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    public static int minIntrinsicHeight(FeatureMediaRefresher featureMediaRefresher, ProgressListener progressListener, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((FeatureMediaLoadCallback) list.get(index), CountdownTickTimer.Min, ConsentState.Height, 0));
        }
        long pack = ConstraintsPacker.pack(i, 0, 13);
        return featureMediaRefresher.measure(new AvatarTaskCallback(progressListener, progressListener.getLayoutDirection()), arrayList, pack).getHeight();
    }
    */

    /**
     * Single-child variants pass 1 as the last request argument, where the list variants pass 0.
     */
    /* Library copy (Compose intrinsic measure helpers), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    public static int minIntrinsicHeightSingle(Measurer measurer, ProgressListener progressListener, FeatureMediaLoadCallback featureMediaLoadCallback, int i) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(featureMediaLoadCallback,  AdUnit.Min, IntrinsicDimension.Height, 1);
        long pack = ConstraintsPacker.pack(i, 0, 13);
        return measurer.measure(new AvatarTaskCallback(progressListener, progressListener.getLayoutDirection()), intrinsicRequest, pack).getHeight();
    }
    */

    /* Library copy (Compose intrinsic measure helpers), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    public static int minIntrinsicWidth(FeatureMediaRefresher featureMediaRefresher, ProgressListener progressListener, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((FeatureMediaLoadCallback) list.get(index), CountdownTickTimer.Min, ConsentState.Width, 0));
        }
        long pack = ConstraintsPacker.pack(0, i, 7);
        return featureMediaRefresher.measure(new AvatarTaskCallback(progressListener, progressListener.getLayoutDirection()), arrayList, pack).getWidth();
    }

    public static int minIntrinsicWidthSingle(Measurer measurer, ProgressListener progressListener, FeatureMediaLoadCallback featureMediaLoadCallback, int i) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(featureMediaLoadCallback,  AdUnit.Min, IntrinsicDimension.Width, 1);
        long pack = ConstraintsPacker.pack(0, i, 7);
        return measurer.measure(new AvatarTaskCallback(progressListener, progressListener.getLayoutDirection()), intrinsicRequest, pack).getWidth();
    }

    public static int maxIntrinsicHeight(FeatureMediaRefresher featureMediaRefresher, ProgressListener progressListener, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((FeatureMediaLoadCallback) list.get(index), CountdownTickTimer.Max, ConsentState.Height, 0));
        }
        long pack = ConstraintsPacker.pack(i, 0, 13);
        return featureMediaRefresher.measure(new AvatarTaskCallback(progressListener, progressListener.getLayoutDirection()), arrayList, pack).getHeight();
    }

    public static int intrinsicHeightSingle(Measurer measurer, ProgressListener progressListener, FeatureMediaLoadCallback featureMediaLoadCallback, int i) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(featureMediaLoadCallback,  AdUnit.Max, IntrinsicDimension.Height, 1);
        long pack = ConstraintsPacker.pack(i, 0, 13);
        return measurer.measure(new AvatarTaskCallback(progressListener, progressListener.getLayoutDirection()), intrinsicRequest, pack).getHeight();
    }

    public static int maxIntrinsicWidth(FeatureMediaRefresher featureMediaRefresher, ProgressListener progressListener, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((FeatureMediaLoadCallback) list.get(index), CountdownTickTimer.Max, ConsentState.Width, 0));
        }
        long pack = ConstraintsPacker.pack(0, i, 7);
        return featureMediaRefresher.measure(new AvatarTaskCallback(progressListener, progressListener.getLayoutDirection()), arrayList, pack).getWidth();
    }

    public static int intrinsicWidthSingle(Measurer measurer, ProgressListener progressListener, FeatureMediaLoadCallback featureMediaLoadCallback, int i) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(featureMediaLoadCallback,  AdUnit.Max, IntrinsicDimension.Width, 1);
        long pack = ConstraintsPacker.pack(0, i, 7);
        return measurer.measure(new AvatarTaskCallback(progressListener, progressListener.getLayoutDirection()), intrinsicRequest, pack).getWidth();
    }
    */

    /* Library copy (Room SQLiteConnection wrapper unwrap), not compiled: it calls members Room keeps internal, and no app code builds this kind.
    public static void applyConnection(ResultListener resultListener, androidx.sqlite.SQLiteConnection sqliteConnection) {
        // A null connection is rejected before the type check. Non-wrapper connections are ignored
        // without a callback.
        ParamChecks.requireParam(sqliteConnection, "connection");
        if (sqliteConnection instanceof sqlitewrap.SqliteConnectionWrapper) {
            resultListener.onConnection(((sqlitewrap.SqliteConnectionWrapper) sqliteConnection).delegate);
        }
    }
    */

    /**
     * Decodes the first i bytes from offset 0. The hint's result is read only after decode
     * returns, so it reflects the whole pass.
     */
    /* Library copy (media3 subtitle decode helpers), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    public static DecodeResult decode(DayConfigItem dayConfigItem, byte[] bytes, int i) {
        ErrorHint errorHint = StyleCacheLoader.createHint();
        RequestDispatcher dispatcher = new RequestDispatcher(5, errorHint);
        dayConfigItem.decode(bytes, 0, i, DynamicConfigManager.DEFAULT, dispatcher);
        return new DecodeResult(errorHint.getResult());
    }

    public static void decodeWithCallback(DayConfigItem dayConfigItem, byte[] bytes, DynamicConfigManager dynamicConfigManager, RequestDispatcher dispatcher) {
        // Always decodes the full array.
        dayConfigItem.decode(bytes, 0, bytes.length, dynamicConfigManager, dispatcher);
    }
    */


/* Compiler copy (R8's backport of AutoCloseable.close for older API levels), not compiled: the platform's close does this, and no app code calls it.
    /**
     * A null argument matches no branch and ends in IllegalArgumentException.
     */
/* (compiler copy, continued)
    public static void closeQuietly(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        } else if (autoCloseable instanceof ExecutorService) {
            app.span.ExecutorUtils.shutdownAndAwait((ExecutorService) autoCloseable);
        } else if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
        } else if (autoCloseable instanceof DrmManagerClient) {
            ((DrmManagerClient) autoCloseable).release();
        } else if (autoCloseable instanceof ContentProviderClient) {
            ((ContentProviderClient) autoCloseable).release();
        } else {
            throw new IllegalArgumentException();
        }
    }
*/


    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    public static void prefetchStyles(BaseDatabase baseDatabase) {
        baseDatabase.getAIPhotosBannerStyleCacheDao().getStyleCacheBeanLiveData();
        baseDatabase.getFilterCacheDao().getFilterCacheBeanLiveData();
    }

    public static void prefetchPhotos(BaseDatabase baseDatabase) {
        baseDatabase.getFutureBabyCustomPhotoDao().getCustomPhotoBeanLiveData();
        baseDatabase.getEnhanceCustomPhotoDao().getCustomPhotoBeanLiveData();
        baseDatabase.getRestoreCustomPhotoDao().getCustomPhotoBeanLiveData();
    }

    /**
     * Requires adLoadListener.target to be a PrefetchRequest and the section's executor to be an
     * ImageUrlKey; anything else throws ClassCastException.
     */
    /* Library copy (Compose lazy-layout prefetch scheduling), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    public static PrefetchHandle schedulePrefetch(AdLoadListener adLoadListener, int i) {
        PrefetchRequest prefetchRequest = (PrefetchRequest) adLoadListener.target;
        ReadScope then = MediaItemViewHolder.current();
        ClickFunction clickFunction = then != null ? then.getObserver() : null;
        // The data state is read inside the current scope. The finally block restores the previous
        // scope even if getValue throws.
        ReadScope previous = MediaItemViewHolder.enter(then);
        PrefetchData data;
        try {
            data = (PrefetchData) prefetchRequest.dataState.getValue();
        } finally {
            MediaItemViewHolder.restore(then, previous, clickFunction);
        }
        PositionResult positionResult = prefetchRequest.positionResult;
        long timestamp = data.timestamp;
        boolean urgent = prefetchRequest.urgent;
        PrefetchCallback prefetchCallback = new PrefetchCallback(i, data);
        SectionViewHolder sectionViewHolder = positionResult.section;
        // With no section, nothing is queued or traced and the shared NoPrefetch instance is
        // returned.
        if (sectionViewHolder != null) {
            BinderContext binderContext = positionResult.context;
            ImageUrlKey imageLoadExecutor = (ImageUrlKey) sectionViewHolder.executor;
            boolean batched = imageLoadExecutor instanceof BatchQueue;
            boolean urgentBatch = true;
            ImageBinder imageBinder = new ImageBinder(sectionViewHolder, i, binderContext, prefetchCallback);
            // The timestamp is set before the binder is queued or submitted, so the binder already
            // holds it when it runs.
            imageBinder.timestamp = new units.TimeStamp(timestamp);
            if (batched) {
                // Batched items carry 1 when the request is urgent and 0 otherwise; non-batched
                // executors get the binder directly with no urgency flag.
                if (!urgent) {
                    urgentBatch = false;
                }
                if (urgentBatch) {
                    BatchQueue batchWindow2 = (BatchQueue) imageLoadExecutor;
                    batchWindow2.items.add(new BatchItem(1, imageBinder));
                    // The queue is posted to its handler only while posted is false, so adding
                    // many items while it is set leaves a single pending post.
                    if (!batchWindow2.posted) {
                        batchWindow2.posted = true;
                        batchWindow2.handler.post(batchWindow2);
                    }
                } else {
                    BatchQueue batchWindow3 = (BatchQueue) imageLoadExecutor;
                    batchWindow3.items.add(new BatchItem(0, imageBinder));
                    if (!batchWindow3.posted) {
                        batchWindow3.posted = true;
                        batchWindow3.handler.post(batchWindow3);
                    }
                }
            } else {
                imageLoadExecutor.submit(imageBinder);
            }
            // Traced only for prefetches that were actually scheduled.
            app.lambda.ViewTransformHelper.traceCounter(i, "compose:lazy:schedule_prefetch:index");
            return imageBinder;
        }
        return NoPrefetch.INSTANCE;
    }
    */

    public static String cacheTypeName(int i) {
        // Codes other than 1 to 5 give the string "null", not a null reference.
        return i == 1 ? "LOCAL" : i == 2 ? "REMOTE" : i == 3 ? "DATA_DISK_CACHE" : i == 4 ? "RESOURCE_DISK_CACHE" : i == 5 ? "MEMORY_CACHE" : "null";
    }

    /* Library copy (Compose weight modifier), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    public static PurchaseStorage weightModifier() {
        if (!(1.0f > 0.0f)) {
            guards.Requirements.fail("invalid weight; must be greater than zero");
        }
        return new weighting.WeightModifier(1.0f);
    }
    */
}
