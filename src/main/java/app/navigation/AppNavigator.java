/*
 * Gathers static helpers that build Intents for the filter result, AI photos full pack, restore
 * result, video generate and animate generate screens, adding the new-task flag when the Context
 * is not an Activity. It also forwards events to OxFirebasePlugin, turns an OkHttp protocol list
 * into names and a length-prefixed byte string, and builds a fixed Settings value. Instances carry
 * a kind, 6 to 16 for the shared instances and 0 for the lazily made one, and the kind matters
 * only in zza. onComplete, onPositionMap, onScrollLimit and onScrollProgress do nothing.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import app.install.FeatureHelper;
import app.mediation.AdConfig;

import okio.Buffer;

import kotlin.collections.CollectionsKt;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.AnimateGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.facebook.internal.r_2;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.common.zzd;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahb;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaht;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.measurement.internal.d_2;
import com.prilaren.firebase.plugin.OxFirebasePlugin;

import androidx.compose.ui.text.font.FontWeight;
import app.fonts.PurchaseStorage;

import app.util3.CommonUtils;

import image.ImageDownloader;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import media.DayConfigItem;
import media.PositionMap;
import media.PositionResult;
import media.ProgressListener;

import okhttp3.Protocol;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import scroll.ScrollListener;

import app.settings.Settings;
import app.settings.SettingsParser;

public final class AppNavigator implements d_2, ImageDownloader, ScrollListener, ProgressListener, SettingsParser, PurchaseStorage {

    /**
     * Set once by getInstance; volatile so a thread that sees it non-null in the unlocked check
     * also sees the finished object.
     */
    public static volatile AppNavigator instance;

    /**
     * Shared instances for kinds 6 to 16; the kind only decides which value zza returns, and kind
     * 16 falls to its default case.
     */
    public static final AppNavigator providerSix = new AppNavigator(6);

    public static final AppNavigator providerSeven = new AppNavigator(7);

    public static final AppNavigator providerEight = new AppNavigator(8);

    public static final AppNavigator providerNine = new AppNavigator(9);

    public static final AppNavigator providerTen = new AppNavigator(10);

    public static final AppNavigator providerEleven = new AppNavigator(11);

    public static final AppNavigator providerTwelve = new AppNavigator(12);

    public static final AppNavigator providerThirteen = new AppNavigator(13);

    public static final AppNavigator providerFourteen = new AppNavigator(14);

    public static final AppNavigator providerFifteen = new AppNavigator(15);

    public static final AppNavigator providerSixteen = new AppNavigator(16);

    public final int kind;

    public AppNavigator(int i) {
        this.kind = i;
    }

    /**
     * Builds the FilterResultActivity intent without starting it. Parameter str6 is stored as from
     * and str7 as sourceUrl. list is copied into a new ArrayList, so it must not be null, since
     * that constructor throws on null.
     */
    public static Intent createFilterResultIntent(Context context, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, boolean z, String str10, boolean z2, int i, int i2, List list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent putStringArrayListExtra = new Intent(context, (Class<?>) FilterResultActivity.class).putExtra("style", str).putExtra("cateId", str2).putExtra("styleDisplay", str3).putExtra("filePath", str4).putExtra("url", str5).putExtra("sourceUrl", str7).putExtra("from", str6).putExtra("requestId", str8).putExtra("filter_cate_name", str9).putExtra("is_from_hotspot", z).putExtra("hotspot_source", str10).putExtra("is_from_filter_demo", z2).putExtra("faceNum", i).putExtra("extra_second_face_num", i2).putStringArrayListExtra("originalPaths", new ArrayList<>((Collection<? extends String>) list));
        Intrinsics.checkNotNullExpressionValue(putStringArrayListExtra, "putStringArrayListExtra(...)");
        return putStringArrayListExtra;
    }

    /** Logs an ad SDK event (SDK_Init, consent steps, ox_sdk_error) to the analytics plugins. */
    public static void logEvent(String str, Bundle bundle) {
        trackFirebaseEvent(str, bundle);
    }

    /**
     * Any Throwable from the plugin is caught and only turned into a string, so no failure reaches
     * the caller.
     */
    public static void trackFirebaseEvent(String str, Bundle bundle) {
        try {
            OxFirebasePlugin.INSTANCE.trackEvent(AdConfig.appContext, str, bundle);
        } catch (Throwable th) {
            th.toString();
        }
    }

    /**
     * Drops every HTTP_1_0 entry, then maps the rest to their toString() names in order; for
     * [HTTP_1_0, HTTP_1_1, HTTP_2] this gives [http/1.1, h2]. An empty list gives an empty list.
     */
    public static ArrayList protocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterable iterable = (Iterable) protocols;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((Protocol) obj) != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).toString());
        }
        return arrayList2;
    }

    // Each protocol name is written with a one-byte length prefix.
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer dataBuffer = new Buffer();
        Iterator it = protocolNames(protocols).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // The prefix is the String length in chars while writeUtf8 writes bytes, so names must
            // be ASCII for the two to agree. Example: [HTTP_1_1, HTTP_2] gives 8, http/1.1, 2, h2,
            // 12 bytes in all.
            dataBuffer.writeByte(str.length());
            dataBuffer.writeUtf8(str);
        }
        // Reading size() bytes drains the whole buffer into the returned array.
        return dataBuffer.readByteArray(dataBuffer.size());
    }

    /**
     * Returns a new Settings on each call from fixed values. Only the expiry changes between
     * calls; it is one hour (3600000 ms) after the current time. featureHelper is not read.
     */
    public static Settings buildHttpCache(FeatureHelper featureHelper) {
        r_2 sessionData = new r_2(8);
        b0_2 featureFlags = new b0_2(true, false, false);
        long currentTimeMillis = System.currentTimeMillis() + 3600000;
        return new Settings(currentTimeMillis, sessionData, featureFlags, 10.0d, 1.2d, 60);
    }

    /**
     * Double-checked locking: the unlocked null check skips the lock once the kind 0 instance
     * exists, and the second check inside the lock keeps two racing threads from both creating
     * one.
     */
    public static AppNavigator getInstance() {
        if (instance == null) {
            synchronized (AppNavigator.class) {
                if (instance == null) {
                    instance = new AppNavigator(0);
                }
            }
        }
        return instance;
    }

    /**
     * title, coverUrls and demoFemale are null-checked. The third list is copied as well, so it
     * must also be non-null, while str2 may be null. The extras are added to the intent returned
     * by CommonUtils.newIntentWithExtra for the title key.
     */
    public static void startAiPhotosFullPack(Context context, int i, String str, List list, List list2, List list3, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(list, "coverUrls");
        Intrinsics.checkNotNullParameter(list2, "demoFemale");
        Intent putExtra = CommonUtils.newIntentWithExtra(context, "extra_ai_photos_full_pack_title", str, AIPhotosFullPackActivity.class).putExtra("styleId", i).putStringArrayListExtra("extra_ai_photos_full_pack_cover_urls", new ArrayList<>((Collection<? extends String>) list)).putStringArrayListExtra("demoFemale", new ArrayList<>((Collection<? extends String>) list2)).putStringArrayListExtra("demoMale", new ArrayList<>((Collection<? extends String>) list3)).putExtra("extra_ai_photos_full_pack_reusable_image_path", str2).putExtra("from_ddl", z);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        // startActivity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK (268435456); an
        // Activity context starts the screen in its own task.
        if (!(context instanceof Activity)) {
            putExtra.addFlags(268435456);
        }
        context.startActivity(putExtra);
    }

    /**
     * Fills from with from_filter_generate_page and sourceUrl with null; this method's str6, str7
     * and str8 become requestId, filter_cate_name and hotspot_source.
     */
    public static void startFilterGenerate(Context context, String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z, String str8, boolean z2, int i, int i2, ArrayList arrayList) {
        context.startActivity(createFilterResultIntent(context, str, str2, str3, str4, str5, "from_filter_generate_page", null, str6, str7, z, str8, z2, i, i2, (List) arrayList));
    }

    /**
     * i is a bit mask: is_from_notice is true unless bit 16 is set, and bit 32 forces is_from_demo
     * to false whatever z is. For example i = 0 keeps z and sends is_from_notice true, while i =
     * 48 sends both as false.
     */
    public static void startRestoreResult(Context context, String str, String str2, String str3, boolean z, int i) {
        int i2 = RestoreResultActivity.requestCode;
        boolean z2 = (i & 16) == 0;
        if ((i & 32) != 0) {
            z = false;
        }
        // If the context or any of the three strings is null, nothing is started.
        if (context != null && str != null && str2 != null && str3 != null) {
            Intent putExtra = CommonUtils.newIntentWithExtra(context, "origin_path", str, RestoreResultActivity.class).putExtra("requestId", str2).putExtra("url", str3).putExtra("is_from_notice", z2).putExtra("is_from_demo", z);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            if (!(context instanceof Activity)) {
                putExtra.addFlags(268435456);
            }
            context.startActivity(putExtra);
        }
    }

    /** Opens the video generation screen with the style, the demo urls, the photos and their face counts. */
    public static void startVideoGenerate(Context context, String tempId, String filterVideoResultUrl, String demoCoverUrl, ArrayList imagePaths, ArrayList faceNums, ArrayList proportions, int judgeNum, boolean fromDetailPage, String retrySourceRequestId) {
        Intent intent = new Intent(context, com.ai.avatar.face.portrait.app.ui.activity.video.VideoGenerateActivity.class).putExtra("video_sty_id", tempId).putExtra("filter_video_result_url", filterVideoResultUrl).putExtra("extra_video_demo_cover_url", demoCoverUrl).putStringArrayListExtra("image_path", imagePaths).putIntegerArrayListExtra("extra_face_num", faceNums).putStringArrayListExtra("extra_proportion_list", proportions).putExtra("extra_judge_num", judgeNum).putExtra("from_detail_page", fromDetailPage).putExtra("extra_retry_source_request_id", retrySourceRequestId);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    /**
     * i2 is a bit mask over the optional arguments. Bit 8 sends test_num 0 instead of i, and bit
     * 16 sends from_result false instead of z. from_detail_page is true only when bit 32 is set.
     * For example i2 = 40 gives test_num 0, from_result z and from_detail_page true. A null
     * context starts nothing, and str and arrayList are not checked.
     */
    public static void startAnimateGenerate$default(Context context, ArrayList arrayList, String str, int i, boolean z, int i2) {
        String str2 = str;
        int i3 = AnimateGenerateActivity.DEFAULT_VALUE;
        boolean z2 = false;
        int i4 = (i2 & 8) != 0 ? 0 : i;
        boolean z3 = (i2 & 16) != 0 ? false : z;
        boolean z4 = (i2 & 32) != 0 ? true : z2;
        if (context == null) {
            return;
        }
        Intent putExtra = new Intent(context, (Class<?>) AnimateGenerateActivity.class).putStringArrayListExtra("image_path", arrayList).putExtra("requestId", str2).putExtra("test_num", i4).putExtra("from_result", z3).putExtra("from_detail_page", z4);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        if (!(context instanceof Activity)) {
            putExtra.addFlags(268435456);
        }
        context.startActivity(putExtra);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPositionMap(PositionMap positionMap) {
    }

    /**
     * Returns a new DayConfigItem whatever the two arguments are.
     */
    @Override
    public PositionResult createResult(int i, int i2) {
        return new DayConfigItem();
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    /**
     * Maps a Compose FontWeight and style to a platform Typeface: weights at or above Bold (700)
     * count as bold, and i == 1 counts as italic.
     */
    @Override
    public Typeface createTypeface(FontWeight fontFamilyManager, int i) {
        if (i == 0 && Intrinsics.areEqual(fontFamilyManager, FontWeight.Companion.getNormal())) {
            return Typeface.DEFAULT;
        }
        boolean z = Intrinsics.compare(fontFamilyManager.getWeight(), FontWeight.Companion.getBold().getWeight()) >= 0;
        boolean z2 = i == 1;
        // The style is 3 (BOLD_ITALIC), 1 (BOLD), 2 (ITALIC) or 0 (NORMAL). For example Bold with
        // i = 1 gives 3, and weight 600 with i = 0 gives 0. Normal with i = 0 returns
        // Typeface.DEFAULT before this line.
        return Typeface.defaultFromStyle(z2 && z ? 3 : z ? 1 : z2 ? 2 : 0);
    }

    @Override
    public Settings parseSettings(FeatureHelper featureHelper, JSONObject config) {
        // The config JSON is not read; the result comes from buildHttpCache alone.
        return buildHttpCache(featureHelper);
    }

    @Override
    public Object zza() {
        List list;
        // Each kind returns the result of one static getter, boxed; kinds 7, 11 and 13 cast their
        // value to int first.
        switch (this.kind) {
            case 6:
                return Boolean.valueOf(zzahb.zza());
            case 7:
                list = CollectionsKt.emptyList();
                return Integer.valueOf((int) zzags.zzam());
            case 8:
                list = CollectionsKt.emptyList();
                return zzags.zzN();
            case 9:
                list = CollectionsKt.emptyList();
                return zzags.zzaj();
            case 10:
                list = CollectionsKt.emptyList();
                return zzags.zzar();
            case 11:
                list = CollectionsKt.emptyList();
                return Integer.valueOf((int) zzaic.zzd());
            case 12:
                list = CollectionsKt.emptyList();
                return zzags.zzae();
            case 13:
                list = CollectionsKt.emptyList();
                return Integer.valueOf((int) zzags.zzZ());
            case 14:
                list = CollectionsKt.emptyList();
                return zzahn.zzd();
            case 15:
                list = CollectionsKt.emptyList();
                return zzaif.zzb();
            // Covers kind 16 and every kind not listed, including the kind 0 instance from
            // getInstance.
            default:
                return Boolean.valueOf(zzaht.zzb());
        }
    }
}
