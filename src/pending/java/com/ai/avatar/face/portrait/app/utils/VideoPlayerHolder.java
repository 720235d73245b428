package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class VideoPlayerHolder implements MediaPlayerHandle {
    public s5.q_2 player;
    public final Context context;
    public final PlayerView playerView;
    public final FeatureMediaView featureMediaView;
    public final c7.o04c imageCallback;
    public boolean audioEnabled;

    public VideoPlayerHolder(Context context, PlayerView playerView, FeatureMediaView featureMediaView, LifecycleCoroutineScope lifecycleScope) {
        this.context = context;
        this.playerView = playerView;
        this.featureMediaView = featureMediaView;
        this.imageCallback = new c7.o04c(lifecycleScope);
        this.audioEnabled = true;
    }

    /**
     * Releases any previous player first, so the holder drives at most one. URL sources read
     * through the shared disk cache and raw sources are read from app resources. Any other source
     * type throws IllegalStateException before anything new is built.
     */
    public static final void preparePlayer(VideoPlayerHolder holder, com.bumptech.glide.o03x source) {
        s5.q_2 currentPlayer = holder.player;
        if (currentPlayer != null) {
            currentPlayer.P();
        }

        boolean isUrlSource = source instanceof VideoUrlSource;
        j5.p mediaItem;
        if (isUrlSource) {
            mediaItem = j5.p.p022(((VideoUrlSource) source).url);
        } else {
            if (!(source instanceof VideoRawSource)) {
                throw new IllegalStateException("Unsupported video source");
            }
            Uri rawUri = p5.r_2.buildRawResourceUri(((VideoRawSource) source).rawResId);
            Intrinsics.checkNotNullExpressionValue(rawUri, "buildRawResourceUri(...)");
            mediaItem = j5.p.p011(rawUri);
        }

        c6.g_2 mediaSourceFactory;
        if (isUrlSource) {
            Context context = holder.context;
            // Lazily create the shared on-disk video cache
            if (VideoCache.instance == null) {
                // The second null check inside the lock stops two threads that passed the first
                // check from both creating a cache on the same directory.
                synchronized (VideoCache.class) {
                    if (VideoCache.instance == null) {
                        File cacheDir = new File(context.getCacheDir(), "video_cache");
                        q5.g_2 evictor = new q5.g_2();
                        // The application context is passed here, so the long-lived cache does not
                        // keep the caller's context alive.
                        o5.o01z databaseProvider = new o5.o01z(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
                        VideoCache.instance = new q5.i_2(cacheDir, evictor, databaseProvider);
                    }
                }
            }
            q5.i_2 cacheInstance = VideoCache.instance;
            Intrinsics.checkNotNull(cacheInstance);
            a0.w1_2 cacheConfig = new a0.w1_2(7);
            cacheConfig.b = 10000;
            cacheConfig.c = 10000;
            m5.c dataSourceFactory = new m5.c();
            dataSourceFactory.c = new p5.h_2();
            dataSourceFactory.b = cacheInstance;
            dataSourceFactory.d = cacheConfig;
            dataSourceFactory.a = 2;
            mediaSourceFactory = new c6.g_2(dataSourceFactory);
        } else {
            mediaSourceFactory = new c6.g_2(new ji.o09h(holder.context, 17));
        }

        s5.b_2 builder = new s5.b_2(holder.context);
        m5.o02z.p100(!builder.j);
        builder.p044 = new c6.e_2(1, mediaSourceFactory);
        s5.q_2 newPlayer = builder.p011();

        holder.playerView.setPlayer(newPlayer);
        newPlayer.t(mediaItem);
        // audioEnabled is read only when a player is built here. Changing it later does not change
        // the volume of the current player.
        float volume = holder.audioEnabled ? 1.0f : 0.0f;
        newPlayer.Y(volume);
        newPlayer.V(1);
        newPlayer.U(true);
        newPlayer.O();

        // Kind 0 routes playback events back to this holder, with the source as payload, so the
        // error path can hand the same source on.
        PlayerEventHandler listener = new PlayerEventHandler(0, holder, source);
        newPlayer.m.p011(listener);

        holder.player = newPlayer;
    }

    @Override
    public final void bind(com.bumptech.glide.o03x common) {
        this.playerView.setVisibility(View.VISIBLE);
        imageCallback.b = 0;
        preparePlayer(this, common);
    }

    @Override
    public final void release() {
        // player is set to null after release. A second release, or the next preparePlayer, then
        // skips the already released instance.
        s5.q_2 p = player;
        if (p != null) {
            p.P();
        }
        player = null;
    }
}
