/*
 * Shows one feature's media inside a card. The constructor inflates the layout, checks that each
 * required child exists and keeps the children in binding. setMedia then hides every media view
 * and hands the item to a loader chosen by its type. The chosen handle is kept in player so
 * setSoundEnabled can reach a video player later, and soundEnabled is kept too and copied onto
 * each new video holder. clearMedia and showPlaceholder cancel the animator and set the visibility
 * of the image views in binding.c and binding.d, and detaching from the window also cancels the
 * animator.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import kotlin.NoWhenBranchMatchedException;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.LottieMedia;
import com.ai.avatar.face.portrait.app.utils.MediaLoaderHelper;
import com.ai.avatar.face.portrait.app.utils.MediaPlayerHandle;
import com.ai.avatar.face.portrait.app.utils.PhotoMedia;
import com.ai.avatar.face.portrait.app.utils.StaticImageMedia;
import com.ai.avatar.face.portrait.app.utils.VideoPlayerHolder;
import com.ai.avatar.face.portrait.app.utils.VideoRawSource;
import com.ai.avatar.face.portrait.app.utils.VideoUrlSource;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.internal.o03x;

import app.feature.photo.BaseFeatureIntroActivity;

import views.ViewFinder;

import result.ResultViewModel;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.lifecycle.LifecycleOwnerKt;

public final class FeatureMediaView extends FrameLayout {
    /**
     * Used as a visibility value; 0 is View.VISIBLE.
     */
    public static final int DEFAULT_STATE = 0;
    public final o03x binding;
    /**
     * Handle from the last setMedia call and null until then; the sound methods only act on it
     * when it is a VideoPlayerHolder.
     */
    public MediaPlayerHandle player;
    /**
     * This class only cancels and clears this animator and never assigns one itself.
     */
    public ObjectAnimator animator;
    /**
     * Remembered so each video set later starts with the same volume; true means full volume.
     */
    public boolean soundEnabled = true;

    public FeatureMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added, so the inflated root becomes this
        // frame's child; it must be a CardView, as the cast below requires.
        final View root = LayoutInflater.from(context).inflate(R.layout.view_feature_media, this, false);
        addView(root);

        // missingId is advanced before each lookup, so if any lookup returns null the exception
        // below names the first view that was not found; for example, if ivImage is absent the
        // message carries the ivImage resource name.
        int missingId = R.id.ivFailed;
        final var ivFailed = (ImageView) ViewFinder.findChildViewById(R.id.ivFailed, root);
        if (ivFailed != null) {
            missingId = R.id.ivFlash;
            final var ivFlash = (ImageView) ViewFinder.findChildViewById(R.id.ivFlash, root);
            if (ivFlash != null) {
                missingId = R.id.ivImage;
                final var ivImage = (ImageView) ViewFinder.findChildViewById(R.id.ivImage, root);
                if (ivImage != null) {
                    missingId = R.id.lottieView;
                    final var lottieView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lottieView, root);
                    if (lottieView != null) {
                        final var cardView = (CardView) root;
                        missingId = R.id.playerView;
                        final var playerView = (PlayerView) ViewFinder.findChildViewById(R.id.playerView, root);
                        if (playerView != null) {
                            // Reached only when all five children were found; every other path
                            // throws, so the final binding field is assigned exactly once.
                            binding = new o03x(cardView, ivFailed, ivFlash, ivImage, lottieView, cardView, playerView);

                            ivFlash.setVisibility(DEFAULT_STATE);
                            if (this.animator != null) {
                                this.animator.cancel();
                            }
                            // The ResultViewModel runnable is queued on the card's message queue,
                            // so it runs after construction finishes, with ivFlash and this view
                            // as its arguments.
                            cardView.post(new ResultViewModel(2, ivFlash, this));
                            return;
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; getResourceName gives the full package:type/name form
        // of the id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled on detach so a running animation does not keep driving views that are no
        // longer in a window.
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    /**
     * Hides every media view first (8 is View.GONE), then picks a handle by media subtype. Any
     * other subtype throws NoWhenBranchMatchedException. The new handle replaces player.
     */
    public final void setMedia(com.bumptech.glide.o03x media, BaseFeatureIntroActivity activity) {
        ((ImageView) binding.e).setVisibility(8);
        LottieAnimationView lottieView = (LottieAnimationView) binding.f;
        lottieView.setVisibility(8);
        PlayerView playerView = (PlayerView) binding.g;
        playerView.setVisibility(8);
        ((ImageView) binding.c).setVisibility(8);
        Context context = getContext();

        MediaPlayerHandle handle;
        // Static images load into the ImageView in binding.e, Lottie and photo media share the
        // Lottie view, and both video sources use the PlayerView; the Lottie and video
        // constructors also receive the activity's lifecycle scope.
        if (media instanceof StaticImageMedia) {
            handle = new MediaLoaderHelper(context, (ImageView) binding.e, this, 2);
        } else if (media instanceof LottieMedia || media instanceof PhotoMedia) {
            handle = new MediaLoaderHelper(lottieView, this, LifecycleOwnerKt.getLifecycleScope(activity));
        } else if (media instanceof VideoUrlSource || media instanceof VideoRawSource) {
            handle = new VideoPlayerHolder(context, playerView, this, LifecycleOwnerKt.getLifecycleScope(activity));
        } else {
            throw new NoWhenBranchMatchedException();
        }

        player = handle;
        // The sound flag is copied onto a new video holder before bind runs. The volume is set now
        // only if the holder already has an ExoPlayer; for example, soundEnabled false gives a
        // volume of 0.0.
        VideoPlayerHolder videoPlayerHolder = null;
        if (player instanceof VideoPlayerHolder) {
            videoPlayerHolder = (VideoPlayerHolder) handle;
        }

        if (videoPlayerHolder != null) {
            boolean v = soundEnabled;
            videoPlayerHolder.audioEnabled = v;
            ExoPlayer exoPlayer = videoPlayerHolder.player;
            if (exoPlayer != null) {
                exoPlayer.setVolume(v ? 1.0F : 0.0F);
            }
        }

        // handle is never null here, so bind always runs with the same media that picked the
        // handle.
        if (player != null) {
            player.bind(media);
        }
    }

    /**
     * clearMedia and showPlaceholder both drop the animator reference after cancelling it, so a
     * later cancel in onDetachedFromWindow finds null. They differ only in binding.c, which this
     * method hides (8) and showPlaceholder shows (0).
     */
    public final void clearMedia() {
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.animator = null;
        ((ImageView) binding.d).setVisibility(8);
        ((ImageView) binding.c).setVisibility(8);
    }

    /**
     * Same steps as clearMedia, except that binding.c is made visible.
     */
    public final void showPlaceholder() {
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.animator = null;
        ((ImageView) binding.d).setVisibility(8);
        ((ImageView) binding.c).setVisibility(0);
    }

    /**
     * Stores the flag for later setMedia calls, then applies it at once when the current handle is
     * a video holder; for any other handle only the field changes.
     */
    public final void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
        VideoPlayerHolder videoPlayerHolder = null;
        if (player instanceof VideoPlayerHolder) {
            videoPlayerHolder = (VideoPlayerHolder) player;
        }
        if (videoPlayerHolder != null) {
            videoPlayerHolder.audioEnabled = soundEnabled;
            ExoPlayer exoPlayer = videoPlayerHolder.player;
            if (exoPlayer != null) {
                exoPlayer.setVolume(soundEnabled ? 1.0F : 0.0F);
            }
        }
    }
}
