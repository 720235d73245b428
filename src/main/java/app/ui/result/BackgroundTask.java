package app.ui.result;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.SurfaceView;

/* Library copy (imports of the WorkManager copy below), not compiled: it calls members WorkManager keeps internal, and no app code builds this kind.
import androidx.work.impl.WorkDatabase;

import app.worker.t_2;

import androidx.work.impl.WorkManagerImpl;
*/

import app.databinding.FutureBabyResultBinding;
import app.databinding.ResultBinding;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
/* Library copy (imports of the GMS, GMA and WorkManager copies below, and an unused obfuscated Glide import), not compiled: it calls members those libraries keeps internal, and no app code builds this kind.
import com.bumptech.glide.c;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.util.BiConsumer;

import j5.d0_2;
import j5.g0_2;

import app.install.g_2;
import app.install.k_2;
*/

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/* Library copy (imports of the GMA and Retrofit copies below), not compiled: it calls members those libraries keeps internal, and no app code builds this kind.
import mi.w0_2;
import mi.w_2;

import app.dispatch4.c0_2;
import app.dispatch4.q_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
*/
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Runnable whose kind selects one of several unrelated tasks. The target, payload and tag are cast
 * differently for each kind, so a caller must pass the types that kind expects or run() throws
 * ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    public final Object payload;
    public final int kind;
    public final Object target;
    public final Object tag;

    @Override
    public final void run() {
        // The kind selects which posted task this instance carries out.
        switch (this.kind) {
            case 0:
                FutureBabyResultActivity resultActivity = (FutureBabyResultActivity) this.target;
                File imageFile = (File) this.payload;
                String imagePath = (String) this.tag;
                try {
                    // Posted work can run after the activity is destroyed. It is skipped then, so
                    // no views or Glide requests of a dead activity are touched.
                    if (!resultActivity.isDestroyed()) {
                        RequestManager requestManager = Glide.with(resultActivity);
                        RotatingLoadingView loadingView = ((FutureBabyResultBinding) resultActivity.getBinding()).loadingView;
                        requestManager.clear(loadingView);
                        ((FutureBabyResultBinding) resultActivity.getBinding()).loadingView.setVisibility(8);
                        ((FutureBabyResultBinding) resultActivity.getBinding()).progressPanel.setVisibility(8);
                        ((FutureBabyResultBinding) resultActivity.getBinding()).resultPanel.setVisibility(0);
                        ((FutureBabyResultBinding) resultActivity.getBinding()).toolPanel.setVisibility(0);
                        ((FutureBabyResultBinding) resultActivity.getBinding()).actionPanel.setVisibility(0);
                        String absolutePath = imageFile.getAbsolutePath();
                        ((FutureBabyResultBinding) resultActivity.getBinding()).imagePathView.setImagePath(absolutePath);
                        // The same file is loaded into both the full result image and the preview.
                        Glide.with(resultActivity).as(Drawable.class).load(imageFile).into(((FutureBabyResultBinding) resultActivity.getBinding()).resultImage);
                        Glide.with(resultActivity).as(Drawable.class).load(imageFile).into(((FutureBabyResultBinding) resultActivity.getBinding()).previewImage);
                        resultActivity.setActionButtonsEnabled(true);
                        // Set only after the images are bound. ResultShareClick kind 1 checks this
                        // flag before acting.
                        resultActivity.isImageLoading = true;
                        // The result image gets its click action only here, after loading, so it
                        // cannot fire on an empty view.
                        CommonUtils.setOnClickAction(((FutureBabyResultBinding) resultActivity.getBinding()).resultImage, new ResultShareClick(resultActivity, imagePath, 1));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            /* Library copy (WorkManager prune-by-name work and a GMS BiConsumer delivery), not compiled: it calls members WorkManager and GMS keeps internal, and no app code builds this kind.
            case 1:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                String str = (String) this.tag;
                WorkManagerImpl workManagerProvider = (WorkManagerImpl) this.payload;
                k_2 workSpecDao = workDatabase.n();
                workSpecDao.getClass();
                // name must be non-null.
                Intrinsics.checkNotNullParameter(str, "name");
                // Runs once per string the query returns for this name. An empty result does
                // nothing.
                for (String str2 : (List<String>) me.o09h.o(workSpecDao.p011, true, false, new g_2(str, 2))) {
                    k9.o07t.p011(workManagerProvider, str2);
                }
                return;
            case 2:
                ((BiConsumer) this.target).accept((String) this.tag, (kk.o04c) this.payload);
                return;
            */
            case 3:
                RetakeResultActivity retakeActivity = (RetakeResultActivity) this.target;
                File savedFile = (File) this.payload;
                Bitmap sourceBitmap = (Bitmap) this.tag;
                try {
                    if (!retakeActivity.isDestroyed()) {
                        RequestManager retakeRequestManager = Glide.with(retakeActivity);
                        RotatingLoadingView retakeLoadingView = ((ResultBinding) retakeActivity.getBinding()).loadingView;
                        retakeRequestManager.clear(retakeLoadingView);
                        ((ResultBinding) retakeActivity.getBinding()).loadingView.setVisibility(8);
                        ((ResultBinding) retakeActivity.getBinding()).progressPanel.setVisibility(8);
                        ((ResultBinding) retakeActivity.getBinding()).resultPanel.setVisibility(0);
                        ((ResultBinding) retakeActivity.getBinding()).toolPanel.setVisibility(0);
                        // savedFile is stored before saving is enabled, so the save action always
                        // has a file.
                        retakeActivity.savedFile = savedFile;
                        ((ResultBinding) retakeActivity.getBinding()).imagePathView.setImagePath(savedFile.getAbsolutePath());
                        retakeActivity.setSaveEnabled(true);
                        // The image is decoded again from disk. If decoding returns null, the
                        // images are not bound, although the panels are already visible.
                        Bitmap decodedBitmap = CommonUtils.loadBitmap(new File(savedFile.getPath()));
                        if (decodedBitmap != null) {
                            RetakeResultActivity.showResultImage(retakeActivity, decodedBitmap, sourceBitmap);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            /* Library copy (GMA ad-session refresh, a media surface callback, the EmojiCompat font loader and Retrofit ExecutorCallbackCall delivery), not compiled: it calls members GMA, media3, EmojiCompat and Retrofit keeps internal, and no app code builds this kind.
            case 4:
                c0_2 mediaHolder = (c0_2) this.target;
                mi.r_2 adResponse = (mi.r_2) this.payload;
                t_2 adItem = (t_2) this.tag;
                t5.o03x adManager = mediaHolder.p033;
                w0_2 adList = adResponse.p077();
                com.google.android.gms.ads.internal.o03x adSession = adManager.d;
                d0_2 adMediaProvider = adManager.g;
                adMediaProvider.getClass();
                adSession.getClass();
                adSession.c = w_2.b(adList);
                // f and g are set only for a non-empty list. Otherwise they keep their earlier
                // values.
                if (!adList.isEmpty()) {
                    adSession.f = (t_2) adList.get(0);
                    adItem.getClass();
                    adSession.g = adItem;
                }
                // e is built only while it is null, then reused on later runs.
                if ((t_2) adSession.e == null) {
                    adSession.e = com.google.android.gms.ads.internal.o03x.m(adMediaProvider, (w_2) adSession.c, (t_2) adSession.f, (g0_2) adSession.b);
                }
                adSession.H(((q_2) adMediaProvider).D());
                return;
            case 5:
                t7.t_2.p011((t7.t_2) this.target, (SurfaceView) this.payload, (Runnable) this.tag);
                return;
            case 6:
                ld.o03x emojiInitRequest = (ld.o03x) this.target;
                dd.o01z adAnalytics = (dd.o01z) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.tag;
                try {
                    e8.q_2 provider = com.facebook.appevents.c.p077(emojiInitRequest.a);
                    // A missing provider is turned into an exception, so the catch below reports
                    // it and shuts the executor down.
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    u4.b_2 providerState = (u4.b_2) (u4.o07t) provider.p022;
                    // The executor is assigned while holding providerState.d.
                    synchronized (providerState.d) {
                        providerState.f = threadPoolExecutor;
                    }
                    ((u4.o07t) provider.p022).p011(new u4.o09h(adAnalytics, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    adAnalytics.m(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 7:
                ri.w_2 toolClickListener = (ri.w_2) this.target;
                Callback httpCallback = (Callback) this.payload;
                Response response = (Response) this.tag;
                Call call = (Call) toolClickListener.c_3;
                // A call cancelled before delivery reports an IOException "Canceled" to the
                // failure path instead of passing on the response.
                if (call.isCanceled()) {
                    httpCallback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    httpCallback.onResponse(call, response);
                    return;
                }
            // Every kind above 7 delivers the stored Throwable to the failure path.
            default:
                ri.w_2 toolClickListener2 = (ri.w_2) this.target;
                Callback httpCallback2 = (Callback) this.payload;
                Throwable throwable = (Throwable) this.tag;
                httpCallback2.onFailure((Call) toolClickListener2.c_3, throwable);
                return;
            */
        }
    }

    /**
     * Argument order here is kind, target, payload, tag. The other constructor takes target,
     * payload, tag, kind.
     */
    public BackgroundTask(int i, Object obj, Object obj2, String str) {
        this.kind = i;
        this.target = obj;
        this.tag = str;
        this.payload = obj2;
    }

    public BackgroundTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.tag = obj3;
    }
}
