/*
 * Media3 player listener whose kind picks both the owner it reports to and the casts applied to
 * target and payload. Kind 0 serves VideoPlayerHolder: target is the holder and payload its video
 * source, and errors rebuild the player. Kinds 1 and 2 send playback errors to a result activity,
 * with a File as payload. Any other kind drives a MediaContentView held in payload, while target
 * is a BooleanRef recording whether the player has reached the ready state. Only onPlayerError,
 * onIsLoadingChanged, onPlaybackStateChanged and onVideoSizeChanged act; every other callback
 * reads kind and does nothing.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import java.io.File;
import java.util.List;

import media.LoadState;
import app.media.view.MediaContentView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class PlayerEventHandler implements Player.Listener {
    /**
     * Selects the branch in every acting callback; 0, 1 and 2 are specific owners, and any other
     * value takes the MediaContentView path.
     */
    public final int kind;
    /**
     * Cast per kind: VideoPlayerHolder, ObvoVanResultActivity, VideoResultActivity, or a
     * BooleanRef first-ready flag for the default kind.
     */
    public final Object target;
    /**
     * Cast per kind: the video source for kind 0, a File for kinds 1 and 2, and the
     * MediaContentView for the default kind.
     */
    public final Object payload;

    public PlayerEventHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * This override and the other callbacks whose body only reads kind take no action for any
     * kind.
     */
    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        int kind = this.kind;
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes attributes) {
        int kind = this.kind;
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo data) {
        int kind = this.kind;
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
        int kind = this.kind;
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        int kind = this.kind;
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackException) {
        int kind = this.kind;
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        int kind = this.kind;
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        int kind = this.kind;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        int caps = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        // Throws if Media3 passes a null error, before any owner is touched.
        Intrinsics.checkNotNullParameter(error, "error");
        switch (caps) {
            case 0:
                // These are the holder and source that VideoPlayerHolder.preparePlayer registered,
                // so the retry rebuilds from the same source.
                VideoPlayerHolder videoPlayerHolder = (VideoPlayerHolder) target;
                com.bumptech.glide.o03x source = (com.bumptech.glide.o03x) payload;
                // The player is built again from the same source after a pause; once the retries
                // are spent the view shows its placeholder instead.
                videoPlayerHolder.imageCallback.retry(continuation -> {
                    VideoPlayerHolder.preparePlayer(videoPlayerHolder, source);
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    videoPlayerHolder.featureMediaView.showPlaceholder();
                    return kotlin.Unit.INSTANCE;
                });
                break;
            case 1:
                ObvoVanResultActivity obvoVanResultActivity = (ObvoVanResultActivity) target;
                File file = (File) payload;
                int tab = ObvoVanResultActivity.DEFAULT_TAB;
                // Kind 1 hands the file that failed to play to the activity's resetVideo.
                obvoVanResultActivity.resetVideo(file);
                break;
            case 2:
                VideoResultActivity videoResultActivity = (VideoResultActivity) target;
                File file2 = (File) payload;
                int videoTab = VideoResultActivity.DEFAULT_TAB;
                // Kind 2 reports the failed file to onVideoLoadFailed.
                videoResultActivity.onVideoLoadFailed(file2);
                break;
            default:
                ((MediaContentView) payload).onLoadFailed();
                break;
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        int kind = this.kind;
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void onCues(List<Cue> list) {
        int kind = this.kind;
    }

    @Override
    public final void onTracksChanged(Tracks trackGroups) {
        int kind = this.kind;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        int kind = this.kind;
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        int kind = this.kind;
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
        int kind = this.kind;
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        int caps = this.kind;
        switch (caps) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                // The loading state shows only when loading starts before the first ready state,
                // so buffering after playback has begun does not cover the video.
                if (z && !((BooleanRef) this.target).element) {
                    ((MediaContentView) this.payload).showState(LoadState.LOADING);
                }
                break;
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void onVolumeChanged(float f) {
        int kind = this.kind;
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        int kind = this.kind;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        int caps = this.kind;
        BooleanRef loaded;
        switch (caps) {
            case 0:
                // State 3 is Player.STATE_READY; for kind 0 the FeatureMediaView's media is
                // cleared once the video can play.
                if (i == 3) {
                    ((VideoPlayerHolder) this.target).featureMediaView.clearMedia();
                }
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                loaded = (BooleanRef) this.target;
                MediaContentView mediaContentView = (MediaContentView) this.payload;
                // States 1 and 2 are IDLE and BUFFERING, 3 is READY and 4 is ENDED. Example
                // sequence BUFFERING, READY, BUFFERING, READY: LOADING, then flag set and SUCCESS,
                // then nothing, then SUCCESS again.
                if (i != 1 && i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // On ENDED the view is marked to resume when attached, and the
                            // optional completion block receives the view's current media; a null
                            // block is skipped.
                            mediaContentView.resumeOnAttach = true;
                            Function1 completedBlock = mediaContentView.getVideoPlaybackCompletedBlock();
                            if (completedBlock != null) {
                                completedBlock.invoke(mediaContentView.media);
                            }
                        }
                    } else {
                        // The flag flips only on the first READY, so applyWah(null) runs once per
                        // handler, while SUCCESS is shown on every READY.
                        boolean firstFrameShown = loaded.element;
                        if (!firstFrameShown) {
                            firstFrameShown = true;
                            loaded.element = firstFrameShown;
                            mediaContentView.applyWah(null);
                        }
                        mediaContentView.showState(LoadState.SUCCESS);
                    }
                } else if (!loaded.element) {
                    mediaContentView.showState(LoadState.LOADING);
                }
                break;
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                Intrinsics.checkNotNullParameter(videoSize, "videoSize");
                // Media3 reports an unknown size as 0 by 0, so the guard avoids dividing by zero.
                // For example, 1080 by 1920 gives a ratio of 0.5625.
                if (videoSize.width > 0 && videoSize.height > 0) {
                    ((MediaContentView) this.payload).onAspectRatioChanged((float) videoSize.width / videoSize.height);
                }
                break;
        }
    }

    @Override
    public final void onMetadata(Metadata value) {
        int kind = this.kind;
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        int kind = this.kind;
    }

    @Override
    public final void onCues(CueGroup mediaItem) {
        int kind = this.kind;
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        int kind = this.kind;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        int kind = this.kind;
    }
}
