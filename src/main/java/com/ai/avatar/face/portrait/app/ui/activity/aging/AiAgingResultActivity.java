/*
 * Plays the aging result video named by the "url" intent extra. The video is cached in a "video"
 * folder under the cache directory, using the last path segment of the URL as the file name. If
 * that file already exists, it plays at once when the activity is resumed, or is deferred to
 * onResume otherwise. If not, the file is downloaded through Retrofit and handed to the success or
 * failure callbacks. The second and third toolbar buttons stay dimmed until the file is local.
 * Saving to the gallery first goes through storage permission, either by exporting at once, by a
 * permission dialog or through the app settings screen, with pendingCallback carrying the caller's
 * callback across those steps. The player follows pause, resume and destroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity.aging;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.o02z;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.media3.ui.PlayerView;

import app.action.DispatchLambda;

import app.worker.SettingsResultHandler;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.FileDownloadApi;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.MediaLoaderHelper;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;
import com.ai.avatar.face.portrait.app.utils.IndexedAction;
import com.bumptech.glide.o06f;

import app.ads.DialogBuilder;

import kotlin.text.StringsKt;

import app.callbacks.BaseInsetsListener;
import app.callbacks.ResultConstantProvider;

import app.aging.AgingResultClickHandler;

import views.ViewFinder;

import androidx.media3.common.MediaItem;

import java.io.File;
import java.util.Set;


import androidx.media3.exoplayer.ExoPlayer;

import functions.ClickFunction;

import androidx.activity.result.ActivityResultLauncher;

import androidx.viewbinding.ViewBinding;

import app.databinding.AiAgingResultBinding;
import app.databinding.MultiLayoutBinding;
import androidx.activity.result.contract.ActivityResultContracts;

public final class AiAgingResultActivity extends BaseInsetsListener {
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int requestCode = 0;

    /**
     * Stays empty until the local file is found; exportToGallery builds its File from this path.
     */
    public String videoPath = "";
    public ExoPlayer player;
    /**
     * Set when the video is ready before the activity reaches RESUMED, and consumed once by
     * onResume.
     */
    public File pendingFile;
    /**
     * Set first in onDestroy; initViews checks it so playback is not started after destruction.
     */
    public boolean destroyed;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Keeps the caller's callback so onStoragePermissionResult can pass it to exportToGallery once
     * permission arrives.
     */
    public ClickFunction pendingCallback;

    public AiAgingResultActivity() {
        // Registration happens in the constructor because AndroidX requires result launchers to be
        // registered before the activity is started.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SettingsResultHandler(26, this)
        );
        this.permissionLauncher = launcher;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_ai_aging_result, null, false);
        // Tracks the view that is checked, for the error message if it is missing
        int missingId = R.id.img_failed;
        // Uses the same ordered check as the other screen: missingId always names the view being
        // looked up, so the exception reports the first one absent.
        ImageView imgFailed = (ImageView) ViewFinder.findView(R.id.img_failed, view);
        if (imgFailed != null) {
            missingId = R.id.img_loading;
            ImageView imgLoading = (ImageView) ViewFinder.findView(R.id.img_loading, view);
            if (imgLoading != null) {
                missingId = R.id.ivWarning;
                if (ViewFinder.findView(R.id.ivWarning, view) != null) {
                    missingId = R.id.player_view;
                    PlayerView playerView = (PlayerView) ViewFinder.findView(R.id.player_view, view);
                    if (playerView != null) {
                        missingId = R.id.toolbar;
                        View toolbarView = ViewFinder.findView(R.id.toolbar, view);
                        if (toolbarView != null) {
                            MultiLayoutBinding toolbarBinding = MultiLayoutBinding.bind(toolbarView);
                            missingId = R.id.tvReport;
                            ImageView tvReport = (ImageView) ViewFinder.findView(R.id.tvReport, view);
                            if (tvReport != null) {
                                missingId = R.id.tvWarning;
                                if (ViewFinder.findView(R.id.tvWarning, view) != null) {
                                    missingId = R.id.video_card;
                                    if (ViewFinder.findView(R.id.video_card, view) != null) {
                                        return new AiAgingResultBinding((ConstraintLayout) view, imgFailed, imgLoading,
                                                playerView, toolbarBinding, tvReport);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        o02z.t(null, "aging_result_page_show");
        o02z.t(null, "home_content_result");

        // Toolbar title
        ((TextView) ((AiAgingResultBinding) getBinding()).toolbar.tvTitle).setText(getString(R.string.aging_video));
        CommonUtils.setOnClickAction((ImageView) ((AiAgingResultBinding) getBinding()).toolbar.backView,
                new AgingResultClickHandler(this, 0));

        // A missing extra becomes an empty string; requestId is handed to the report button's
        // action.
        String str = getIntent().getStringExtra("requestId");
        if (str == null) str = "";

        String stringExtra2 = getIntent().getStringExtra("url");
        String url = stringExtra2 == null ? "" : stringExtra2;

        // Buttons setup
        CommonUtils.setOnClickAction(((AiAgingResultBinding) getBinding()).tvReport, new IndexedAction(21, this, str));
        CommonUtils.setOnClickAction((ImageView) ((AiAgingResultBinding) getBinding()).toolbar.secondView,
                new AgingResultClickHandler(this, 6));
        CommonUtils.setOnClickAction((ImageView) ((AiAgingResultBinding) getBinding()).toolbar.thirdView,
                new AgingResultClickHandler(this, 7));

        // Save and share stay unusable until a local copy of the video exists.
        setButtonsEnabled(false);

        // Initial UI state
        ((AiAgingResultBinding) getBinding()).playerView.setVisibility(8);
        ((AiAgingResultBinding) getBinding()).imgLoading.setVisibility(0);
        ((AiAgingResultBinding) getBinding()).imgFailed.setVisibility(8);
        ((AiAgingResultBinding) getBinding()).tvReport.setVisibility(8);

        // Check cached video
        Set set = MediaFileUtils.imageExtensions;
        File cacheDir = MediaFileUtils.getCacheDirectory(this);
        File videoFile = new File(cacheDir, "video");
        if (!videoFile.exists()) {
            // The folder must exist before the download writes its file into it.
            videoFile.mkdirs();
        }
        // Example: "a/b/clip.mp4" gives "clip.mp4"; a URL with no "/" is used whole as the file
        // name.
        String fileName = StringsKt.substringAfterLast(url, "/", url);
        File localFile = new File(videoFile, fileName);

        if (localFile.exists()) {
            setButtonsEnabled(true);
            videoPath = localFile.getPath();
            if (destroyed) return;
            // Play now if resumed, otherwise wait for onResume
            if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                playVideo(localFile);
            } else {
                pendingFile = localFile;
            }
        } else {
            // Download video
            DispatchLambda successCallback = new DispatchLambda(21, this, localFile);
            AgingResultClickHandler failureCallback = new AgingResultClickHandler(this, 8);
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
            // Retrofit.Builder needs a base URL before build(); the full video URL is passed to
            // fetchFile separately.
            builder.baseUrl("https://example.com/");
            builder.build().create(FileDownloadApi.class).fetchFile(url)
                    .enqueue(new MediaLoaderHelper(failureCallback, localFile, successCallback, 1));
        }
    }

    @Override
    public final void onDestroy() {
        // The flag is set before release so later checks see the activity as gone.
        destroyed = true;
        ExoPlayer p = player;
        if (p != null) p.release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer p = player;
        if (p != null) p.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExoPlayer p = player;
        // Restarts a player that already exists; a file deferred by initViews starts a new player
        // right after.
        if (p != null) p.play();
        File pf = pendingFile;
        if (pf != null) {
            playVideo(pf);
            // Clearing the field makes a deferred file play only once.
            pendingFile = null;
        }
    }

    public final void onStoragePermissionResult(boolean granted, boolean fromSettings) {
        // A denial does nothing. When granted, fromSettings picks which of the two event names is
        // passed before exporting.
        if (!granted) return;
        if (fromSettings) {
            o02z.t(null, "storagepage_set_success");
        } else {
            o02z.t(null, "storagepage_grant_success");
        }
        o02z.t(null, "storage_apply_success_all");
        o06f.g0(false);
        // Exports with the callback stored by requestStoragePermission or showSavePrompt.
        exportToGallery(pendingCallback);
    }

    public final void requestStoragePermission(ClickFunction callback) {
        pendingCallback = callback;
        // One branch opens this app's settings page through permissionLauncher, whose result goes
        // to SettingsResultHandler. The other asks through DialogBuilder, with handler 3 on grant
        // and provider 5 on denial.
        if (o06f.O()) {
            o02z.t(null, "storagepage_openset_show");
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package" scheme with this app's package name targets its own details page.
            intent.setData(Uri.fromParts("package", getPackageName(), (String) null));
            ActivityResultLauncher launcher = permissionLauncher;
            if (launcher != null) launcher.launch(intent);
        } else {
            o02z.t(null, "storagepage_grant_show");
            DialogBuilder builder = new DialogBuilder(3);
            builder.activity = this;
            builder.onGranted = new AgingResultClickHandler(this, 3);
            builder.onDenied = new ResultConstantProvider(5);
            builder.request(CommonUtils.storagePermissions);
        }
    }

    public final void exportToGallery(ClickFunction callback) {
        Set set = MediaFileUtils.imageExtensions;
        // The file comes from videoPath, and the caller's callback is wrapped in IndexedAction 20.
        MediaFileUtils.saveToGallery(this, new File(videoPath), true, new IndexedAction(20, this, callback));
    }

    public final void setButtonsEnabled(boolean enabled) {
        // Example: passing false sets both buttons to alpha 0.3 and makes them not clickable;
        // passing true restores full opacity and clicks.
        float alpha = enabled ? 1.0f : 0.3f;
        ((ImageView) ((AiAgingResultBinding) getBinding()).toolbar.secondView).setAlpha(alpha);
        ((ImageView) ((AiAgingResultBinding) getBinding()).toolbar.secondView).setClickable(enabled);
        ((ImageView) ((AiAgingResultBinding) getBinding()).toolbar.thirdView).setAlpha(alpha);
        ((ImageView) ((AiAgingResultBinding) getBinding()).toolbar.thirdView).setClickable(enabled);
    }

    public final void playVideo(File file) {
        Uri uri = Uri.fromFile(file);
        ((AiAgingResultBinding) getBinding()).playerView.setVisibility(0);
        ((AiAgingResultBinding) getBinding()).imgLoading.setVisibility(8);
        ((AiAgingResultBinding) getBinding()).imgFailed.setVisibility(8);
        ((AiAgingResultBinding) getBinding()).tvReport.setVisibility(0);

        // Each call builds a new ExoPlayer and stores it in the player field, which the lifecycle
        // methods then use.
        ExoPlayer p = new ExoPlayer.Builder(this).build();
        player = p;
        // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the video loops.
        p.setRepeatMode(1);
        ((AiAgingResultBinding) getBinding()).playerView.setPlayer(player);
        ((AiAgingResultBinding) getBinding()).playerView.setShowPreviousButton(false);
        ((AiAgingResultBinding) getBinding()).playerView.setShowNextButton(false);
        ((AiAgingResultBinding) getBinding()).playerView.setShowFastForwardButton(false);
        ((AiAgingResultBinding) getBinding()).playerView.setShowRewindButton(false);
        ((AiAgingResultBinding) getBinding()).playerView.setShowShuffleButton(false);
        ((AiAgingResultBinding) getBinding()).playerView.setShowVrButton(false);
        ((AiAgingResultBinding) getBinding()).playerView.setControllerAutoShow(false);

        // The item is set, prepared and played in that order, because ExoPlayer needs a media item
        // before prepare and play.
        MediaItem item = MediaItem.fromUri(uri);
        ExoPlayer p2 = player;
        if (p2 != null) p2.setMediaItem(item);
        ExoPlayer p3 = player;
        if (p3 != null) p3.prepare();
        ExoPlayer p4 = player;
        if (p4 != null) p4.play();
    }

    public final void showSavePrompt(int messageResId, ClickFunction callback) {
        pendingCallback = callback;
        // With permission, the video is exported right away and a confirmation is shown. Without
        // it, a prompt with messageResId is shown, and DispatchLambda 20 carries the callback on.
        if (CommonUtils.hasStoragePermission(this)) {
            exportToGallery(callback);
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok, null, null, null, 120);
        } else {
            o06f.R(this, messageResId, R.string.ok, null,
                    new DispatchLambda(20, this, callback), null, 104);
        }
    }
}
