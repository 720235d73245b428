/*
 * Sets up the whole app process when it starts and tracks whether the app is in the foreground.
 * onCreate runs once per process and, in order, starts key-value storage, builds the three
 * Retrofit clients, opens the Room database, starts the ad, attribution and install-source
 * reporting, sets up billing, may show a one-time notification, and schedules an hourly background
 * job. The static fields hold the clients and the application object for other code to read after
 * onCreate has run. The two lifecycle callbacks fire on process start and stop once onCreate has
 * registered this object with the process lifecycle, and they log analytics events.
 */
package com.ai.avatar.face.portrait.app;

import home.ApiServices;
import adapters.AdapterRegistry;

import app.mediation.AdConfig;

import ads2.AdRegistry;

import app.ads.AdSdkInitializer;
import app.ads.InitState;

import app.navigation.EventTracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.o02z;
import android.util.Base64;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.resources.ApplicationHolder;

import appcontext.AppContextHolder;

import app.billing.BillingLifecycleObserver;
import app.billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import app.billing3.BillingListeners;

import androidx.core.app.NotificationManagerCompat;
import kotlin.collections.ArraysKt;
import java.util.List;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.ai.avatar.face.portrait.app.database.BaseDatabase;
import com.ai.avatar.face.portrait.app.keep.SixtyMinWorker;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity;
import com.ai.avatar.face.portrait.app.utils.AuthRetryInterceptor;
import com.ai.avatar.face.portrait.app.utils.ConfigManager;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.messaging.FirebaseMessaging;
import com.prilaren.amazon.adapter.OxApsManager;
import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

import kotlinx.coroutines.BuildersKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import hooks.ActivityTracker;
import app.network.AppHooks;
import hooks.AttributionListener;
import app.network.MultiTypeAdapter;
import app.network.RequestDispatcher;

import install.InstallReporter;
import install.InstallSources;

import installtracking.InstallTracker;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ads.AdCallback;

import app.database.migration.DatabaseMigrations;

import app.billing2.BillingSnapshot;
import app.billing2.BillingStore;

import com.ai.avatar.face.portrait.app.sub.SubManagerInitObserver;

import app.notify.LazyHolder;
import app.notify.PushNotifier;


import referrer.ReferrerStateListener;

import lists.DraviTraLists;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.BootstrapTask;
import app.viewmodel.EventEntry;

import androidx.work.PeriodicWorkRequest;
import androidx.work.ExistingPeriodicWorkPolicy;

import androidx.work.WorkManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;

public final class BaseApplication extends Application implements LifecycleObserver {

    /**
     * Retrofit client for the support host, built in onCreate on the same 30-second HTTP client as
     * apiClient; it stays null until onCreate has run.
     */
    public static Retrofit feedbackClient;
    public final ArrayList pendingList = new ArrayList<>();
    /**
     * Set as the first step of onCreate, so any code running after that point can reach the
     * application object through this field.
     */
    public static BaseApplication instance;
    /**
     * Activities that onAppBackgrounded scans for a PromotionActivity; this class only reads the
     * list and never adds to it.
     */
    public final ArrayList activities = new ArrayList<>();
    /**
     * Main API client with 30-second timeouts; apiClientLongTimeout points at the same base URL
     * but waits up to 120 seconds.
     */
    public static Retrofit apiClient;
    public static Retrofit apiClientLongTimeout;

    /**
     * Wall-clock time at which onCreate began, in milliseconds.
     */
    public static long startTimeMillis;
    /**
     * Set to true on process start and to false on process stop by the two lifecycle callbacks
     * below.
     */
    public boolean isForeground = false;

    /**
     * Every client built here has the same interceptor and the same limit on all four timeouts.
     * callTimeout caps the whole call, so with 30 a request fails at 30 seconds even if each
     * separate read stays under the read timeout.
     */
    public static OkHttpClient buildClientConfig(long timeoutSeconds) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        AuthRetryInterceptor authInterceptor = new AuthRetryInterceptor();
        // The flag is set before the interceptor is added, so every request through this client
        // goes through it with timestamps turned on.
        authInterceptor.needsTimestamp = true;
        okHttpClient.interceptors().add(authInterceptor);
        okHttpClient.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClient.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClient.callTimeout(timeoutSeconds, TimeUnit.SECONDS);
        return okHttpClient.build();
    }

    /**
     * The one setting for the back end: the system property "api.base.url" (e.g. the stand-in server on
     * this machine) replaces the code's own address for every client; unset, the code's address stays.
     */
    public static String serverUrl(String codeUrl) {
        return System.getProperty("api.base.url", codeUrl);
    }

    /**
     * Runs when the last activity of the process stops, so it marks the app as backgrounded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        isForeground = false;
        ArrayList arrayList = this.activities;
        // An empty list skips the scan, so no event is logged.
        if (arrayList == null || !arrayList.isEmpty()) {
            Iterator it;
            it = arrayList.iterator();
            // The loop stops at the first activity whose class is exactly PromotionActivity and
            // logs "year_quit_app" once, however many such activities there are; subclasses do not
            // match. If none matches, the method returns without logging.
            do {
                if (!it.hasNext()) {
                    return;
                }
            } while (!((Activity) it.next()).getClass().equals(PromotionActivity.class));
            o02z.t(null, "year_quit_app");
        }
    }

    /**
     * Runs when the process comes to the foreground, and may run many times over one process
     * lifetime.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        isForeground = true;
        AdCallback tokenCallback = new AdCallback(this);
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        int i = 0;
        // The token request is asynchronous, and its result goes to the AdCallback through the
        // dispatcher. The event below is logged without waiting for it.
        instance.getToken()
                .addOnCompleteListener(new RequestDispatcher(23, tokenCallback));
        long currentTimeMillis = System.currentTimeMillis();
        UserInfoBean dataInfo = ConfigManager.getUserInfo();
        // With no stored user info the coin count stays 0.
        if (dataInfo != null) {
            i = dataInfo.getActiveCoin();
        }
        // The event is logged only for a positive clock reading.
        if (currentTimeMillis <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("timestamp", currentTimeMillis);
        // Negative balances are logged as 0; for example, an active coin count of -5 is sent as 0,
        // and 40 is sent as 40.
        bundle.putInt("coin", i >= 0 ? i : 0);
        o02z.t(bundle, "active_app");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        startTimeMillis = System.currentTimeMillis();
        // Key-value storage has to be started before the install-source, notification and billing
        // steps below read or write their flags.
        MMKV.initialize(this);
        // Registers this object so the ON_START and ON_STOP methods above are called for the whole
        // process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // API client configuration
        OkHttpClient config = buildClientConfig(30L);
        // The 120-second client is used only by apiClientLongTimeout.
        OkHttpClient config2 = buildClientConfig(120L);

        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        apiBuilder.baseUrl(serverUrl("https://api.example/"));
        apiBuilder.client(config);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        apiBuilder.addConverterFactory(converterFactory);
        apiClient = apiBuilder.build();

        Retrofit.Builder longTimeoutBuilder = new Retrofit.Builder();
        longTimeoutBuilder.baseUrl(serverUrl("https://api.example/"));
        longTimeoutBuilder.client(config2);
        com.google.gson.Gson gson2 = new com.google.gson.Gson();
        GsonConverterFactory converterFactory2 = GsonConverterFactory.create(gson2);
        longTimeoutBuilder.addConverterFactory(converterFactory2);
        apiClientLongTimeout = longTimeoutBuilder.build();
        // The API services are created here, on the main thread, before any other thread can create one: on the JVM
        // ApiService's initialiser and the Retrofit proxy class's initialiser wait on each other, so two threads
        // that start them at once would hang.
        Object apiServices = ApiServices.INSTANCE;

        Retrofit.Builder feedbackBuilder = new Retrofit.Builder();
        feedbackBuilder.baseUrl(serverUrl("https://support.example/"));
        feedbackBuilder.client(config);
        com.google.gson.Gson gson3 = new com.google.gson.Gson();
        GsonConverterFactory converterFactory3 = GsonConverterFactory.create(gson3);
        feedbackBuilder.addConverterFactory(converterFactory3);
        feedbackClient = feedbackBuilder.build();

        AppContextHolder.init(this);
        Context applicationContext = getApplicationContext();
        // The database file name is fixed; changing it would open a new, empty database and leave
        // the old data behind.
        RoomDatabase.Builder<BaseDatabase> roomBuilder = Room.databaseBuilder(applicationContext, BaseDatabase.class, "aiavatar.db");

        // The nineteen migrations form an unbroken chain from version 1 to version 20. A device at
        // version 3, for example, runs 3→4 through 19→20 in turn. Without an unbroken path from a
        // device's version, Room would fail to open the database.
        roomBuilder.addMigrations(
                DatabaseMigrations.migration1To2,
                DatabaseMigrations.migration2To3,
                DatabaseMigrations.migration3To4,
                DatabaseMigrations.migration4To5,
                DatabaseMigrations.migration5To6,
                DatabaseMigrations.migration6To7,
                DatabaseMigrations.migration7To8,
                DatabaseMigrations.migration8To9,
                DatabaseMigrations.migration9To10,
                DatabaseMigrations.migration10To11,
                DatabaseMigrations.migration11To12,
                DatabaseMigrations.migration12To13,
                DatabaseMigrations.migration13To14,
                DatabaseMigrations.migration14To15,
                DatabaseMigrations.migration15To16,
                DatabaseMigrations.migration16To17,
                DatabaseMigrations.migration17To18,
                DatabaseMigrations.migration18To19,
                DatabaseMigrations.migration19To20);
        // Stored in a static field on the migrations holder. The session restore on the next line
        // runs only after this assignment.
        DatabaseMigrations.database = (BaseDatabase) roomBuilder.build();
        SecondaryEditSessionManager.INSTANCE.restorePersistedRunningTasks();

        // Any Throwable from the ad adapter is caught, so a failure there does not stop
        // application startup.
        try {
            OxApsManager.INSTANCE.enableApsDebug(false);
        } catch (Throwable th) {
            th.toString();
        }
        o02z.p011 = true;
        AppHooks cb = new AppHooks(9);
        // Keeps a context that was set earlier and fills it in only when it is missing.
        if (AdConfig.appContext == null) {
            Context context2 = getApplicationContext();
            AdConfig.appContext = context2;
        }
        // The ad SDK has three branches here. If it is already initialized, each registered
        // callback runs now. If it has not started, it is marked as initializing and the bootstrap
        // coroutine is launched. If it is already initializing, nothing happens, so a second
        // launch is never started.
        if (AdSdkInitializer.initState == InitState.INITIALIZED) {
            ArrayList registeredAds = AdRegistry.registeredAds;
            // The size is read before the loop, so callbacks added while the loop runs are not
            // invoked in this pass.
            int size = registeredAds.size();
            int i = 0;
            while (i < size) {
                Object callback = registeredAds.get(i);
                i++;
                ((Function0) callback).invoke();
            }
        } else {
            InitState currentState = AdSdkInitializer.initState;
            InitState initState2 = InitState.INITIALIZING;
            if (currentState != initState2) {
                // Both the start time and the session id take the current clock time in
                // milliseconds.
                AdSdkInitializer.initStartTime = System.currentTimeMillis();
                AdSdkInitializer.sessionId = System.currentTimeMillis();
                // The state becomes INITIALIZING before the coroutine launches, so a repeated call
                // sees it and skips the launch.
                AdSdkInitializer.initState = initState2;
                AdSdkInitializer.hooks = cb;
                BuildersKt.launch(AdSdkInitializer.logger, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BootstrapTask(5));
            }
        }
        String k = getString(R.string.adjust_app_token);
        // Sets up attribution with the app token from resources in the "production" environment,
        // with listeners for deferred deep links and attribution changes, before the SDK starts.
        AdjustConfig adjustConfig = new AdjustConfig(this, k, "production");
        adjustConfig.setOnDeferredDeeplinkResponseListener(new AppHooks(8));
        adjustConfig.setOnAttributionChangedListener(new AttributionListener(9));
        Adjust.initSdk(adjustConfig);
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        InstallTracker installTracker = new InstallTracker(24);
        String[] installerPackages = InstallSources.installerPackages;
        // The "install_all" event is logged only on the first launch after install, because the
        // flag is stored right after logging.
        if (!MMKV.defaultMMKV().getBoolean("has_all_install_recorded", false)) {
            EventTracker.trackEvent("install_all", null);
            MMKV.defaultMMKV().encode("has_all_install_recorded", true);
        }
        referrerCheck: {
            // A stored value of 0 means the install source was already settled. The default of -1
            // and any other value run the check. The labelled blocks route control: breaking out
            // of signatureMatch goes to the installer check for a matching signature, and breaking
            // out of signatureMismatch goes to the mismatch reporting below.
            if (MMKV.defaultMMKV().getInt("has_fetched_referrer_version2", -1) != 0) {
                signatureMismatch: {
                    signatureMatch: {
                        // Compare the trimmed Base64 SHA of each signing certificate with the expected one
                        try {
                            // Flag 64 is PackageManager.GET_SIGNATURES. A null array is replaced
                            // with an empty one, which ends in the mismatch branch.
                            Signature[] sig = getPackageManager().getPackageInfo(getPackageName(), 64).signatures;
                            if (sig == null) {
                                sig = new Signature[0];
                            }
                            int length = sig.length;
                            for (int index = 0; index < length; index++) {
                                Signature signature = sig[index];
                                // "SHA" selects SHA-1, so each digest is 20 bytes.
                                MessageDigest md = MessageDigest.getInstance("SHA");
                                md.update(signature.toByteArray());
                                // With flag 0, Base64 adds a trailing newline. A 20-byte digest
                                // gives 28 characters plus the newline, 29 in all.
                                String signAsBase64 = Base64.encodeToString(md.digest(), 0);
                                int end = signAsBase64.length() - 1;
                                int start = 0;
                                int startFound = 0;
                                // Trims characters at or below space from both ends. First start
                                // moves right past leading whitespace, then end moves left past
                                // trailing whitespace. For the 29-character string, start stays 0,
                                // end moves from 28 to 27, and the substring from 0 to 28 keeps 28
                                // characters.
                                while (start <= end) {
                                    int isWhitespace;
                                    if (Intrinsics.compare(signAsBase64.charAt(startFound == 0 ? start : end), 32) <= 0) {
                                        isWhitespace = 1;
                                    } else {
                                        isWhitespace = 0;
                                    }
                                    if (startFound == 0) {
                                        if (isWhitespace == 0) {
                                            startFound = 1;
                                            continue;
                                        }
                                        start++;
                                        continue;
                                    }
                                    if (isWhitespace == 0) {
                                        break;
                                    }
                                    end--;
                                }
                                end++;
                                String trimmedSignature = signAsBase64.subSequence(start, end).toString();
                                // 27 is the last index of the 28-character expected value, which
                                // gets the same trimming so the two strings are compared in the
                                // same form.
                                int expectedEnd = 27;
                                int expectedStartFound = 0;
                                int expectedStart = 0;
                                while (expectedStart <= expectedEnd) {
                                    int expectedWhitespace;
                                    if (Intrinsics.compare("MRkPUhajbLt2Vy4GDtEip6yc53o=".charAt(expectedStartFound == 0 ? expectedStart : expectedEnd), 32) <= 0) {
                                        expectedWhitespace = 1;
                                    } else {
                                        expectedWhitespace = 0;
                                    }
                                    if (expectedStartFound == 0) {
                                        if (expectedWhitespace == 0) {
                                            expectedStartFound = 1;
                                            continue;
                                        }
                                        expectedStart++;
                                        continue;
                                    }
                                    if (expectedWhitespace == 0) {
                                        break;
                                    }
                                    expectedEnd--;
                                }
                                expectedEnd++;
                                // A single matching certificate is enough. If the loop ends with
                                // no match, or any exception is thrown while reading or hashing,
                                // control goes to the mismatch branch.
                                if (Intrinsics.areEqual("MRkPUhajbLt2Vy4GDtEip6yc53o=".subSequence(expectedStart, expectedEnd).toString(), trimmedSignature)) {
                                    break signatureMatch;
                                }
                            }
                            break signatureMismatch;
                        } catch (Exception e1) {
                            break signatureMismatch;
                        }
                    }
                    // Only the first two entries of the installer list are checked. Arrays.copyOf
                    // pads with null if the list is shorter, and a null installer name is ruled
                    // out before the contains check.
                    List thirdPartyInstalls = Arrays.asList(Arrays.copyOf(installerPackages, 2));
                    String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
                    if (installerPackageName != null && thirdPartyInstalls.contains(installerPackageName)) {
                        try {
                            // With a matching signature and a listed installer, the referrer
                            // lookup is handed to the listener, and this method does not write the
                            // done flag on that path.
                            InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
                            client.startConnection(new ReferrerStateListener(28, client, installTracker));
                            break referrerCheck;
                        } catch (Exception e2) {
                            EventTracker.trackEvent("startConnection_error", null);
                            InstallReporter.report(installTracker, "my_gp_install_third_part", null);
                            break referrerCheck;
                        }
                    }
                    // A matching signature with an unlisted or unknown installer is reported,
                    // given audience type 10007, and marked done.
                    InstallReporter.report(installTracker, "my_ngp_install", null);
                    MMKV.defaultMMKV().encode("com.install.referrer.audiences.type.version2", 10007);
                    MMKV.defaultMMKV().encode("has_fetched_referrer_version2", 0);
                    break referrerCheck;
                }
                // Mismatch path: the package name is sent with the report. A listed installer
                // gives audience type 10008 and any other gives 10009, and both mark the check
                // done.
                List thirdPartyInstalls = Arrays.asList(Arrays.copyOf(installerPackages, 2));
                String installerPackageName3 = getPackageManager().getInstallerPackageName(getPackageName());
                if (installerPackageName3 != null && thirdPartyInstalls.contains(installerPackageName3)) {
                    InstallReporter.report(installTracker, "crack_gp_install", getPackageName());
                    MMKV.defaultMMKV().encode("com.install.referrer.audiences.type.version2", 10008);
                } else {
                    InstallReporter.report(installTracker, "crack_ngp_install", getPackageName());
                    MMKV.defaultMMKV().encode("com.install.referrer.audiences.type.version2", 10009);
                }
                MMKV.defaultMMKV().encode("has_fetched_referrer_version2", 0);
            }
        }
        // The builder starts with empty lists, and each list is then replaced with fixed product
        // ids: six subscriptions, two lifetime purchases and three coin packs.
        BillingSnapshot billingSnapshotBuilder = new BillingSnapshot();
        List emptyList = CollectionsKt.emptyList();
        billingSnapshotBuilder.products = emptyList;
        billingSnapshotBuilder.purchases = emptyList;
        billingSnapshotBuilder.productDetails = emptyList;
        billingSnapshotBuilder.loaded = true;
        billingSnapshotBuilder.products = ArraysKt.toList(new String[]{"aiavatar_one_week_subnotrial", "apg.one.week.notrial.subscription",
                "aiavatar_one_year_subnotrial", "apg.one.year.notrial.sale.subscription",
                "apg.one.year2.notrial.subscription", "apg.one.year.notrial.sale2.subscription"});
        billingSnapshotBuilder.purchases = ArraysKt.toList(new String[]{"apg.purchase.lifetime", "apg2.purchase.lifetime"});
        billingSnapshotBuilder.productDetails = ArraysKt.toList(new String[]{"apg.1000coins.buy", "apg.1500coins.buy", "apg.2000coins.buy"});
        billingSnapshotBuilder.loaded = true;
        // Throws only when all three lists are empty. Here they hold 2 + 6 + 3 = 11 ids, so the
        // check passes.
        if (billingSnapshotBuilder.productDetails.size() + billingSnapshotBuilder.purchases.size() + billingSnapshotBuilder.products.size() == 0) {
            throw new IllegalStateException("No product provided");
        }
        // The values are copied into a second snapshot, and only that one is published to the
        // billing store.
        BillingSnapshot billingSnapshot = new BillingSnapshot();
        billingSnapshot.products = billingSnapshotBuilder.products;
        billingSnapshot.purchases = billingSnapshotBuilder.purchases;
        billingSnapshot.productDetails = billingSnapshotBuilder.productDetails;
        billingSnapshot.loaded = billingSnapshotBuilder.loaded;
        EventEntry event = new EventEntry(4, this);
        Context context3 = getApplicationContext();
        // The context and snapshot are set before owned products are loaded, and before the
        // listener and client are attached.
        BillingManager.appContext = context3;
        BillingStore.snapshot = billingSnapshot;
        BillingStore.ownedProductsFlow.setValue(BillingStore.loadOwnedProducts());
        BillingListeners.addListener(event, null);
        BillingManager billingManager = BillingManager.INSTANCE;
        // The null check ensures a single billing client per process. The connection and the
        // billing lifecycle observer are set up only when the client is first created.
        if (BillingManager.billingClient == null) {
            // Pending purchases are enabled for one-time products, as the billing library requires
            // before it will build the client.
            PendingPurchasesParams pending = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            BillingManager.billingClient = BillingClient.newBuilder(this).setListener(billingManager).enablePendingPurchases(pending).build();
            BillingManager.getBillingClient().startConnection(billingManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new BillingLifecycleObserver());
        }
        // Unlike the billing observer, this observer is added on every onCreate without a check.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new SubManagerInitObserver());
        ((Lazy) LazyHolder.lazyValue).getValue();
        int sdkInt = Build.VERSION.SDK_INT;
        // The combined condition holds only for API levels below 31.
        if (sdkInt < 33 && sdkInt < 31) {
            PushNotifier pushNotifier = com.bumptech.glide.o04c.a();
            // The notification is offered at most once. The flag is stored before posting, so a
            // failure while posting is not retried on later launches.
            boolean shown = MMKV.defaultMMKV().decodeBool("pref_has_shown_guide_notification", false);
            if (NotificationManagerCompat.from(this).areNotificationsEnabled() && !shown) {
                MMKV.defaultMMKV().encode("pref_has_shown_guide_notification", true);
                try {
                    NotificationManagerCompat notManager = pushNotifier.getNotificationManager(this);
                    // Notification id 101 is fixed, so posting again would replace this
                    // notification instead of adding another.
                    notManager.notify(101, pushNotifier.buildInstallNotification(this));
                } catch (Exception e) {
                }
            }
        }

        ApplicationHolder cb2 = new ApplicationHolder(this);
        DraviTraLists.getItems().add(cb2);

        AdapterRegistry.handler = new MultiTypeAdapter(8);
        TimeUnit unit = TimeUnit.HOURS;
        // One hour is 3,600,000 ms, above the 900,000 ms minimum interval, so none of the warnings
        // fire and the interval stays one hour.
        // Flex is clamped to between 300,000 ms and the interval. Here it equals 3,600,000, so
        // each run may fall anywhere within its hour.
        PeriodicWorkRequest build = new PeriodicWorkRequest.Builder(SixtyMinWorker.class, 1L, unit).addTag("OneHour RegularWork").build();
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("OneHour RegularWork", ExistingPeriodicWorkPolicy.KEEP, build);
    }
}
