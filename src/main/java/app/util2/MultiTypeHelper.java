package app.util2;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import kotlin.NoWhenBranchMatchedException;
import app.tasks.ComponentProvider;
import app.tasks.ComponentRegistry;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.ai.avatar.face.portrait.app.model.FilterRefreshBtnUIEvent;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchIntroActivity;
import com.facebook.o05v;
import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahk;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ads.CommonPrefs;
import app.ads.AdLoaderHolder;
import app.ads.AdSdkInitializer;
import app.ads.InitState;


import app.mediation.AdConfig;
import app.mediation.AdNetwork;

import fl.FactoryKey;
import fl.DayConfigItem;
import fl.DynamicConfigManager;

import app.navigation.MediationMapper;

import androidx.room.migration.AutoMigrationSpec;

import app.core.GdprTool;


import i6.MediaSourceInitializer;

import app.common.SharedUtils;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jm.EngineCallback;
import jm.RenderEngine;

import kn.ScrollRequest;

import mm.ScaleConfig;

import androidx.sqlite.db.SupportSQLiteDatabase;

import okio.ByteString;

import qd.ConfigReader;

import ri.FeatureMediaLoadCallback;

import app.datamatrix.ChunkDecoder;
import app.datamatrix.ChunkReader;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public class MultiTypeHelper implements OnCompleteListener, AutoMigrationSpec, o05v, d_2, ScrollRequest, MediaSourceInitializer, EngineCallback, zaq, ConfigReader, ChunkDecoder, ComponentFactory<Object> {

    public final int type;

    public MultiTypeHelper(int type) {
        this.type = type;
    }

    public static final MultiTypeHelper typeSeven = new MultiTypeHelper(7);
    public static final MultiTypeHelper typeEight = new MultiTypeHelper(8);
    public static final MultiTypeHelper typeNine = new MultiTypeHelper(9);
    public static final MultiTypeHelper typeTen = new MultiTypeHelper(10);
    public static final MultiTypeHelper typeEleven = new MultiTypeHelper(11);
    public static final MultiTypeHelper typeTwelve = new MultiTypeHelper(12);
    public static final MultiTypeHelper typeThirteen = new MultiTypeHelper(13);
    public static final MultiTypeHelper typeFourteen = new MultiTypeHelper(14);
    public static final MultiTypeHelper typeFifteen = new MultiTypeHelper(15);
    public static final MultiTypeHelper typeSixteen = new MultiTypeHelper(16);
    public static MultiTypeHelper instance;

    public static Path linePath(float x0, float y0, float x1, float y1) {
        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        return path;
    }

    public static void openRetouchIntro(Context context, boolean isFromHotspot, String hotspotSource, String retouchPromptsId, int mask) {
        String source = (mask & 4) != 0 ? "" : hotspotSource;
        boolean fromDdl = (mask & 32) == 0;
        String promptsId = (mask & 64) != 0 ? null : retouchPromptsId;
        Intent intent = new Intent(context, RetouchIntroActivity.class).putExtra("is_from_hotspot", isFromHotspot).putExtra("hotspot_source", source).putExtra("from_ddl", fromDdl).putExtra("retouch_prompts_id", promptsId).putExtra("extra_show_detail_image", false).putStringArrayListExtra("extra_detail_paths", new ArrayList<>((Collection) CollectionsKt.emptyList()));
        Intrinsics.checkNotNullExpressionValue(intent, "putStringArrayListExtra(...)");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Packs three C40 values into two codewords.
    public static void encodeTriplet(ChunkReader reader, StringBuilder buf) {
        char c1 = buf.charAt(0);
        char c2 = buf.charAt(1);
        char c3 = buf.charAt(2);
        int i = c1 * 1600 + c2 * 40 + c3 + 1;
        char high = (char)(i / 256);
        char low = (char)(i % 256);
        String pair = new String(new char[] { high, low });
        reader.codewords.append(pair);
        buf.delete(0, 3);
    }

    // Binary search over newline-separated entries in bytes for the labels joined by '.'.
    public static final String searchPattern(ByteString bytes, ByteString[] byteSets, int startIndex) {
        int endLine = bytes.size();
        int startLine = 0;
        while (startLine < endLine) {
            int mid;
            for (mid = (startLine + endLine) / 2; mid > -1 && bytes.getByte(mid) != 10; mid--) {
            }

            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (bytes.getByte(lineEnd) == 10) {
                    break;
                }
                offset++;
            }

            int needLength = lineEnd - lineStart;
            int searchIndex = startIndex;
            // set to 1 when the next compared byte is the '.' between two labels
            int position = 0;
            int index = 0;
            int ret = 0;
            int compareResult;
            while (true) {
                int byteAsInt;
                if (position != 0) {
                    byteAsInt = 46;
                    position = 0;
                } else {
                    byte setByte = byteSets[searchIndex].getByte(index);
                    byteAsInt = setByte & 0xff;
                }
                byte lineByte = bytes.getByte(lineStart + ret);
                compareResult = byteAsInt - (lineByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                ret++;
                index++;
                if (ret == needLength) {
                    break;
                }
                if (byteSets[searchIndex].size() != index) {
                    continue;
                }
                if (searchIndex == byteSets.length - 1) {
                    break;
                }
                searchIndex++;
                index = -1;
                position = 1;
            }

            if (compareResult >= 0) {
                if (compareResult > 0) {
                    startLine = lineEnd + 1;
                    continue;
                }
                int remaining = needLength - ret;
                int available = byteSets[searchIndex].size() - index;
                searchIndex++;
                int length = byteSets.length;
                for (; searchIndex < length; searchIndex++) {
                    available += byteSets[searchIndex].size();
                }
                if (available >= remaining) {
                    if (available <= remaining) {
                        return bytes.substring(lineStart, needLength + lineStart).string(Charsets.UTF_8);
                    }
                    startLine = lineEnd + 1;
                    continue;
                }
            }
            endLine = mid;
        }

        return null;
    }

    @Override
    public void setMetadataSource(MediaMetadataRetriever retriever, Object source) {
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public String b() {
        return "ig_refresh_token";
    }

    @Override
    public String c() {
        return "refresh_access_token";
    }

    public void finishEncoding(ChunkReader reader, StringBuilder buf) {
        int endMark = buf.length() / 3 << 1;
        int lookAheadByte = buf.length() % 3;
        int expectedEnd = reader.codewords.length() + endMark;
        reader.updateSymbolInfo(expectedEnd);
        int expectedIndex = reader.symbolInfo.getDataCapacity() - expectedEnd;
        if (lookAheadByte == 2) {
            buf.append('\u0000');

            while(buf.length() >= 3) {
                encodeTriplet(reader, buf);
            }

            if (reader.hasMoreCharacters()) {
                reader.write('\u00fe');
            }
        } else if (expectedIndex == 1 && lookAheadByte == 1) {
            while(buf.length() >= 3) {
                encodeTriplet(reader, buf);
            }

            if (reader.hasMoreCharacters()) {
                reader.write('\u00fe');
            }

            --reader.position;
        } else {
            if (lookAheadByte != 0) {
                throw new IllegalStateException("Unexpected case. Please report!");
            }

            while(buf.length() >= 3) {
                encodeTriplet(reader, buf);
            }

            if (expectedIndex > 0 || reader.hasMoreCharacters()) {
                reader.write('\u00fe');
            }
        }

        reader.newEncoding = 0;
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        InitState initState = AdSdkInitializer.initState;
        Context appContext = AdConfig.appContext;
        Context currentContext = AdConfig.appContext;
        AdNetwork network = null;
        if ((currentContext != null ? AdConfig.getContext() : null) != null) {
            String gdprStyle = com.bumptech.glide.o06f.l("adsdk_gdpr_style", "");
            GdprTool gdprTool;
            if ("Max".equals(gdprStyle)) {
                gdprTool = GdprTool.MAX;
            } else if ("UMP".equals(gdprStyle)) {
                gdprTool = GdprTool.GOOGLE_UMP;
            } else {
                gdprTool = null;
            }

            if (gdprTool != null) {
                gdprTool.name();
            }

            CommonPrefs.prefs.edit().putInt("gdpr_tool", gdprTool != null ? gdprTool.id : -1).apply();
        }

        int mediationStyle = com.bumptech.glide.o06f.i("ad_md_style", -1);
        AdNetwork.Companion.getClass();
        if (MediationMapper.isValidCode(mediationStyle)) {
            network = MediationMapper.fromCode(mediationStyle);
        }

        if (network != null) {
            int networkId = network.id;
            Context context = AdConfig.appContext;
            int index = 0;
            SharedPreferences.Editor editor = context.getSharedPreferences("PrilaRen_switchMediation", 0).edit();
            editor.putInt("current_mediation", networkId);
            editor.apply();
            ArrayList callbacks = AdSdkInitializer.callbackList;
            int size = callbacks.size();
            while (index < size) {
                Object holder = callbacks.get(index);
                index++;
                ((AdLoaderHolder) holder).loader.onMediationChanged();
            }
        }

        if (task.isSuccessful()) {
            EventBus.getDefault().post(new FilterRefreshBtnUIEvent());
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        ContentValues values = new ContentValues(1);
        values.put("last_enqueue_time", System.currentTimeMillis());
        db.update("WorkSpec", 3, values, "last_enqueue_time = 0 AND interval_duration <> 0", new Object[0]);
    }

    public int getVersion() {
        return 1;
    }

    public int encodeChar(char c, StringBuilder buf) {
        if (c == ' ') {
            buf.append('\u0003');
            return 1;
        } else if (c >= '0' && c <= '9') {
            buf.append((char)(c - 44));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            buf.append((char)(c - 51));
            return 1;
        } else {
            if (c < ' ') {
                buf.append('\u0000');
                buf.append(c);
            } else if (c >= '!' && c <= '/') {
                buf.append('\u0001');
                buf.append((char)(c - 33));
            } else if (c >= ':' && c <= '@') {
                buf.append('\u0001');
                buf.append((char)(c - 43));
            } else if (c >= '[' && c <= '_') {
                buf.append('\u0001');
                buf.append((char)(c - 69));
            } else if (c >= '`' && c <= '\u007f') {
                buf.append('\u0002');
                buf.append((char)(c - 96));
            } else {
                buf.append("\u0001\u001e");
                return 2 + this.encodeChar((char)(c - 128), buf);
            }

            return 2;
        }
    }

    @Override
    public void process(ChunkReader reader) {
        StringBuilder buf = new StringBuilder();

        while (reader.hasMoreCharacters()) {
            char c = reader.currentChar();
            ++reader.position;
            int n = this.encodeChar(c, buf);
            int endMark = buf.length() / 3 << 1;
            int expectedEnd = reader.codewords.length() + endMark;
            reader.updateSymbolInfo(expectedEnd);
            int expectedIndex = reader.symbolInfo.getDataCapacity() - expectedEnd;
            if (!reader.hasMoreCharacters()) {
                // At the end of input: step back over characters that would leave an incomplete triplet.
                StringBuilder sb = new StringBuilder();
                if (buf.length() % 3 == 2 && (expectedIndex < 2 || expectedIndex > 2)) {
                    int length = buf.length();
                    buf.delete(length - n, length);
                    --reader.position;
                    n = this.encodeChar(reader.currentChar(), sb);
                    reader.symbolInfo = null;
                }

                while (buf.length() % 3 == 1 && (n <= 3 && expectedIndex != 1 || n > 3)) {
                    int length = buf.length();
                    buf.delete(length - n, length);
                    --reader.position;
                    n = this.encodeChar(reader.currentChar(), sb);
                    reader.symbolInfo = null;
                }
                break;
            }

            if (buf.length() % 3 == 0 && SharedUtils.countSameChars(reader.message, reader.position, this.getVersion()) != this.getVersion()) {
                reader.newEncoding = 0;
                break;
            }
        }

        this.finishEncoding(reader, buf);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRelease() {
    }

    public float getScale(RenderEngine engine, boolean useMaxScale) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        ScaleConfig config = engine.config;
        float scale;
        if (useMaxScale) {
            scale = config.maxScale;
        } else {
            if (useMaxScale) {
                throw new NoWhenBranchMatchedException();
            }
            scale = config.minScale;
        }
        return scale * 0.1F;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 20:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    @Override
    public Object create(ComponentContainer registry) {
        FactoryKey factoryKey = new FactoryKey();
        DynamicConfigManager dynamicConfigManager = new DynamicConfigManager(0);
        ReferenceQueue queue = factoryKey.queue;
        Set references = factoryKey.references;
        DayConfigItem weakReference = new DayConfigItem(factoryKey, queue, references, dynamicConfigManager);
        references.add(weakReference);
        FeatureMediaLoadCallback cleaner = new FeatureMediaLoadCallback(26, queue, references);
        Thread thread = new Thread(cleaner, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return factoryKey;
    }

    @Override
    public ExecutorService zaa(ThreadFactory factory, int maxConcurrentRequests) {
        return zac(1, factory, 1);
    }

    @Override
    public ExecutorService zab(int maxConcurrentRequests, int cpuCount) {
        return zac(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public ExecutorService zac(int poolSize, ThreadFactory factory, int priority) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    @Override
    public Object zza() {
        switch (this.type) {
            case 7:
                {
                    List definitions = CollectionsKt.emptyList();
                    return zzags.zzn();
                }
            case 8:
                {
                    List definitions = CollectionsKt.emptyList();
                    return zzags.zzO();
                }
            case 9:
                {
                    List definitions = CollectionsKt.emptyList();
                    return zzags.zzT();
                }
            case 10:
                {
                    List definitions = CollectionsKt.emptyList();
                    return zzags.zzX();
                }
            case 11:
                {
                    List definitions = CollectionsKt.emptyList();
                    return zzags.zzJ();
                }
            case 12:
                {
                    List definitions = CollectionsKt.emptyList();
                    return (int) zzags.zzd();
                }
            case 13:
                {
                    List definitions = CollectionsKt.emptyList();
                    return zzags.zzay();
                }
            case 14:
                {
                    List definitions = CollectionsKt.emptyList();
                    return (int) zzags.zzD();
                }
            case 15:
                {
                    List definitions = CollectionsKt.emptyList();
                    return zzahk.zzb();
                }
            default:
                {
                    List definitions = CollectionsKt.emptyList();
                    return zzaif.zzc();
                }
        }
    }
}
