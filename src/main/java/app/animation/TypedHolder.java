package app.animation;

import android.app.UiModeManager;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
/* Not compiled: the import of the effect wrapper that only the tag-7 constructor below used; the class exists nowhere in the tree.
import com.ai.avatar.face.portrait.app.utils.EffectWrapper;
*/
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzgcd;

/* Library copy import (dependency-injection bindings), not compiled: only the library-copy createBindings below used it.
import common.ProviderBundle;
*/

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serving many roles. The constructor's type tag records what value holds, and each
 * method casts value to the type it needs, so calling a method meant for another tag throws
 * ClassCastException.
 */
public final class TypedHolder implements app.fonts.FontQuery, zzgcd,
    app.ads.WaterfallTaskListener,
    ads2.AdListener, results.ResultCallback,
    loaders.LoaderLifecycle {
    public final int type;
    public Object value;

    /**
     * Tag 7 wraps the effect under codes 3, 0, 1 or 2 by its kind. An unrecognized effect, or
     * null, leaves value null.
     */
    /* Not compiled: tag 7, a constructor wrapping a library's effect types (layer, color, blend, overlay) under invented names that exist nowhere in the tree; no code calls it.
    public TypedHolder(effects.Effect filter) {
        this.type=7;
        value = filter instanceof effects.LayerEffect ? new EffectWrapper((effects.LayerEffect)filter, 3)
            : filter instanceof effects.ColorEffect ? new EffectWrapper(
            (effects.ColorEffect)filter, 0)
            : filter instanceof effects.BlendEffect ? new EffectWrapper(
            (effects.BlendEffect)filter, 1)
                : filter instanceof overlays.OverlayEffect ? new EffectWrapper(
                (overlays.OverlayEffect)filter, 2) : null;    }
    */

    /* Library copy (Compose spring animation values, the float constructor), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    public TypedHolder(float springValue) {
        this.type = 0;
        this.value = new SpringAnimationValues(
            springValue, 0.01f
        );
    }
    */

    /**
     * Value stays null and the flag is ignored.
     */
    public TypedHolder(int type, boolean z) {
        this.type = type;
    }

    /**
     * Tag 3 holds an unstable provider client, which is null when no provider matches the uri.
     * Both query and close accept null, and close releases the client.
     */
    public TypedHolder(Context context, Uri uri) {
        this.type = 3;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Tag 12 holds the keyboard controller of the view, which uses the window insets controller
     * from API 30 on and the input method manager before that.
     */
    public TypedHolder(View view) {
        this.type = 12;
        this.value = new SoftwareKeyboardControllerCompat(view);
    }

    /* Library copy (Crashlytics breadcrumb handler registration), not compiled: it calls members Firebase Crashlytics keeps internal, and no app code builds this kind.
    @Override
    public void registerBreadcrumbHandler(crashlog.BreadcrumbHandler handler) {
        // onEvent forwards breadcrumbs to this handler.
        this.value = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }
    */

    @Override public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.value;
        try {
            // A null client gives null. A remote failure is logged and also gives null.
            return client != null ? client.query(uri, projection, "query = ?", selectionArgs, null, null) : null;
        } catch (RemoteException exception) {
            Log.w("FontsProvider", "Unable to query the content provider", exception);
            return null;
        }
    }

    /* Library copy (AndroidX drawable resource loading), not compiled: it calls members AndroidX keeps internal, and no app code builds this kind.
    @Override
    public Object loadResource(int resId, Resources.Theme theme, Resources resources) {
        // Value must be a Context, and it is passed as both context arguments.
        Context context = (Context) this.value;
        return app.anim.DrawableLoader.load(
            context,
            context,
            resId, theme
        );
    }
    */

    @Override public void close() {
        ContentProviderClient client = (ContentProviderClient) this.value;
        if (client != null) {
            client.release();
        }
    }

    /* Not compiled: tag 10's listener written against a loader whose class and members exist nowhere in the tree; d and g above do the same on WaterfallAdController's members (isPreferredMissing, requestedNetwork, canRetry, pendingAds, insertSortedAd, reportWaterfall, onLoadFailed).
    @Override
    public void onAdFailed(
        ads.AdUnit adUnit,
        String errorType
    ) {
        ads.AdLoader instance = (ads.AdLoader) this.value;

        // Marks loading finished only when the failure belongs to the unit currently being loaded.
        if (instance.isActive() && instance.currentUnitId.equals(adUnit.unitId)) {
            instance.finished = true;
        }
    }
    */

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdLoaded() {
        SplashActivity splashActivity = (SplashActivity) this.value;
        // Continues only while a load timeout is still pending, cancelling it first.
        if (splashActivity.loadTimeout != null) {
            splashActivity.cancelLoadTimeout();
            SplashActivity.continueAfterAd(splashActivity);
        }
    }

    /* Library copy (Crashlytics analytics-event breadcrumbs and the media3 subtitle parser type), not compiled: it calls members Firebase Crashlytics and media3 keeps internal, and no app code builds this kind.
    @Override
    public void onEvent(String name, Bundle bundle) {
        crashlog.BreadcrumbHandler handler = (crashlog.BreadcrumbHandler) this.value;
        if (handler != null) {
            try {
                // The breadcrumb is the event as JSON with a prefix, e.g.
                // $A$:{"name":"x","parameters":{}}.
                String breadcrumb = "$A$:" + bundleToJson(bundle, name);
                crashlog.CrashCore crashCore = handler.core;
                // Milliseconds elapsed since the crash core's start time.
                long elapsed = System.currentTimeMillis() - crashCore.startTime;
                // Logging runs on the worker's task queue, not on the calling thread.
                crashCore.worker.tasks.post(new crashlog.LogTask(crashCore, elapsed, breadcrumb, 0));
                return;
            } catch (JSONException exception) {
                // An event that cannot be serialized is dropped after the warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
                return;
            }
        }
    }

    @Override
    public int getType() {
        return 2;
    }
    */

    @Override public void onResult(Object drawable) {
        Drawable drawable2 = (Drawable) drawable;
    }

    /**
     * Copies every bundle entry into parameters. An empty bundle gives an empty parameters object.
     */
    /* Library copy (Crashlytics breadcrumb JSON), not compiled: it calls members Firebase Crashlytics keeps internal, and no app code builds this kind.
    public static String bundleToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        jsonObject.put("name", eventName);
        jsonObject.put("parameters", params);
        return jsonObject.toString();
    }
    */

    /* Not compiled: tag 10's listener written against a loader whose class and members exist nowhere in the tree; d and g above do the same on WaterfallAdController's members (isPreferredMissing, requestedNetwork, canRetry, pendingAds, insertSortedAd, reportWaterfall, onLoadFailed).
    @Override
    public void onAdReady(
        ads.AdUnit adUnit
    ) {
        adUnit.toString();
        ads.AdLoader instance = (ads.AdLoader) this.value;
        instance.lastError = "";
        // In New mode a unit whose id is already listed replaces the old entry, and the listener
        // is told both prices. In any other mode the unit is simply added.
        if (instance.isActive() && instance.loadMode.equals("New")) {
            for (int i = 0; ; i++) {
                // An unknown unit is added; a known one is replaced and the list re-sorted.
                if (i >= instance.readyUnits.size()) {
                    instance.addReadyUnit(adUnit, instance.readyUnits);
                    break;
                }
                ads.AdUnit adUnits = (ads.AdUnit) instance.readyUnits.get(i);
                if (adUnit.unitId.equals(adUnits.unitId)) {
                    instance.readyUnits.set(i, adUnit);
                    listeners.AdListener adListener = instance.listener;
                    String oldUnitId = adUnits.unitId;
                    String newUnitId = adUnit.unitId;
                    double oldPrice = adUnits.price;
                    double newPrice = adUnit.price;
                    long loadStartTime = instance.loadStartTime;
                    String loadMode = instance.loadMode;
                    int slot = instance.slot;
                    ads.UnitReplacedTask adEvent = new ads.UnitReplacedTask(
                        adListener,
                        loadMode, loadStartTime, oldUnitId, oldPrice, newUnitId, newPrice, slot);
                    ((Handler) ads.AdDispatcher.MAIN.value).post(adEvent);
                    CopyOnWriteArrayList readyUnits = instance.readyUnits;
                    // The sorted copy replaces the contents. Readers can briefly see an empty list
                    // between clear and addAll.
                    CopyOnWriteArrayList sortedUnits = new CopyOnWriteArrayList<>(readyUnits);
                    Collections.sort(sortedUnits, new sorting.SortOrder(4));
                    readyUnits.clear();
                    readyUnits.addAll(sortedUnits);
                    break;
                }
            }
        } else {
            instance.addReadyUnit(adUnit, instance.readyUnits);
        }
        ads.AdLoader instance2 = (ads.AdLoader) this.value;
        instance2.onUnitReady(adUnit);
        ads.AdLoader instance3 = (ads.AdLoader) this.value;
        // When the current unit becomes ready, its price is recorded and pending ids that are not
        // yet ready are requested.
        if (instance3.isActive() && instance3.currentUnitId.equals(adUnit.unitId)) {
            instance3.currentPrice = adUnit.price;
            // E.g. pending a, b, c with only a ready requests b and c. Nothing is requested once
            // all are ready.
            ArrayList missingUnitIds = new ArrayList<>(instance3.pendingUnitIds);
            for (ads.AdUnit readyUnit : (CopyOnWriteArrayList<ads.AdUnit>) instance3.readyUnits) {
                missingUnitIds.remove((String)readyUnit.unitId);
            }
            if (!missingUnitIds.isEmpty()) {
                instance3.requestUnits(ads.AdLoader.buildRequest(null, missingUnitIds));
            }
        }
    }
    */

    /* Library copy (Compose focus-owner provider and animation values, OMID output-device state), not compiled: it calls members Compose and OMID keeps internal, and no app code builds this kind.
    @Override
    public Object get() {
        // Value must be an instance holder around a focus owner. Each call returns a new wrapper.
        focus.FocusOwner mainThreadFocusOwner = (focus.FocusOwner) ((providers.InstanceHolder) this.value).instance;
        return new ok.FocusOwnerWrapper(mainThreadFocusOwner);
    }

    @Override
    public AnimationValues get(int index) {
        return (SpringAnimationValues) this.value;
    }

    public JSONObject buildOutputDeviceState(View view) {
        boolean noOutputDevice = false;
        JSONObject object = omid.OmidJson.createState(0, 0, 0, 0);
        UiModeManager uiModeManager = device.DeviceServices.uiModeManager;
        int currentModeType;
        int deviceCategory;
        // Only mode type 4 takes the stored category. A missing manager or any other mode uses 2.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            deviceCategory = outputdevice.OutputDeviceState.category;
        } else {
            deviceCategory = 2;
        }
        // noOutputDevice is true only when the category maps to case 1.
        switch (omid.OmidSwitchMaps.DEVICE_CATEGORY[enums.EnumSupport.ordinal(deviceCategory)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            object.put("noOutputDevice", noOutputDevice);
            return object;
        } catch (JSONException exception) {
            Log.e("OMIDLIB", "Error with setting output device status", exception);
            return object;
        }
    }
    */

    @Override
    public void zza(Throwable throwable) {
        // Reports the failure, then logs an sgf event carrying the reason and the current retry
        // count.
        zzv.zzp().zzw(throwable, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        zzau generator = (zzau) this.value;
        zzaa.zzd(
            generator.k,
            null,
            "sgf",
            new Pair[]{new Pair("sgf_reason", throwable.getMessage()), new Pair("se", "query_g"),
            new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"),
            new Pair("sgi_rn", Integer.toString(generator.C.get()))});
        zzo.zzh("Failed to initialize webview for loading SDKCore. ", throwable);
        // Retries only while the flag is on and no success is recorded. The count rises on each
        // check once both hold, so a limit of 3 allows retries at counts 0, 1 and 2.
        if (((Boolean) zzbe.zzc().zza(zzbcl.zzjB)).booleanValue() && !generator.B.get() && generator.C.getAndIncrement() < ((Integer) zzbe.zzc().zza(zzbcl.zzjC)).intValue()) {
            generator.p044();
        }
    }

    @Override
    public void zzb(Object result) {
        zzau generator = (zzau) this.value;
        zzbk signalResult = (zzbk) result;
        zzo.zze("Initialized webview successfully for SDKCore.");
        // With the flag off, both the success event and the success mark are skipped.
        if (((Boolean) zzbe.zzc().zza(zzbcl.zzjB)).booleanValue()) {
            zzaa.zzd(generator.k, null, "sgs", new Pair[]{new Pair("se", "query_g"),
            new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(
                    generator.C.get()))});
            // Once success is marked, later failures no longer retry.
            generator.B.set(true);
        }
    }


    /**
     * Tries plans until one connects. A ready plan is used directly. Otherwise TCP and then TLS
     * are attempted, and any follow-up plan goes to the front of the deferred plans.
     */
    /* Library copy (okhttp connection finder and a media player view's bounds and stop callbacks), not compiled: it calls members okhttp and the player library keeps internal, and no app code builds this kind.
    @Override public connection.Connection find() {
        try {
            IOException e = null;
            while (true) {
                connection.RoutePlanner adapter = (connection.RoutePlanner) this.value;
                // Cancellation is checked before every attempt.
                if (adapter.call.canceled) throw new IOException("Canceled");
                try {
                    connection.Plan response = adapter.plan();
                    if (response.isReady()) return response.handleSuccess();

                    connection.ConnectResult exchange = response.connectTcp();
                    if (exchange.nextPlan == null && exchange.failure == null) {
                        // TLS runs only when TCP produced neither a follow-up plan nor a failure.
                        exchange = response.connectTlsEtc();
                    }
                    connection.Plan followUp = exchange.nextPlan;
                    Throwable failure = exchange.failure;
                    if (failure != null) {
                        // An IOException here goes to the retry path below. Any other throwable
                        // leaves the method.
                        throw failure;
                    }
                    if (followUp != null) {
                        connection.RoutePlanner adapter2 = (connection.RoutePlanner) this.value;
                        adapter2.deferredPlans.addFirst(followUp);
                    } else {
                        return response.handleSuccess();
                    }
                } catch (IOException exception) {
                    // The first IOException is the one thrown once no route remains.
                    if (e == null) {
                        e = exception;
                    } else {
                        com.bumptech.glide.o05v.p011(e, exception);
                    }
                    if (!((connection.RoutePlanner) this.value).hasNextRoute(null)) throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Checked throwables are rethrown unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public connection.RoutePlanner getRoutePlanner() {
        return (connection.RoutePlanner) this.value;
    }

    @Override public void stopPlayer() {
        ((player.PlayerController) this.value).stop();
    }

    @Override
    public void onBoundsChanged(drawables.BoundsEvent event) {
        ((player.PlayerController) this.value).updateBounds(event.drawable.getBounds());
    }
    */

    /* Library copy (media3 MP4 WebVTT subtitle parser and Compose pointer-input change mapping), not compiled: it calls members media3 and Compose keeps internal, and no app code builds this kind.
    @Override
    public void parse(
        byte[] data,
        int offset,
        int length,
        subtitles.OutputOptions outputOptions,
        media.Consumer output
    ) {
        media.ByteReader parsableByteArray = (media.ByteReader) this.value;

        // The reader ends at offset + length and starts at offset.
        parsableByteArray.reset(offset + length, data);
        parsableByteArray.setPosition(offset);
        ArrayList browserActions = new ArrayList();
        while (parsableByteArray.bytesLeft() > 0) {
            // Each top-level box has a 4-byte size that counts the 8-byte header, then a 4-byte
            // type, e.g. size 20 leaves 12 payload bytes.
            media.Preconditions.checkArgument(
                "Incomplete Mp4Webvtt Top Level box header found.",
                parsableByteArray.bytesLeft() >= 8
            );
            int charSequence = parsableByteArray.readInt();
            if (parsableByteArray.readInt() == 1987343459) {
                charSequence -= 8;
                CharSequence charSequence2 = null;
                cues.CueBuilder builder = null;
                // Walks the child boxes. Each child's size also counts its own 8-byte header.
                while (charSequence > 0) {
                    media.Preconditions.checkArgument(
                        "Incomplete vtt cue box header found.",
                        charSequence >= 8
                    );
                    int readInt2 = parsableByteArray.readInt();
                    int readInt = parsableByteArray.readInt();
                    charSequence -= 8;
                    int sdkInt = media.Platform.SDK_INT;
                    // The child payload, size minus 8 bytes, is decoded as UTF-8.
                    String string = new String(
                        parsableByteArray.data,
                        parsableByteArray.position, readInt2 - 8,
                        charsets.TextCharsets.UTF_8
                    );
                    parsableByteArray.skipBytes(readInt2 - 8);
                    charSequence -= readInt2 - 8;
                    // One child type supplies settings and another the text. Other child types are
                    // skipped, and a later child of the same type overrides an earlier one.
                    if (readInt == 1937011815) {
                        com.google.android.gms.internal.ads.s1_2 cueInfo = new com.google.android.gms.internal.ads.s1_2();
                        webvtt.CueParser.parseSettings(string, cueInfo);
                        builder = cueInfo.p011();
                    } else if (readInt == 1885436268) {
                        charSequence2 = webvtt.CueParser.parseText(null, string.trim(), Collections.emptyList());
                    }
                }
                // A box without a text child yields a cue with empty text.
                if (charSequence2 == null) {
                    charSequence2 = "";
                }
                cues.Cue cue;
                if (builder != null) {
                    builder.text = charSequence2;
                    cue = builder.build();
                } else {
                    // Without a settings child, a default cue carries the text.
                    Pattern pattern = webvtt.CueParser.SETTINGS_PATTERN;
                    com.google.android.gms.internal.ads.s1_2 defaultCueInfo = new com.google.android.gms.internal.ads.s1_2();
                    defaultCueInfo.p033 = charSequence2;
                    cue = defaultCueInfo.p011().build();
                }
                browserActions.add(cue);
            } else {
                // Any other box is skipped whole, size minus 8 payload bytes.
                charSequence -= 8;
                parsableByteArray.skipBytes(charSequence);
            }
        }
        // All cues from the range are emitted together in one batch.
        output.accept(new subtitles.TimedCues(
            browserActions,
            -9223372036854775807L,
            -9223372036854775807L
        ));
    }

    @Override
    public void parseAll(byte[] data, subtitles.OutputOptions outputOptions, consumers.ResultConsumer consumer) {
        parsing.ParserSupport.parseAll(this, data, outputOptions, consumer);
    }

    public TwoWayConverter applyTimeMapping(TwoWayConverter chunkIterator,
                                 layout.PositionMapper timestampAdjuster) {
        // Pairs each pointer with its previous state, kept per id in value. History is kept only
        // while the pointer is down.
        collection.LongSparseMap indexedLongSparseArray = (collection.LongSparseMap) this.value;
        List list = (List) chunkIterator.payload;
        collection.LongSparseMap longSparseArray = new collection.LongSparseMap(list.size());
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            pointer.InputPointer mutableCue = (pointer.InputPointer) list.get(i);
            long id = mutableCue.id;
            pointer.PointerHistory mutableCueTiming = (pointer.PointerHistory) indexedLongSparseArray.get(id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            // On first sight a pointer's own time and position serve as previous, and previous
            // down is false.
            if (mutableCueTiming == null) {
                previousTime = mutableCue.uptime;
                previousPosition = mutableCue.position;
                previousDown = false;
            } else {
                previousTime = mutableCueTiming.uptime;
                previousDown = mutableCueTiming.down;
                // The stored screen position is converted to local coordinates through the mapper.
                previousPosition = timestampAdjuster.toLocal(mutableCueTiming.positionOnScreen);
            }
            long mappedId = mutableCue.id;
            pointer.PointerChange mutableCue2 = new pointer.PointerChange(mappedId, mutableCue.uptime, mutableCue.position,
                mutableCue.down, mutableCue.pressure, previousTime, previousPosition, previousDown, mutableCue.type,
                mutableCue.historical, mutableCue.scrollDelta, mutableCue.originalPosition);
            longSparseArray.put(mappedId, mutableCue2);
            boolean down = mutableCue.down;
            // A released pointer drops its history, so its next press starts fresh.
            if (down) {
                indexedLongSparseArray.put(id, new pointer.PointerHistory(mutableCue.uptime, mutableCue.positionOnScreen, down));
            } else {
                indexedLongSparseArray.remove(id);
            }
        }
        return new TwoWayConverter(17, longSparseArray, chunkIterator);
    }
    */

    @Override
    public void release() {
    }

    /* Library copy (media3 subtitle parser reset and an analytics event-queue post that no code calls), not compiled: it calls members media3 and the analytics library keeps internal, and no app code builds this kind.
    @Override
    public void reset() {
    }

    public void postEvent(analytics.AnalyticsEvent analyticsEvent, String adShowId) {
        go.EventQueue firebaseUserActions = (go.EventQueueImpl) this.value;
        // A null event is rejected before anything is enqueued.
        Intrinsics.checkNotNull(analyticsEvent);
        analytics.EventRecord firebaseUserAction = new analytics.EventRecord(analyticsEvent, adShowId);
        firebaseUserActions.enqueue(firebaseUserAction);
    }
    */

    /**
     * Tag 10, the waterfall's per-unit listener (value is the WaterfallAdController): a unit failed.
     * The waterfall counts as finished when the failed unit is the preferred one being waited for,
     * or, for a unit of the cached list (or without a preferred unit), when no unit is ready. A
     * finished waterfall reports the failure through the controller; a null unit is reported with
     * an empty id.
     */
    @Override
    public void d(app.ads.AdUnit task, String reason) {
        app.ads.WaterfallAdController controller = (app.ads.WaterfallAdController) this.value;
        String unitId = task == null ? "" : task.adUnitId;
        if (controller.isPreferredMissing() && unitId.equals(controller.requestedNetwork)) {
            controller.canRetry = true;
        }
        if (!controller.isPreferredMissing() || controller.cachedIds.contains(unitId)) {
            controller.canRetry = controller.pendingAds.isEmpty();
        }
        if (controller.canRetry) {
            controller.onLoadFailed(unitId, reason, reason, controller.placementName,
                System.currentTimeMillis() - controller.requestTime);
        }
    }

    /**
     * Tag 10: a unit loaded. It joins the loaded units in revenue order (replacing an entry with
     * the same id) and its success is reported. When it is the preferred unit being waited for,
     * its revenue becomes the floor price and the cached ids not loaded yet are requested.
     */
    @Override
    public void g(app.ads.AdUnit task) {
        app.ads.WaterfallAdController controller = (app.ads.WaterfallAdController) this.value;
        controller.failureReason = "";
        controller.insertSortedAd(task, controller.pendingAds);
        controller.reportWaterfall(task);
        if (controller.isPreferredMissing() && task.adUnitId.equals(controller.requestedNetwork)) {
            controller.floorPrice = task.revenue;
            ArrayList missingIds = new ArrayList(controller.cachedIds);
            for (Object ready : controller.pendingAds) {
                missingIds.remove(((app.ads.AdUnit) ready).adUnitId);
            }
            if (!missingIds.isEmpty()) {
                controller.loadAds(app.ads.WaterfallAdController.createAdInfos(null, missingIds));
            }
        }
    }

    /* Not compiled: tag 10's listener written against a loader whose class and members exist nowhere in the tree; d and g above do the same on WaterfallAdController's members (isPreferredMissing, requestedNetwork, canRetry, pendingAds, insertSortedAd, reportWaterfall, onLoadFailed).
    public void notifyAdjusted(
        ads.AdUnit adUnit,
        String status
    ) {
        ads.AdLoader instance = (ads.AdLoader) this.value;
        // When inactive, or when the unit was still pending, loading counts as finished only if no
        // units are ready.
        if (!instance.isActive() || instance.pendingUnitIds.contains(adUnit.unitId)) {
            ads.AdLoader instance2 = (ads.AdLoader) this.value;
            instance2.finished = instance2.readyUnits.isEmpty();
        }
        ads.BaseAdLoader instance3 = (ads.AdLoader) this.value;
        if (instance3.finished) {
            // A null unit is reported with an empty id. The status fills both status arguments.
            String unitId = adUnit == null ? "" : adUnit.unitId;
            String placementName = instance3.placementName;
            long startTime = instance3.startTime;
            instance3.reportResult(
                unitId,
                status,
                status,
                placementName,
                System.currentTimeMillis() - startTime);
        }
    }
    */

    /* Library copy (Glide model loader factory, dependency-injection bindings and media3 subtitle decoding), not compiled: it calls members Glide, the DI library and media3 keeps internal, and no app code builds this kind.
    @Override public loaders.ModelLoader createLoader(loaders.LoaderRegistry registry) {
        // Tags 24 and 25 build resource loaders from a Context or Resources. Any other tag treats
        // value as a model cache.
        switch (this.type) {
            case 24:
                return new loaders.ResourceModelLoader((Context) this.value, this);
            case 25:
                return new loaders.ResourceModelLoader((Resources) this.value, loaders.ResourceLoaders.DEFAULT);
        }
        return new urlloading.UrlModelLoader((cache.ModelCache) this.value);
    }

    @Override public Object createBindings() {
        ProviderBundle chatViewModelHideAnimationStartEvent = (ProviderBundle) this.value;
        return new bindings.Bindings((inject.Provider) chatViewModelHideAnimationStartEvent.first,
            (inject.Provider) chatViewModelHideAnimationStartEvent.second,
            (inject.Provider) chatViewModelHideAnimationStartEvent.third,
            (inject.Provider) chatViewModelHideAnimationStartEvent.fourth,
            (bindings.BindingSource) chatViewModelHideAnimationStartEvent.fifth,
            (bindings.BindingSource) chatViewModelHideAnimationStartEvent.sixth,
            (deps.Dependency) chatViewModelHideAnimationStartEvent.seventh);
    }

    @Override
    public subtitles.Subtitle decodeSubtitles(int offset, int length, byte[] data) {
        return parsing.ParserSupport.parseToSubtitle(
            this,
            data,
            length
        );
    }
    */

    @Override public Class getTargetClass() {
        return Drawable.class;
    }

    /* Library copy (the type-only constructor building CameraX use-case options, Glide model caches and media3 byte readers), not compiled: it calls members CameraX, Glide and media3 keeps internal, and no app code builds this kind.
    public TypedHolder(int type) {
        // The tag is set before the switch. Tags not listed get an empty long sparse map.
        switch ((this.type = type)) {
            case 16:
                this.value = new CopyOnWriteArrayList<>();
                return;
            case 23:
                // Options are ordered by id. Within an option the smallest priority key wins.
                TreeMap treeMap = new TreeMap(options.OptionOrder.ID_COMPARATOR);
                options.MutableOptions mutableOptions = new options.MutableOptions(treeMap);
                this.value = mutableOptions;
                options.Option targetClassOption = targets.TargetOptions.TARGET_CLASS;
                Map map = (Map) treeMap.get(targetClassOption);
                Object targetName = null;
                Class targetClass = map == null ? null : (Class) map.get((options.OptionPriority) Collections.min(map.keySet()));
                // The map starts empty, so the default target class is inserted. A different class
                // is rejected.
                if (targetClass == null || targetClass.equals(usecases.DefaultUseCase.class)) {
                    mutableOptions.insertOption(targetClassOption, usecases.DefaultUseCase.class);
                    options.Option targetNameOption = targets.TargetOptions.TARGET_NAME;
                    Map map2 = (Map) treeMap.get(targetNameOption);
                    if (map2 != null) {
                        targetName = map2.get((options.OptionPriority) Collections.min(map2.keySet()));
                    }
                    if (targetName == null) {
                        // The name is the canonical class name, a dash and a random UUID, so every
                        // instance gets a distinct name.
                        mutableOptions.insertOption(targetNameOption, usecases.DefaultUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                        return;
                    }
                    return;
                }
                throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
            case 26:
                this.value = new cache.ModelCache(26);
                return;
            case 28:
                this.value = new media.ByteReader();
                return;
            default:
                this.value = new collection.LongSparseMap(null);
        }
    }
    */

    // Rethrows checked exceptions that the implemented method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws. The return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
