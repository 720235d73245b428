/*
 * One class with three roles chosen by the constructor, and component1 to component3 mean
 * different things in each role. As a Retrofit callback, it streams a downloaded body into a File
 * and reports through an error Function1 or a success Function0. As a media handle, it shows a
 * static image through Glide (type 2) or a Lottie animation (other types), and cancels the Lottie
 * animation on release. Through the no-arg constructor and getInstance, it is a countdown: its end
 * time and active flag persist in the default MMKV, and a CountDownTimer ticks the registered
 * ProgressListeners.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;
import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import playback.ImageCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.io.CloseableKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class MediaLoaderHelper implements retrofit2.Callback<okhttp3.ResponseBody>, MediaPlayerHandle {
    /**
     * The shared countdown instance is volatile, so the double-checked lock in getInstance
     * publishes a fully built object.
     */
    public static volatile MediaLoaderHelper instance;
    public static final AvatarUtils utils = AvatarUtils.INSTANCE;
    public final int type;
    public final Object component1;
    /**
     * Not final, because the countdown role swaps its running CountDownTimer in and out of this
     * field.
     */
    public Object component2;
    public final Object component3;

    public MediaLoaderHelper(Object first, Object second, Object third, int type) {
        this.type = type;
        this.component1 = first;
        this.component2 = second;
        this.component3 = third;
    }

    /**
     * The failure listener is set before the source, so a failing load is always reported. Only
     * LottieMedia and PhotoMedia are accepted; anything else throws.
     */
    public static final void applyLottieSource(MediaLoaderHelper helper, com.bumptech.glide.o03x source) {
        LottieAnimationView lottieView = (LottieAnimationView) helper.component1;
        lottieView.setFailureListener(new LottieFailureListener(helper, source));
        if (source instanceof LottieMedia) {
            lottieView.setAnimationFromUrl(((LottieMedia) source).url);
        } else {
            if (!(source instanceof PhotoMedia)) {
                throw new IllegalStateException("Unsupported lottie source");
            }
            lottieView.setAnimation(((PhotoMedia) source).assetName);
        }
        FeatureMediaLoadCallback listener = new FeatureMediaLoadCallback(helper, source);
        com.airbnb.lottie.LottieComposition composition = lottieView.getComposition();
        if (composition != null) {
            listener.onCompositionLoaded(composition);
        }
        lottieView.addLottieOnCompositionLoadedListener(listener);
        lottieView.playAnimation();
    }

    private final void placeholder() {
    }

    /**
     * Network-level failures go to the same error Function1 that receives HTTP errors and write
     * failures.
     */
    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable throwable) {
        ((Function1) this.component1).invoke(throwable);
    }

    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        // In the download role, component2 is the target File, component1 is the error handler and
        // component3 is the success callback.
        File file = (File) this.component2;
        Function1 onError = (Function1) this.component1;
        // When the response is not successful, the error body's text, or "Unknown error", goes to onError and no
        // file is written.
        if (response.isSuccessful()) {
            okhttp3.ResponseBody body = response.body();
            if (body == null) {
                onError.invoke(new Exception("Failed to download file, response body is null"));
                return;
            }
            InputStream input;
            try {
                File parentFile = file.getParentFile();
                // The parent folder is created only when it is missing. If mkdirs fails the method
                // stops here, so the write below never targets a missing directory.
                if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                    onError.invoke(new Exception("Failed to create parent directory: " + parentFile.getAbsolutePath()));
                    return;
                }
                input = body.byteStream();
            } catch (Throwable e) {
                onError.invoke(e);
                return;
            }
            // Copies the body into the file, closing both streams, then reports success
            try {
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        // Copies in 8 KB chunks until read returns -1. For example, a 20,000-byte
                        // body takes reads of 8192, 8192 and 3616 bytes.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                    } catch (Throwable e) {
                        // On a copy failure the output is closed, with any close error added to e
                        // as suppressed. e is then rethrown so the outer handler closes the input
                        // the same way.
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                input.close();
                ((Function0) this.component3).invoke();
            } catch (Throwable e) {
                onError.invoke(e);
            }
            return;
        }
        okhttp3.ResponseBody errorBody = response.errorBody();
        String string;
        try {
            // A failure while reading the error body is treated like a missing one.
            string = errorBody != null ? errorBody.string() : null;
        } catch (java.io.IOException e) {
            string = null;
        }
        if (string == null) {
            string = "Unknown error";
        }
        onError.invoke(new Exception(string));
    }

    /**
     * Registers a listener once, ignoring duplicates, and gives it the current time at once, so a
     * late subscriber sees the right value. For example, 125,430 ms remaining ticks as 2 min, 5 s
     * and 43 hundredths. With no time left the listener gets onFinish; otherwise a timer starts
     * only if none is running.
     */
    public void addTimerListener(ProgressListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ArrayList list = (ArrayList) this.component3;
        if (!list.contains(listener)) {
            list.add(listener);
        }
        long remainingMillis = getRemainingMillis();
        listener.onTick((int) ((remainingMillis / 1000) / 60), (int) ((remainingMillis / 1000) % 60), (int) ((remainingMillis % 1000) / 10));
        if (remainingMillis <= 0) {
            listener.onFinish();
        } else if (((CountDownTimer) this.component2) == null) {
            startTimer(remainingMillis);
        }
    }

    /**
     * Drops the persisted countdown, so getRemainingMillis returns 0 afterwards. Listeners are not
     * notified.
     */
    public void clearTimer() {
        MMKV mmkv = (MMKV) this.component1;
        mmkv.encode("is_timer_active", false);
        mmkv.removeValueForKey("timer_end_time");
    }

    /**
     * Sends a final 0:00.00 tick, clears the persisted state, then calls onFinish on each listener
     * in list order.
     */
    public void finishTimer() {
        notifyTick(0L);
        MMKV mmkv = (MMKV) this.component1;
        int i = 0;
        mmkv.encode("is_timer_active", false);
        mmkv.removeValueForKey("timer_end_time");
        ArrayList listeners = (ArrayList) this.component3;
        int size = listeners.size();
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((ProgressListener) listener).onFinish();
        }
    }

    /**
     * The end time comes from MMKV, so the countdown outlasts the process. An inactive flag or an
     * unset end time (0 or less) gives 0. For example, an end of 1,000,000 ms with now at 999,000
     * gives 1000. Once now passes the end, 0 is returned and the stored state is cleared.
     */
    public long getRemainingMillis() {
        MMKV mmkv = (MMKV) this.component1;
        boolean active = mmkv.decodeBool("is_timer_active", false);
        long endTime = mmkv.decodeLong("timer_end_time");
        if (!active || endTime <= 0) {
            return 0L;
        }
        long remaining = Math.max(0L, endTime - System.currentTimeMillis());
        if (remaining == 0) {
            clearTimer();
        }
        return remaining;
    }

    /**
     * Negative input is clamped to 0. Minutes are not capped at 59, so 3,725,000 ms ticks as
     * 62:05.00.
     */
    public void notifyTick(long millisUntilFinished) {
        long remaining = Math.max(0L, millisUntilFinished);
        int minutes = (int) ((remaining / 1000) / 60);
        int seconds = (int) ((remaining / 1000) % 60);
        int hundredths = (int) ((remaining % 1000) / 10);
        ArrayList listeners = (ArrayList) this.component3;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((ProgressListener) listener).onTick(minutes, seconds, hundredths);
        }
    }

    @Override
    public void release() {
        // Type 2 shows a Glide image and holds no animation, so only the other types cancel a
        // Lottie view.
        switch (this.type) {
            case 2:
                break;
            default:
                ((LottieAnimationView) this.component1).cancelAnimation();
                break;
        }
    }

    @Override
    public void bind(com.bumptech.glide.o03x media) {
        switch (this.type) {
            case 2: {
                ImageView imageView = (ImageView) this.component2;
                // 0 is View.VISIBLE.
                imageView.setVisibility(0);
                if (!(media instanceof StaticImageMedia)) {
                    throw new IllegalStateException("Unsupported image source");
                }
                Context context = (Context) this.component1;
                RequestBuilder request = Glide.with(context).load(((StaticImageMedia) media).url);
                Intrinsics.checkNotNull(request);
                // Glide reports the load through an ImageLoadListener that wraps MediaLoadCallback
                // kinds 0 and 1 on this helper.
                request.listener(new ImageLoadListener(0, new MediaLoadCallback(this, 0), new MediaLoadCallback(this, 1))).into(imageView);
                return;
            }
            default:
                ((LottieAnimationView) this.component1).setVisibility(0);
                ((ImageCallback) this.component3).retryCount = 0;
                applyLottieSource(this, media);
                return;
        }
    }

    /**
     * Cancels and forgets any running timer first, so a restart replaces the timer rather than
     * adding a second one. With no listeners nothing new starts, and with zero or negative time
     * the countdown finishes at once. Otherwise a CountdownTickTimer over the remaining time
     * starts and is kept in component2.
     */
    public void startTimer(long remainingMillis) {
        CountDownTimer countDownTimer = (CountDownTimer) this.component2;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.component2 = null;
        if (((ArrayList) this.component3).isEmpty()) {
            return;
        }
        long remaining = Math.max(0L, remainingMillis);
        if (remaining == 0) {
            finishTimer();
            return;
        }
        this.component2 = new CountdownTickTimer(remaining, this).start();
    }

    /** The shared countdown (the no-arg form), made on first use. */
    public static MediaLoaderHelper getInstance() {
        MediaLoaderHelper helper = instance;
        if (helper == null) {
            // The second check inside the lock stops two threads that both saw null from creating
            // two instances.
            synchronized (MediaLoaderHelper.class) {
                helper = instance;
                if (helper == null) {
                    helper = new MediaLoaderHelper();
                    instance = helper;
                }
            }
        }
        return helper;
    }

    public MMKV getMmkv() {
        return (MMKV) this.component1;
    }

    public ArrayList getListeners() {
        return (ArrayList) this.component3;
    }

    public CountDownTimer getCurrentCountDownTimer() {
        return (CountDownTimer) this.component2;
    }

    public void setCurrentCountDownTimer(CountDownTimer timer) {
        this.component2 = timer;
    }

    /**
     * Countdown role: component1 is the default MMKV store and component3 is the listener list.
     * component2 stays null until a timer starts.
     */
    public MediaLoaderHelper() {
        this.type = 0;
        this.component1 = MMKV.defaultMMKV();
        this.component3 = new ArrayList<>();
    }

    /**
     * Lottie role with type 3: the view, its FeatureMediaView, and an ImageCallback bound to the
     * lifecycle scope.
     */
    public MediaLoaderHelper(LottieAnimationView lottieAnimationView, FeatureMediaView featureMediaView, LifecycleCoroutineScope lifecycle) {
        this.type = 3;
        this.component1 = lottieAnimationView;
        this.component2 = featureMediaView;
        this.component3 = new ImageCallback(lifecycle);
    }
}
