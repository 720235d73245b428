/*
 * Shows a hug video given by the url extra. It looks for a cached copy in the cache's video
 * folder, named after the URL's last path segment, and plays it at once if it is there. Otherwise
 * it downloads the video through Retrofit, with a MediaLoaderHelper as the callback. playVideo
 * creates the ExoPlayer, and onPause, onResume and onDestroy pause, play and release it, so those
 * three do nothing until a video has started.
 */
package com.ai.avatar.face.portrait.app.ui.activity.hug;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import media.VideoDownloadTask;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.view.CustomCommonShareLayout;
import com.facebook.appevents.c;

import com.ai.avatar.face.portrait.app.utils.MediaLoaderHelper;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;
import util.ViewUtils;
import com.ai.avatar.face.portrait.app.utils.FileDownloadApi;

import androidx.viewbinding.ViewBinding;

import java.io.File;

import databinding.ActivityAiHugResultBinding;

import kotlin.text.StringsKt;

import app.callbacks.BaseActivity;

import retrofit2.Retrofit;

import aihug.AiHugResultClickListener;

import databinding.ToolbarBinding;

import views.ViewFinder;
import com.bumptech.glide.Glide;

public final class AiHugResultActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    /**
     * Null until playVideo runs; every method that touches it null-checks it first.
     */
    public ExoPlayer player;

    /**
     * Frees the player's resources before the activity goes away; a released ExoPlayer cannot be
     * used again.
     */
    @Override
    public final void onDestroy() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Player exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    /**
     * Calls play on every return to the foreground, whether playback was paused by onPause or by
     * the user.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Player exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.play();
        }
    }
    /**
     * Swaps the loading spinner for the player view and plays the local file in a loop
     * (REPEAT_MODE_ONE). The previous, next, fast-forward, rewind, shuffle and VR buttons are
     * hidden, and the controller does not show itself automatically. Each call builds a new
     * ExoPlayer and stores it in player.
     */
    public final void playVideo(File videoFile) {
        Uri videoUri = Uri.fromFile(videoFile);

        ((ActivityAiHugResultBinding) getBinding()).playerView.setVisibility(View.VISIBLE);
        ((ActivityAiHugResultBinding) getBinding()).loadingImage.setVisibility(View.GONE);
        ((ActivityAiHugResultBinding) getBinding()).failedImage.setVisibility(View.GONE);

        this.player = new ExoPlayer.Builder(this).build();
        this.player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);

        ((ActivityAiHugResultBinding) getBinding()).playerView.setPlayer(this.player);
        ((ActivityAiHugResultBinding) getBinding()).playerView.setShowPreviousButton(false);
        ((ActivityAiHugResultBinding) getBinding()).playerView.setShowNextButton(false);
        ((ActivityAiHugResultBinding) getBinding()).playerView.setShowFastForwardButton(false);
        ((ActivityAiHugResultBinding) getBinding()).playerView.setShowRewindButton(false);
        ((ActivityAiHugResultBinding) getBinding()).playerView.setShowShuffleButton(false);
        ((ActivityAiHugResultBinding) getBinding()).playerView.setShowVrButton(false);

        ((ActivityAiHugResultBinding) getBinding()).playerView.setControllerAutoShow(false);

        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        Player exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setMediaItem(mediaItem);
        }

        // The order setMediaItem, prepare, play matters: prepare loads the item just set, and play
        // starts output once that item is ready.
        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.prepare();
        }

        Player exoPlayer3 = this.player;
        if (exoPlayer3 != null) {
            exoPlayer3.play();
        }
    }
    /**
     * Same required-view lookup as the other screens: i tracks the ID last tried, so the exception
     * names the view that is missing.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_ai_hug_result, null, false);

        int i = R.id.common_share_layout;
        CustomCommonShareLayout commonShareLayout = (CustomCommonShareLayout) ViewFinder.findChildViewById(i, inflate);
        if (commonShareLayout != null) {
            i = R.id.img_failed;
            ImageView imgFailed = (ImageView) ViewFinder.findChildViewById(i, inflate);
            if (imgFailed != null) {
                i = R.id.img_loading;
                ImageView imgLoading = (ImageView) ViewFinder.findChildViewById(i, inflate);
                if (imgLoading != null) {
                    i = R.id.main_toolbar;
                    View mainToolbar = ViewFinder.findChildViewById(i, inflate);
                    if (mainToolbar != null) {
                        ToolbarBinding toolbarBinding2 = ToolbarBinding.bind(mainToolbar);
                        i = R.id.player_view;
                        PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(i, inflate);
                        if (playerView != null) {
                            i = R.id.video_card;
                            CardView cardView2 = (CardView) ViewFinder.findChildViewById(i, inflate);
                            if (cardView2 != null) {
                                return new ActivityAiHugResultBinding((ConstraintLayout) inflate, commonShareLayout, imgFailed, imgLoading, toolbarBinding2, playerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        c.p("hug_result_page_show");
        c.p("home_content_result");
        ((ImageView) ((ActivityAiHugResultBinding) getBinding()).toolbar.leftIcon1).setImageResource(R.drawable.ic_common_return);
        ((TextView) ((ActivityAiHugResultBinding) getBinding()).toolbar.titleText).setText(getString(R.string.ai_hugs_video));
        ViewUtils.setOnSafeClickListener((ImageView) ((ActivityAiHugResultBinding) getBinding()).toolbar.leftIcon1, new AiHugResultClickListener(this, 0));
        // A missing url extra becomes an empty string, so the path steps below never see null.
        String stringExtra = getIntent().getStringExtra("url");
        if (stringExtra == null) {
            stringExtra = "";
        }
        ((ActivityAiHugResultBinding) getBinding()).shareLayout.setActivity(this);
        ((ActivityAiHugResultBinding) getBinding()).shareLayout.setShowRateUs(false);
        ((ActivityAiHugResultBinding) getBinding()).playerView.setVisibility(View.GONE);
        ((ActivityAiHugResultBinding) getBinding()).loadingImage.setVisibility(View.VISIBLE);
        ((ActivityAiHugResultBinding) getBinding()).failedImage.setVisibility(View.GONE);
        ImageView loadingImage = ((ActivityAiHugResultBinding) getBinding()).loadingImage;
        Glide.with(this).load(R.drawable.ic_loading_spinner).into(loadingImage);
        // The video cache folder is created on demand. The cached name is the URL's last path
        // segment, so a url ending in a/b.mp4 maps to video/b.mp4.
        File file = new File(MediaFileUtils.getCacheDirectory(this), "video");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, StringsKt.substringAfterLast(stringExtra, "/", stringExtra));
        // Cache hit: enable sharing for that file path and play it without any network request.
        if (file2.exists()) {
            ((ActivityAiHugResultBinding) getBinding()).shareLayout.setupBtn(true);
            ((ActivityAiHugResultBinding) getBinding()).shareLayout.setFilePath(file2.getPath());
            playVideo(file2);
            return;
        }
        // Cache miss: MediaLoaderHelper receives the listener with code 1, the target file and the
        // VideoDownloadTask, and serves as the Retrofit callback for the download.
        VideoDownloadTask videoDownloadTask = new VideoDownloadTask(19, this, file2);
        MediaLoaderHelper downloadCallback = new MediaLoaderHelper(new AiHugResultClickListener(this, 1), file2, videoDownloadTask, 1);
        // Retrofit.Builder.build throws unless a base URL is set. fetchFile receives the url
        // string from the extra, and enqueue runs the request asynchronously and reports to
        // downloadCallback.
        Retrofit.Builder companion = new Retrofit.Builder();
        companion.baseUrl("https://example.com/");
        companion.build().create(FileDownloadApi.class).fetchFile(stringExtra).enqueue(downloadCallback);
    }
}
