package app.core;

/* Imports that only the library-copy members below use, not compiled with them.
import app.animation.CreatingResult;
*/

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import app.tasks.TaskRunner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;

/* Imports that only the library-copy members below use, not compiled with them.
import app.tasks2.Dispatcher;
*/

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity;
import com.android.installreferrer.api.InstallReferrerClient;
/* Imports that only the library-copy members below use, not compiled with them.
import com.facebook.appevents.a_2;
import com.facebook.internal.p;
*/
import com.facebook.internal.r_2;
import com.facebook.FacebookSdk;
import com.facebook.login.o10j;
import com.facebook.LoggingBehavior;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahh;
import com.google.android.gms.internal.measurement.zzahw;
import com.google.android.gms.internal.measurement.zzahz;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;

import app.ads.CommonPrefs;
import app.ads.PrivacyFormShower;
import app.ads.ConsentFormCoroutine;
import app.ads.ConsentState;
import app.ads.ConsentManager;
import app.ads.ConsentDismissCallback;
import app.ads.GdprConsentObserver;
import app.ads.ConsentManager2;
import app.ads.ConsentPrivacyDialog;


import java.util.List;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/* Imports that only the library-copy members below use, not compiled with them.
import app.repository.FeedbackRepository;
import app.repository.StyleCache;
import app.repository.StyleCacheLoader;
*/

/* Imports that only the library-copy members below use, not compiled with them.
import app.barcode.EncodeHint;
import app.barcode.Encoder;
*/

import org.json.JSONException;
import org.json.JSONObject;

/* Imports that only the library-copy members below use, not compiled with them.
import app.result.ResultViewModel;
*/

import app.datamatrix.ChunkDecoder;
import app.datamatrix.ChunkReader;
/* Imports that only the library-copy members below use, not compiled with them.
import app.datamatrix.ErrorCorrector;
import app.datamatrix.SectionViewHolder;
*/
import app.datamatrix.SymbolShape;
import app.datamatrix.SymbolSpec;

/* Imports that only the library-copy members below use, not compiled with them.
import app.callbacks.ResultCallback;
import app.codec.SegmentEncoder;
import app.components.DefaultComponent;
import app.encoding.ModeEncoder;
import app.events.EventCollection;
*/
import app.async.PostingExecutor;
import app.format.FormatNames;
/* Imports that only the library-copy members below use, not compiled with them.
import app.image.ImageRequest;
import app.imaging.ImageCallback;
*/
import app.install.FeatureHelper;
/* Imports that only the library-copy members below use, not compiled with them.
import app.lifecycle.LifecycleCallback;
*/
import app.internal.AdLoadListener;
/* Imports that only the library-copy members below use, not compiled with them.
import app.loader.ConnectionHolder;
import app.logging.LogCompanion;
import app.matrix.EncodedResult;
*/
import app.navigation.AppNavigator;
/* Imports that only the library-copy members below use, not compiled with them.
import app.processing.OnDeviceProcessing;
*/
import app.safety.CrashShield;
/* Imports that only the library-copy members below use, not compiled with them.
import app.services.Dependency;
*/
import app.settings.Settings;
import app.settings.SettingsParser;
import app.shape.ShapeFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public class FeatureProvider implements d_2, SuccessContinuation, SettingsParser {
    public static volatile FeatureProvider instance;
    public static FeatureProvider lastInstance;
    public static final FeatureProvider boolProbe = new FeatureProvider(6);
    public static final FeatureProvider intProbeA = new FeatureProvider(7);
    public static final FeatureProvider intProbeB = new FeatureProvider(8);
    public static final FeatureProvider listProbeA = new FeatureProvider(9);
    public static final FeatureProvider listProbeB = new FeatureProvider(10);
    public static final FeatureProvider listProbeC = new FeatureProvider(11);
    public static final FeatureProvider intProbeC = new FeatureProvider(12);
    public static final FeatureProvider intProbeD = new FeatureProvider(13);
    public static final FeatureProvider listProbeD = new FeatureProvider(14);
    public static final FeatureProvider listProbeE = new FeatureProvider(15);
    public static final FeatureProvider listProbeF = new FeatureProvider(16);
    public final int kind;

    /* Not compiled: a constructor that nothing in the tree calls; StyleCache, StyleCacheLoader and FeedbackRepository exist nowhere in the tree.
    public FeatureProvider() {
        this.kind = 21;
        StyleCache styleCache = StyleCacheLoader.cache;
        FeedbackRepository feedback = FeedbackRepository.instance;
    }
    */

    public static String fetchInstallReferrer() {
        final AppNavigator callback = new AppNavigator(5);
        final SharedPreferences prefs = FacebookSdk.getApplicationContext().getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", 0);
        if (!prefs.getBoolean("is_referrer_updated", false)) {
            final InstallReferrerClient client = InstallReferrerClient.newBuilder(FacebookSdk.getApplicationContext()).build();
            final AdLoadListener listener = new AdLoadListener(9, client, callback);
            try {
                client.startConnection(listener);
            } catch (final Exception e) {
                // Referrer lookup failures are ignored
            }
        }
        return FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences",
                        0)
                .getString("install_referrer", null);
    }

    public static FeatureProvider getInstance() {
        if (instance != null) return instance;
        synchronized (FeatureProvider.class) {
            if (instance == null) instance = new FeatureProvider(0);
        }
        return instance;
    }

    /* Library copy (Facebook App Events: a daily task on its scheduled executor), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
    public static void scheduleDailyTask() {
        synchronized (a_2.p033()) {
            if (a_2.p022() != null) {
                return;
            }

            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
            if (!CrashShield.isCrashing(a_2.class)) {
                try {
                    a_2.p044 = executor;
                } catch (Throwable t) {
                    CrashShield.handle(a_2.class, t);
                }
            }
        }

        com.amazon.device.ads.d_2 task =
                new com.amazon.device.ads.d_2(5);

        ScheduledThreadPoolExecutor executor = a_2.p022();
        if (executor == null) {
            throw new IllegalStateException("Required value was null.");
        }

        executor.scheduleAtFixedRate(
                task,
                0L,
                86400L,
                TimeUnit.SECONDS);
    }
    */

    public static void showConsentDialog(boolean orDefault, Activity activity) {
        if (ConsentManager.isSubjectUmpGdpr) {
            ConsentState sdkState = ConsentManager.sdkState;
            if (sdkState != null && !sdkState.consentRequired) {
                boolean flag;
                if (orDefault) {
                    BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacyFormShower(activity, sdkState, null));
                    ConsentInformation consentInformation = sdkState.consentInformation;
                    flag = consentInformation != null && consentInformation.isConsentFormAvailable();
                } else {
                    ConsentInformation consentInformation2 = sdkState.consentInformation;
                    flag = consentInformation2 != null && consentInformation2.isConsentFormAvailable();
                    ConsentInformation consentInformation3 = sdkState.consentInformation;
                    flag = flag && consentInformation3 != null && consentInformation3.getConsentStatus() == 2;
                    if (flag) {
                        sdkState.consentRequired = true;
                        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentFormCoroutine(activity, sdkState, null));
                    }
                }
                Bundle extras = sdkState.consentExtras;
                extras.putBoolean("force_to_show", orDefault);
                extras.putBoolean("will_show", flag);
                AppNavigator.getInstance().getClass();
                AppNavigator.trackFirebaseEvent("consent_show_dialog", extras);
                return;
            }
            return;
        }

        ConsentManager2 consentManager = ConsentManager.umpHolder;
        if (consentManager != null) {
            boolean gdprRequired = consentManager.isGdprRequired();
            boolean alreadyShowing = GdprConsentObserver.getInstance().flagTwo;
            if (gdprRequired && !GdprConsentObserver.getInstance().flagTwo) {
                GdprConsentObserver.getInstance().flagOne = orDefault;
                GdprConsentObserver.getInstance().flagOne = orDefault;
                boolean willShow;
                if (orDefault) {
                    GdprConsentObserver observer = GdprConsentObserver.getInstance();
                    observer.callback = new ConsentDismissCallback(consentManager, activity, 0);
                    (new o10j(activity)).show();
                    observer.flagTwo = true;
                    CommonPrefs.prefs.registerOnSharedPreferenceChangeListener(observer);
                    willShow = true;
                } else {
                    GdprConsentObserver.getInstance().getClass();
                    SharedPreferences prefs = CommonPrefs.prefs;
                    willShow = prefs.getInt("gdpr_status", -1) == -1;
                    if (willShow) {
                        GdprConsentObserver observer = GdprConsentObserver.getInstance();
                        observer.callback = new ConsentDismissCallback(consentManager, activity, 1);
                        (new ConsentPrivacyDialog(activity)).show();
                        observer.flagTwo = true;
                        prefs.registerOnSharedPreferenceChangeListener(observer);
                    }
                }

                Bundle extras = consentManager.params;
                extras.putBoolean("force_to_show", orDefault);
                extras.putBoolean("will_show", willShow);
                AppNavigator.getInstance().getClass();
                AppNavigator.trackFirebaseEvent("consent_show_dialog", extras);
            }
        }
    }

    public static void startPhotoGeneration(Context context, int extraFaceNum, String styleName, int styleId, String requestID, String originPath, boolean isDemo, int someId, List demoFemale, List demoMale, boolean fromDetailPage, Integer coverIndex) {
        Intrinsics.checkNotNullParameter(styleName, "styleName");
        Intrinsics.checkNotNullParameter(requestID, "requestID");
        Intrinsics.checkNotNullParameter(demoFemale, "demoFemale");
        Intrinsics.checkNotNullParameter(demoMale, "demoMale");
        Intent intent = (new Intent(context, AIPhotosGenerateActivity.class))
                .putExtra("extra_face_num", extraFaceNum)
                .putExtra("style_name", styleName)
                .putExtra("styleId", styleId)
                .putExtra("requestId", requestID)
                .putExtra("origin_path", originPath)
                .putExtra("is_demo", isDemo)
                .putExtra("", someId)
                .putStringArrayListExtra(
                        "demoFemale", new ArrayList<>(demoFemale)
                )
                .putStringArrayListExtra(
                        "demoMale", new ArrayList<>(demoMale)
                )
                .putExtra("from_detail_page", fromDetailPage);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        intent.putExtra("sex", com.tencent.mmkv.MMKV.defaultMMKV().decodeInt("pref_ai_photos_reusable_sex", 0));
        if (coverIndex != null) intent.putExtra("extra_cover_index", coverIndex.intValue());
        context.startActivity(intent);
    }

    public static void startPhotoGenerationWithDefaults(Context context, int extraFaceNum, String styleName, int styleId, String requestId, String originPath, boolean isDemo, int someId, List demoFemale, List demoMale, Integer coverIndex, int defaultsMask) {
        boolean demo;
        if (((defaultsMask & 64) != 0)) {
            demo = false;
        } else {
            demo = isDemo;
        }
        int id;
        if (((defaultsMask & 128) != 0)) {
            id = 0;
        } else {
            id = someId;
        }

        List female;
        if (((defaultsMask & 256) != 0)) {
            female = CollectionsKt.emptyList();
        } else {
            female = demoFemale;
        }

        List male;
        if (((defaultsMask & 512) != 0)) {
            male = CollectionsKt.emptyList();
        } else {
            male = demoMale;
        }

        boolean fromDetailPage = ((defaultsMask & 1024) != 0);
        startPhotoGeneration(context, extraFaceNum, styleName, styleId, requestId, originPath, demo, id, female, male, fromDetailPage, coverIndex);
    }

    /* Library copy (Facebook App Events: activate-app logging and on-device event processing), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
    public static final void logActivateApp(com.facebook.appevents.o05v event, com.facebook.appevents.o02z accessTokenAppId) {
        String eventName = event.d;
        boolean isImplicit = event.b;
        String anonymousId = a_2.p033;
        EventCollection eventCollection = com.facebook.appevents.o08g.p011;
        if (!CrashShield.isCrashing(com.facebook.appevents.o08g.class)) {
            try {
                Intrinsics.checkNotNullParameter(accessTokenAppId, "accessTokenAppId");
                com.facebook.appevents.o08g.p022.execute(new TaskRunner(23, accessTokenAppId, event));
            } catch (Throwable t) {
                CrashShield.handle(com.facebook.appevents.o08g.class, t);
            }
        }
        com.facebook.internal.FeatureManager featureManager = com.facebook.internal.FeatureManager.INSTANCE;
        boolean onDeviceEnabled = com.facebook.internal.FeatureManager.isEnabled(
                com.facebook.internal.FeatureManager.Feature.OnDevicePostInstallEventProcessing);
        boolean activateRequested = false;
        onDevice: {
            if (onDeviceEnabled && OnDeviceProcessing.isEnabled()) {
                final String applicationId = accessTokenAppId.a;
                if (!CrashShield.isCrashing(OnDeviceProcessing.class)) {
                    try {
                        OnDeviceProcessing processing = OnDeviceProcessing.INSTANCE;
                        if (!CrashShield.isCrashing(processing)) {
                            boolean allowed;
                            if (isImplicit) {
                                try {
                                    allowed = OnDeviceProcessing.allowedEvents.contains(eventName);
                                } catch (Throwable t) {
                                    CrashShield.handle(processing, t);
                                    break onDevice;
                                }
                            } else {
                                allowed = false;
                            }

                            if (!isImplicit || allowed) FacebookSdk.getExecutor().execute(new ResultViewModel(6, applicationId, event));
                        }
                    } catch (Throwable t) {
                        CrashShield.handle(OnDeviceProcessing.class, t);
                    }
                }
            }
        }

        if (!isImplicit) {
            if (!CrashShield.isCrashing(a_2.class)) {
                try {
                    activateRequested = a_2.p077;
                } catch (Throwable t) {
                    CrashShield.handle(a_2.class, t);
                }
            }
            if (!activateRequested) {
                if ((Intrinsics.areEqual(eventName, "fb_mobile_activate_app"))) {
                    if (!CrashShield.isCrashing(a_2.class)) {
                        try {
                            a_2.p077 = true;
                        } catch (Throwable t) {
                            CrashShield.handle(a_2.class, t);
                        }
                    }
                } else {
                    LogCompanion logger = p.p033;
                    LogCompanion.log(LoggingBehavior.APP_EVENTS, "AppEvents",
                            "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events.");
                }
            }
        }
    }
    */

    /* Not compiled: a helper that nothing in the tree calls; ConnectionHolder exists nowhere in the tree.
    public static ConnectionHolder openHttpConnection(String urlStr) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setRequestMethod("GET");
        //建立TCP连接
        conn.connect();
        return new ConnectionHolder(0, conn);
    }
    */

    /* Library copy (Facebook App Events: flush behaviour), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
    public static com.facebook.appevents.AppEventsLogger.FlushBehavior getFlushBehavior() {
        synchronized (a_2.p033()) {
            if (CrashShield.isCrashing(a_2.class)) {
                return null;
            } else {
                try {
                    return com.facebook.appevents.AppEventsLogger.FlushBehavior.AUTO;
                } catch (final Throwable t) {
                    CrashShield.handle(a_2.class, t);
                    return null;
                }
            }
        }
    }
    */

    /* Not compiled: callbacks of interfaces that exist nowhere in the tree (LifecycleCallback, ResultCallback); nothing calls them through this class.
    @Override
    public void onStop() {}

    @Override
    public void onResult(final Object value) {

    }
    */

    /* Library copy (Firebase components: a registrar's component factory), not compiled: it calls members Firebase keeps internal, and no app code builds this kind.
    @Override
    public Object create(ComponentContainer registry) {
        Dependency dependency = (Dependency) registry.get(Dependency.class);
        return new DefaultComponent();
    }
    */

    /* Not compiled: callbacks of interfaces that exist nowhere in the tree (LifecycleCallback, Dispatcher, ImageCallback); nothing calls them through this class.
    @Override
    public void onStart() {
    }

    @Override
    public void onEvent(int code, Object payload) {
        // Do nothing
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, ImageRequest request) {

    }
    */

    public Signature[] getPackageSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    /* Not compiled: a provider method of an interface that exists nowhere in the tree (Dispatcher); nothing calls it through this class.
    @Override
    public Object get() {
        return new PostingExecutor(1, Executors.newSingleThreadExecutor());
    }
    */

    @Override
    public Settings parseSettings(FeatureHelper fH, JSONObject json) throws JSONException {
        int i = json.optInt("settings_version", 0);
        int j = json.optInt("cache_duration", 3600);
        double d = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double d2 = json.optDouble("on_demand_backoff_base", 1.2d);
        int k = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        r_2 sessionData;
        if (json.has("session")) {
            sessionData = new r_2(json.getJSONObject("session").optInt("max_custom_exception_events", 8));
        } else {
            sessionData = new r_2(new JSONObject().optInt("max_custom_exception_events", 8));
        }
        JSONObject jSONObject2 = json.getJSONObject("features");
        b0_2 featureFlags = new b0_2(jSONObject2.optBoolean("collect_reports", true), jSONObject2.optBoolean("collect_anrs", false), jSONObject2.optBoolean("collect_build_ids", false));
        long optLong = json.has("expires_at") ? json.optLong("expires_at") : (((long) j) * 1000) + System.currentTimeMillis();
        return new Settings(optLong, sessionData, featureFlags, d, d2, k);
    }

    @Override
    public Task then(Object value) {
        return Tasks.forResult(Boolean.TRUE);
    }


    @Override
    public Object zza() {
        switch (this.kind) {
            case 6:
                return new Boolean(zzahh.zzb());
            case 7: {
                List flagList = CollectionsKt.emptyList();
                return (int) zzags.zzas();
            }
            case 8: {
                List flagList = CollectionsKt.emptyList();
                return (int) zzags.zzM();
            }
            case 9: {
                List flagList = CollectionsKt.emptyList();
                return zzags.zzG();
            }
            case 10: {
                List flagList = CollectionsKt.emptyList();
                return zzags.zzo();
            }
            case 11: {
                List flagList = CollectionsKt.emptyList();
                return zzaic.zzc();
            }
            case 12: {
                List flagList = CollectionsKt.emptyList();
                return zzags.zzaa();
            }
            case 13: {
                List flagList = CollectionsKt.emptyList();
                return (int) zzags.zzy();
            }
            case 14: {
                List flagList = CollectionsKt.emptyList();
                return zzahw.zza();
            }
            case 15: {
                List flagList = CollectionsKt.emptyList();
                return zzaif.zzg();
            }
            default:
                return new Boolean(zzahz.zza());
        }
    }

    public FeatureProvider(int i) {
        this.kind = i;
    }

    /* Library copy (ZXing Data Matrix writer), not compiled: it names ZXing's encoder internals under invented names, and nothing in the tree calls it.
    @Override
    public EncodedResult encode(final String data, int format, EnumMap hints) {
        if (data.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != 6) {
            String message = "".concat(FormatNames.name(format));
            throw new IllegalArgumentException(message);
        }
        SymbolShape shape = (SymbolShape) hints.get(EncodeHint.DATA_MATRIX_SHAPE);
        if (shape == null) {
            shape = SymbolShape.FORCE_NONE;
        }
        if (hints.get(EncodeHint.MIN_SIZE) != null) {
            throw new ClassCastException();
        }
        if (hints.get(EncodeHint.MAX_SIZE) != null) {
            throw new ClassCastException();
        }

        ChunkDecoder[] encoders = {new LogCompanion(27), new SegmentEncoder(28), new SectionViewHolder(0), new SectionViewHolder(1), new ModeEncoder(28), new ShapeFactory(27)};
        ChunkReader context = new ChunkReader(data);
        context.shape = shape;
        if (data.startsWith("") && data.endsWith("")) {
            context.write('\u00ec');
            context.skipAtEnd = 2;
            context.position += 7;
        } else if (data.startsWith("") && data.endsWith("")) {
            context.write('\u00ed');
            context.skipAtEnd = 2;
            context.position += 7;
        }

        int encodingMode = 0;
        while (context.hasMoreCharacters()) {
            encoders[encodingMode].process(context);
            int newMode = context.newEncoding;
            if (newMode >= 0) {
                context.newEncoding = -1;
                encodingMode = newMode;
            }
        }

        // Pad the codewords up to the capacity of the chosen symbol
        StringBuilder codewords = context.codewords;
        int length = codewords.length();
        context.updateSymbolInfo(codewords.length());
        int capacity = context.symbolInfo.dataCapacity;
        if (length < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.write('\u00fe');
        }
        if (codewords.length() < capacity) {
            codewords.append('\u0081');
        }
        while (codewords.length() < capacity) {
            int pseudoRandom = (codewords.length() + 1) * 149 % 253;
            int padding = pseudoRandom + 130;
            if (padding > 254) {
                padding = pseudoRandom - 124;
            }
            codewords.append((char) padding);
        }

        String dataCodewords = codewords.toString();
        SymbolSpec symbol = SymbolSpec.lookup(dataCodewords.length(), shape);
        int matrixHeight = symbol.matrixHeight;
        int matrixWidth = symbol.matrixWidth;
        int[] factors = ErrorCorrector.factors;
        int dataLength = dataCodewords.length();
        int dataCapacity = symbol.dataCapacity;
        int errorCodewords = symbol.errorCodewords;
        if (dataLength != dataCapacity) {
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        }

        // Append error correction, interleaved when the symbol uses several blocks
        StringBuilder allCodewords = new StringBuilder(dataCapacity + errorCodewords);
        allCodewords.append(dataCodewords);
        int blockCount = symbol.interleavedBlockCount();
        if (blockCount == 1) {
            allCodewords.append(ErrorCorrector.encodeBlock(errorCodewords, dataCodewords));
        } else {
            allCodewords.setLength(allCodewords.capacity());
            int[] dataSizes = new int[blockCount];
            int[] errorSizes = new int[blockCount];
            int[] startPositions = new int[blockCount];
            int nextBlock;
            for (int block = 0; block < blockCount; block = nextBlock) {
                nextBlock = block + 1;
                dataSizes[block] = symbol.dataLengthForBlock(nextBlock);
                errorSizes[block] = symbol.rsBlockError;
                startPositions[block] = 0;
                if (block > 0) {
                    startPositions[block] = startPositions[block - 1] + dataSizes[block];
                }
            }
            for (int block = 0; block < blockCount; block++) {
                StringBuilder blockData = new StringBuilder(dataSizes[block]);
                for (int offset = block; offset < dataCapacity; offset += blockCount) {
                    blockData.append(dataCodewords.charAt(offset));
                }
                String blockErrors = ErrorCorrector.encodeBlock(errorSizes[block], blockData.toString());
                int target = block;
                int errorIndex = 0;
                while (target < errorSizes[block] * blockCount) {
                    allCodewords.setCharAt(dataCapacity + target, blockErrors.charAt(errorIndex));
                    target += blockCount;
                    errorIndex++;
                }
            }
        }

        // Place the codewords into the data region
        String codewordString = allCodewords.toString();
        int numCols = symbol.horizontalRegions() * matrixWidth;
        int numRows = symbol.verticalRegions() * matrixHeight;
        c0_2 placement = new c0_2(0);
        placement.p033 = codewordString;
        placement.p022 = numCols;
        placement.p011 = numRows;
        byte[] bits = new byte[numCols * numRows];
        placement.p044 = bits;
        Arrays.fill(bits, (byte) -1);
        int stride = placement.p022;
        byte[] placementBits = (byte[]) placement.p044;
        int codewordIndex = 0;
        int row = 4;
        int col = 0;
        int rowsMinusTwo;
        do {
            if (row == numRows && col == 0) {
                int lastRow = numRows - 1;
                placement.p044(lastRow, 0, codewordIndex, 1);
                placement.p044(lastRow, 1, codewordIndex, 2);
                placement.p044(lastRow, 2, codewordIndex, 3);
                placement.p044(0, numCols - 2, codewordIndex, 4);
                int lastCol = numCols - 1;
                placement.p044(0, lastCol, codewordIndex, 5);
                placement.p044(1, lastCol, codewordIndex, 6);
                placement.p044(2, lastCol, codewordIndex, 7);
                placement.p044(3, lastCol, codewordIndex, 8);
                codewordIndex++;
            }
            rowsMinusTwo = numRows - 2;
            if (row == rowsMinusTwo && col == 0 && numCols % 4 != 0) {
                placement.p044(numRows - 3, 0, codewordIndex, 1);
                placement.p044(rowsMinusTwo, 0, codewordIndex, 2);
                placement.p044(numRows - 1, 0, codewordIndex, 3);
                placement.p044(0, numCols - 4, codewordIndex, 4);
                placement.p044(0, numCols - 3, codewordIndex, 5);
                placement.p044(0, numCols - 2, codewordIndex, 6);
                int lastCol = numCols - 1;
                placement.p044(0, lastCol, codewordIndex, 7);
                placement.p044(1, lastCol, codewordIndex, 8);
                codewordIndex++;
            }
            if (row == rowsMinusTwo && col == 0 && numCols % 8 == 4) {
                placement.p044(numRows - 3, 0, codewordIndex, 1);
                placement.p044(rowsMinusTwo, 0, codewordIndex, 2);
                placement.p044(numRows - 1, 0, codewordIndex, 3);
                placement.p044(0, numCols - 2, codewordIndex, 4);
                int lastCol = numCols - 1;
                placement.p044(0, lastCol, codewordIndex, 5);
                placement.p044(1, lastCol, codewordIndex, 6);
                placement.p044(2, lastCol, codewordIndex, 7);
                placement.p044(3, lastCol, codewordIndex, 8);
                codewordIndex++;
            }
            if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
                int nextIndex = codewordIndex + 1;
                int lastRow = numRows - 1;
                placement.p044(lastRow, 0, codewordIndex, 1);
                int lastCol = numCols - 1;
                placement.p044(lastRow, lastCol, codewordIndex, 2);
                int colMinusThree = numCols - 3;
                placement.p044(0, colMinusThree, codewordIndex, 3);
                int colMinusTwo = numCols - 2;
                placement.p044(0, colMinusTwo, codewordIndex, 4);
                placement.p044(0, lastCol, codewordIndex, 5);
                placement.p044(1, colMinusThree, codewordIndex, 6);
                placement.p044(1, colMinusTwo, codewordIndex, 7);
                placement.p044(1, lastCol, codewordIndex, 8);
                codewordIndex = nextIndex;
            }
            // Sweep up and to the right
            while (true) {
                if (row < numRows && col >= 0 && placementBits[row * stride + col] < 0) {
                    placement.p100(row, col, codewordIndex);
                    codewordIndex++;
                }
                int nextRow = row - 2;
                int nextCol = col + 2;
                if (nextRow < 0 || nextCol >= numCols) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            row--;
            col += 5;
            // Sweep down and to the left
            while (true) {
                if (row >= 0 && col < numCols && placementBits[row * stride + col] < 0) {
                    placement.p100(row, col, codewordIndex);
                    codewordIndex++;
                }
                int nextRow = row + 2;
                int nextCol = col - 2;
                if (nextRow >= numRows || nextCol < 0) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            row += 5;
            col--;
        } while (row < numRows || col < numCols);
        int lastCol = numCols - 1;
        int lastRow = numRows - 1;
        if (placementBits[lastRow * stride + lastCol] < 0) {
            byte set = (byte) 1;
            placementBits[lastRow * stride + lastCol] = set;
            placementBits[rowsMinusTwo * stride + numCols - 2] = set;
        }

        // Surround every data region with its finder and timing pattern
        int dataWidth = symbol.horizontalRegions() * matrixWidth;
        int dataHeight = symbol.verticalRegions() * matrixHeight;
        int symbolWidth = symbol.horizontalRegions() * matrixWidth + (symbol.horizontalRegions() << 1);
        int symbolHeight = symbol.verticalRegions() * matrixHeight + (symbol.verticalRegions() << 1);
        CreatingResult matrix = new CreatingResult(symbolWidth, symbolHeight, 9);
        int matrixY = 0;
        for (int y = 0; y < dataHeight; y++) {
            int regionRow = y % matrixHeight;
            if (regionRow == 0) {
                int matrixX = 0;
                for (int x = 0; x < symbol.horizontalRegions() * matrixWidth + (symbol.horizontalRegions() << 1); x++) {
                    matrix.set(matrixX, matrixY, x % 2 == 0);
                    matrixX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            for (int x = 0; x < dataWidth; x++) {
                int regionCol = x % matrixWidth;
                if (regionCol == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placementBits[y * stride + x] == 1);
                int afterX = matrixX + 1;
                if (regionCol == matrixWidth - 1) {
                    matrix.set(afterX, matrixY, y % 2 == 0);
                    matrixX += 2;
                } else {
                    matrixX = afterX;
                }
            }
            int nextY = matrixY + 1;
            if (regionRow == matrixHeight - 1) {
                int borderX = 0;
                for (int x = 0; x < symbol.horizontalRegions() * matrixWidth + (symbol.horizontalRegions() << 1); x++) {
                    matrix.set(borderX, nextY, true);
                    borderX++;
                }
                matrixY += 2;
            } else {
                matrixY = nextY;
            }
        }

        // Scale the symbol onto an output of at least 200x200
        int inputWidth = matrix.width;
        int inputHeight = matrix.height;
        int outputWidth = Math.max(200, inputWidth);
        int outputHeight = Math.max(200, inputHeight);
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int topPadding = (outputHeight - inputHeight * multiple) / 2;
        EncodedResult output;
        if (200 >= inputHeight && 200 >= inputWidth) {
            output = new EncodedResult(200, 200);
        } else {
            output = new EncodedResult(inputWidth, inputHeight);
            leftPadding = 0;
            topPadding = 0;
        }
        int[] outputBits = output.bits;
        int bitCount = outputBits.length;
        for (int index = 0; index < bitCount; index++) {
            outputBits[index] = 0;
        }
        int inputY = 0;
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < inputWidth) {
                if (matrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, topPadding, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            topPadding += multiple;
        }
        return output;
    }
    */
}
