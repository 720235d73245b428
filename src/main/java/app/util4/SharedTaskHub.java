package app.util4;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.holder.ActivityCallback;

import analytics.AnalyticsLogger;
import fl.FactoryKey;

import app.datamatrix.ChunkDecoder;
import app.datamatrix.ChunkReader;

import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;
/* Library copy imports (Facebook SDK internals), not compiled: only the library-copy currentSession below used them.
import com.facebook.internal.j_2;
import com.facebook.internal.m_2;
*/
import com.facebook.FacebookSdk;
/* Library copy import (a Facebook login internal), not compiled: only the library-copy buildAuthLogBundle below used it.
import com.facebook.login.o_2;
*/
import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.android.gms.internal.cloudmessaging.zzb;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahk;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.internal.measurement.zzail;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.tasks.OnFailureListener;

import crash.CrashState;

import androidx.sqlite.db.SupportSQLiteDatabase;

import handler.TaskHandler;

import androidx.room.migration.AutoMigrationSpec;

import provider.ResultProvider;

import startup.StartupTask;

import app.common.SharedUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ScheduledExecutorService;

import lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;

public final class SharedTaskHub implements ActivityCallback, AutoMigrationSpec, d_2, TaskHandler, OnFailureListener, StartupTask, Lifecycle, zzh, ResultProvider, zzb, ChunkDecoder {
    public static final SharedTaskHub variantB = new SharedTaskHub(7);
    public static final SharedTaskHub variantC = new SharedTaskHub(8);
    public static final SharedTaskHub variantD = new SharedTaskHub(9);
    public static final SharedTaskHub variantE = new SharedTaskHub(10);
    public static final SharedTaskHub variantF = new SharedTaskHub(11);
    public static final SharedTaskHub variantG = new SharedTaskHub(12);
    public static final SharedTaskHub variantH = new SharedTaskHub(13);
    public static final SharedTaskHub variantI = new SharedTaskHub(14);
    public static final SharedTaskHub variantJ = new SharedTaskHub(15);
    public static final SharedTaskHub variantK = new SharedTaskHub(16);
    public final int kind;

    @Override
    public void onCreate() {
    }

    public SharedTaskHub(int i) {
        this.kind = i;
    }

    public Object zza() {
        switch (this.kind) {
            case 7:
                // Each branch first reads an empty list (the decompiled form of the read),
                // before the factory call. The default branch covers kind 16 and any other value.
                List list = CollectionsKt.emptyList();
                return zzahe.zza();
            case 8:
                List list2 = CollectionsKt.emptyList();
                return zzags.zzP();
            case 9:
                List list3 = CollectionsKt.emptyList();
                return zzags.zzS();
            case 10:
                List list4 = CollectionsKt.emptyList();
                return zzags.zzH();
            case 11:
                List list5 = CollectionsKt.emptyList();
                return zzaic.zza();
            case 12:
                List list6 = CollectionsKt.emptyList();
                return zzags.zzaf();
            case 13:
                List list7 = CollectionsKt.emptyList();
                return zzags.zzm();
            case 14:
                List list8 = CollectionsKt.emptyList();
                return zzags.zzj();
            case 15:
                List list9 = CollectionsKt.emptyList();
                return zzahk.zzc();
            default:
                List list10 = CollectionsKt.emptyList();
                return zzail.zzb();
        }
    }

/* Library copy (the Facebook login logger's bundle of an authorization event), not compiled: it calls members the Facebook SDK keeps internal, and no app code calls it.
    public static final Bundle buildAuthLogBundle(String logId) {
        ScheduledExecutorService executor = o_2.p033;
        Bundle result = new Bundle();
        // All seven keys are always present. Fields not yet known hold empty strings rather than
        // being left out.
        result.putLong("1_timestamp_ms", System.currentTimeMillis());
        result.putString("0_auth_logger_id", logId);
        result.putString("3_method", "");
        result.putString("2_result", "");
        result.putString("5_error_message", "");
        result.putString("4_error_code", "");
        result.putString("6_extras", "");
        return result;
    }
*/

    @Override
    public boolean next() {
        // This source is always empty, so nextLong and peekLong always throw.
        return false;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    @Override
    public long nextLong() {
        throw new NoSuchElementException();
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] arr) {
        // Arrays of up to 1024 frames come back as the same instance. Longer ones keep the first
        // 512 and last 512 frames and drop the middle. For example, 3000 frames keep indices
        // 0..511 and 2488..2999.
        if (arr.length <= 1024) {
            return arr;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(arr, 0, trimmed, 0, 512);
        System.arraycopy(arr, arr.length + -512, trimmed, 512, 512);
        return trimmed;
    }

/* Library copy (a Firebase component factory), not compiled: it builds a logger through a constructor the class keeps private, and no app code registers this class as a component.
    @Override
    public Object create(ComponentContainer registry) {
        FactoryKey key = (FactoryKey) registry.get(FactoryKey.class);
        return new AnalyticsLogger(0);
    }
*/

    @Override
    public long peekLong() {
        throw new NoSuchElementException();
    }

    public static void launchBabyGenerate(Context context, int gender, ArrayList pathList, int testNum, boolean isFromHotspot, String hotspotSource, String requestId) {
        // An empty path list launches nothing and gives the caller no signal.
        if (pathList.isEmpty()) {
            return;
        }
        // The value 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. The platform requires it when
        // starting an activity from a context that is not an Activity.
        Intent intent = new Intent(context, FutureBabyGenerateActivity.class).putExtra("selected_gender", gender).putExtra("image_path", pathList).putExtra("test_num", testNum).putExtra("from", 17).putExtra("is_from_hotspot", isFromHotspot).putExtra("hotspot_source", hotspotSource).putExtra("extra_retry_source_request_id", requestId);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    @Override
    public void process(ChunkReader chunkReader) {
        String input = chunkReader.message;
        StringBuilder sb = chunkReader.codewords;
        StringBuilder buffer = new StringBuilder();
        while (chunkReader.hasMoreCharacters()) {
            int current = chunkReader.currentChar();
            // Characters 64..94 are folded down into the 6-bit range
            if (current < 32 || current > 63) {
                if (64 > current || current > 94) {
                    SharedUtils.illegalCharacter((char) current);
                    throw null;
                }
                current -= 64;
            }
            buffer.append((char) current);
            chunkReader.position++;
            if (buffer.length() >= 4) {
                sb.append(decodeBase64Chunk(buffer));
                buffer.delete(0, 4);
                // Decoding continues only while four more matching characters follow the current
                // position; otherwise the loop stops after this chunk.
                if (SharedUtils.countSameChars(input, chunkReader.position, 4) != 4) {
                    chunkReader.newEncoding = 0;
                    break;
                }
            }
        }
        // This extra character makes the buffer never empty, so count is always at least 1. count
        // - 1 is the number of real characters still pending.
        buffer.append((char) 31);
        try {
            int count = buffer.length();
            if (count == 0) {
                return;
            }
            if (count == 1) {
                chunkReader.updateSymbolInfo(sb.length());
                int available = chunkReader.symbolInfo.getDataCapacity() - sb.length();
                int remaining = (input.length() - chunkReader.skipAtEnd) - chunkReader.position;
                if (remaining > available) {
                    chunkReader.updateSymbolInfo(sb.length() + 1);
                    available = chunkReader.symbolInfo.getDataCapacity() - sb.length();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (count > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int expectedBytes = count - 1;
            String str = decodeBase64Chunk(buffer);
            boolean atEnd = !chunkReader.hasMoreCharacters();
            // A tail of two or fewer characters at the end of input is undone rather than emitted,
            // unless the marker leaves room for at least three more.
            boolean rollBack = atEnd && expectedBytes <= 2;
            if (expectedBytes <= 2) {
                chunkReader.updateSymbolInfo(sb.length() + expectedBytes);
                if (chunkReader.symbolInfo.getDataCapacity() - sb.length() >= 3) {
                    chunkReader.updateSymbolInfo(sb.length() + str.length());
                    rollBack = false;
                }
            }
            if (rollBack) {
                chunkReader.symbolInfo = null;
                // Rolling back moves the read position back over the pending characters and drops
                // the marker, so nothing from this tail reaches the output.
                chunkReader.position -= expectedBytes;
            } else {
                sb.append(str);
            }
        } finally {
            // The status reset runs on every exit, including the early returns and the count check
            // exception.
            chunkReader.newEncoding = 0;
        }
    }

    // Packs up to four 6-bit values into up to three 8-bit characters.
    public static String decodeBase64Chunk(StringBuilder sb) {
        char charAt;
        char charAt2;
        char charAt3;
        int length = sb.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        if (length >= 2) {
            charAt = sb.charAt(1);
        } else {
            charAt = 0;
        }
        if (length >= 3) {
            charAt2 = sb.charAt(2);
        } else {
            charAt2 = 0;
        }
        if (length >= 4) {
            charAt3 = sb.charAt(3);
        } else {
            charAt3 = 0;
        }
        // For values 1, 2, 3, 4 the sum is 270532, giving characters 4, 32 and 196. Output length
        // is the smaller of the input length and 3.
        char charAt5 = sb.charAt(0);
        int triple = (charAt5 << 18) + (charAt << 12) + (charAt2 << 6) + charAt3;
        char b1 = (char) ((triple >> 16) & 255);
        char b2 = (char) ((triple >> 8) & 255);
        char b3 = (char) (triple & 255);
        StringBuilder result = new StringBuilder(3);
        result.append(b1);
        if (length >= 2) {
            result.append(b2);
        }
        if (length >= 3) {
            result.append(b3);
        }
        return result.toString();
    }

    @Override
    public void initCrashMetadata() throws IOException {
        // The outer lock lets only one caller pass the check and set the timestamp, so a second
        // call returns without changing it.
        synchronized (CrashState.LOCK) {
            Object unlockMetadata = CrashState.STATE;
            synchronized (unlockMetadata) {
                if (CrashState.initialized) {
                    return;
                }
            }
            // The clock is read outside the inner lock but still inside the outer one.
            long reportDate = CrashState.now();
            synchronized (unlockMetadata) {
                CrashState.timestamp = reportDate;
                CrashState.initialized = true;
            }
            return;
        }
    }

/* Library copy (the Facebook SDK's current authentication session), not compiled: it calls members the Facebook SDK keeps internal, and no app code calls it.
    public synchronized com.facebook.internal.a_2 currentSession() {
        m_2 accessTokenCache = m_2.p011;
        j_2 viewHolder = m_2.p022(FacebookSdk.getApplicationId());
        // With no holder for the current key, a value from the fallback factory is returned
        // instead.
        if (viewHolder == null) {
            return com.facebook.internal.a_2.p044.c();
        }
        return viewHolder.p055;
    }
*/

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        // Only rows holding exactly 0 are rewritten to -1; any other value is left as it is.
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }
}
