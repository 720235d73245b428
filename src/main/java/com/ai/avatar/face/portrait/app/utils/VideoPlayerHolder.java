/*
 * Owns at most one ExoPlayer shown in a PlayerView and rebuilds it for each video source. bind
 * makes the view visible, zeroes the retry count and calls preparePlayer. preparePlayer releases
 * any earlier player, builds a media item from a URL or a raw resource, routes URL sources through
 * a shared disk cache, and starts playback looping. It attaches a kind-0 PlayerEventHandler, whose
 * error path calls preparePlayer again through imageCallback.retry. release frees the player and
 * clears the field.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.media3.common.*;
import androidx.media3.datasource.*;
import androidx.media3.datasource.cache.*;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleCoroutineScope;
import playback.ImageCallback;

public final class VideoPlayerHolder implements MediaPlayerHandle {
    public ExoPlayer player;
    public final Context context;
    public final PlayerView playerView;
    public final FeatureMediaView featureMediaView;
    public final ImageCallback imageCallback;
    /**
     * Read only when a player is built, so a change takes effect at the next preparePlayer.
     */
    public boolean audioEnabled;

    public VideoPlayerHolder(Context context, PlayerView playerView, FeatureMediaView featureMediaView, LifecycleCoroutineScope lifecycleScope) {
        this.context = context;
        this.playerView = playerView;
        this.featureMediaView = featureMediaView;
        this.imageCallback = new ImageCallback(lifecycleScope);
        this.audioEnabled = true;
    }

    /**
     * Static with the holder as a parameter so PlayerEventHandler's retry can rebuild the player;
     * releasing the old player first keeps only one player alive per holder.
     */
    public static final void preparePlayer(VideoPlayerHolder holder, com.bumptech.glide.o03x source) {
        ExoPlayer currentPlayer = holder.player;
        if (currentPlayer != null) {
            currentPlayer.release();
        }

        boolean isUrlSource = source instanceof VideoUrlSource;
        MediaItem mediaItem;
        if (isUrlSource) {
            mediaItem = MediaItem.fromUri(((VideoUrlSource) source).url);
        } else {
            if (!(source instanceof VideoRawSource)) {
                // Sources other than the URL and raw types are rejected before any player is
                // built.
                throw new IllegalStateException("Unsupported video source");
            }
            Uri rawUri = RawResourceDataSource.buildRawResourceUri(((VideoRawSource) source).rawResId);
            Intrinsics.checkNotNullExpressionValue(rawUri, "buildRawResourceUri(...)");
            mediaItem = MediaItem.fromUri(rawUri);
        }

        DefaultMediaSourceFactory mediaSourceFactory;
        if (isUrlSource) {
            Context context = holder.context;
            // Lazily create the shared on-disk video cache
            if (VideoCache.instance == null) {
                // The second check inside the lock stops two threads from both building a
                // SimpleCache; a second instance on the same folder would be rejected.
                synchronized (VideoCache.class) {
                    if (VideoCache.instance == null) {
                        File cacheDir = new File(context.getCacheDir(), "video_cache");
                        // With a no-op evictor, cached entries are never removed for size.
                        NoOpCacheEvictor evictor = new NoOpCacheEvictor();
                        StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
                        VideoCache.instance = new SimpleCache(cacheDir, evictor, databaseProvider);
                    }
                }
            }
            SimpleCache cacheInstance = VideoCache.instance;
            Intrinsics.checkNotNull(cacheInstance);
            DefaultHttpDataSource.Factory cacheConfig = new DefaultHttpDataSource.Factory();
            // Connection and read each time out after 10000 ms, that is 10 seconds.
            cacheConfig.setConnectTimeoutMs(10000);
            cacheConfig.setReadTimeoutMs(10000);
            CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory();
            dataSourceFactory.setCacheReadDataSourceFactory(new FileDataSource.Factory());
            dataSourceFactory.setCache(cacheInstance);
            dataSourceFactory.setUpstreamDataSourceFactory(cacheConfig);
            // On a cache read or write error, the request carries on from the network instead of
            // failing.
            dataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        } else {
            // Raw resources are read through DefaultDataSource, which resolves the rawresource URI
            // built above and skips the cache.
            mediaSourceFactory = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(holder.context));
        }

        ExoPlayer.Builder builder = new ExoPlayer.Builder(holder.context);
        builder.setMediaSourceFactory(mediaSourceFactory);
        ExoPlayer newPlayer = builder.build();

        holder.playerView.setPlayer(newPlayer);
        newPlayer.setMediaItem(mediaItem);
        // The volume is either full or muted, depending on audioEnabled.
        float volume = holder.audioEnabled ? 1.0f : 0.0f;
        newPlayer.setVolume(volume);
        // Repeats the one item without end; with playWhenReady set, playback starts as soon as
        // prepare finishes loading.
        newPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        newPlayer.setPlayWhenReady(true);
        newPlayer.prepare();

        // Kind 0 gives the handler this holder and the same source, which is what its error path
        // needs to rebuild.
        PlayerEventHandler listener = new PlayerEventHandler(0, holder, source);
        newPlayer.addListener(listener);

        holder.player = newPlayer;
    }

    @Override
    public final void bind(com.bumptech.glide.o03x common) {
        this.playerView.setVisibility(View.VISIBLE);
        // The retry count starts from zero for each newly bound source before the first build.
        imageCallback.retryCount = 0;
        preparePlayer(this, common);
    }

    @Override
    public final void release() {
        ExoPlayer p = player;
        if (p != null) {
            p.release();
        }
        // Clearing the field keeps a later preparePlayer from releasing this player a second time.
        player = null;
    }
}
