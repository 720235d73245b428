/*
 * Routes many unrelated callbacks through one class: each instance holds an integer kind and a
 * target object, and whichever listener method is called casts the target to the type that kind or
 * method expects, then performs one action on it. The events handled include window insets passed
 * on to consumers, subtitle cue batches, media listener events, Play Services task completion and
 * continuation, and results from photo pickers and permission pages. They also include an ad
 * close-button update, an HTTP upload of one log batch, and FLAC seek time conversion. Instances
 * share no state beyond their two final fields, and whoever builds one must pair each kind with a
 * target of the matching type.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.worker.ApsHelper;

import com.ai.avatar.face.portrait.app.BaseApplication;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.encoders.DataEncoder;

import ads.AdCallback;

import app.dispatch4.PlayerHolder;
import app.feature.photo.SelectFeaturePhotoActivity;
import app.install.FeatureHelper;
import app.retouch.RetouchPhotoFragment;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Consumer;

import apslogging.ApsLogger;

import java.util.concurrent.Callable;

import config.ConfigFetch;
import config.ConfigValues;

import cues.CueBuffer;
import cues.CueEntry;
import androidx.media3.extractor.text.CueEncoder;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.firebase.encoders.EncodingException;

import androidx.core.graphics.Insets;

import insetsdispatch.InsetsConsumer;
import insetsdispatch.InsetsDispatcher;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;


import logging.DBUtil;

import omid.ObstructionPurpose;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;

import player.BillingUiState;
import player.FeatureMediaRefresher;
import player.PlaybackEvent;
import player.PlaybackState;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import seeking.SampleIndex;
import androidx.media3.extractor.FlacStreamMetadata;

import subtitles.CueSink;

import kotlin.text.StringsKt;

import tracks.TrackSelection;

import transport.TransportBackend;

import upload.ProgressListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

public final class RequestDispatcher implements OnCompleteListener, OnApplyWindowInsetsListener, Consumer, ActivityResultCallback, Continuation, SuccessContinuation, SampleIndex, OnSuccessListener, DTBMRAIDCloseButtonListener, ListenerSet.Event {
    /**
     * Picks the branch in the methods that switch on it; onApplyWindowInsets, onSuccess,
     * useCustomButtonUpdated, the SuccessContinuation then, upload and timeUsToSample ignore it
     * and always cast target to one fixed type.
     */
    public final int kind;
    /**
     * The object the callback acts on; its runtime type must match what the kind, or the invoked
     * method, casts it to, or a ClassCastException is thrown when the callback fires rather than
     * at construction.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a mismatched kind and target only shows up when a
     * callback runs.
     */
    public RequestDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Takes, side by side, the larger value of two inset types (Insets.max), once for the current
     * insets and once ignoring visibility. It pushes them to the dispatcher's consumers only when
     * either pair differs from the last values seen. The insets are returned unchanged, so this
     * listener never consumes them and views further down still receive them.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        ArrayList consumers = dispatcher.consumers;
        WindowInsetsCompat impl = windowInsets;
        Insets systemInsets = Insets.max(impl.getInsets(519), impl.getInsets(64));
        Insets ignoringVisibilityInsets = Insets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Comparing with the values cached on the dispatcher skips repeat passes with equal
        // insets; the cache is written before the loop.
        if (!systemInsets.equals(dispatcher.systemInsets) || !ignoringVisibilityInsets.equals(dispatcher.ignoringVisibilityInsets)) {
            dispatcher.systemInsets = systemInsets;
            dispatcher.ignoringVisibilityInsets = ignoringVisibilityInsets;
            // Consumers are visited from the end of the list to the start, each getting both
            // insets set before its applyInsets runs.
            for (int size = consumers.size() - 1; size >= 0; size--) {
                InsetsConsumer consumer = (InsetsConsumer) consumers.get(size);
                consumer.systemInsets = systemInsets;
                consumer.ignoringVisibilityInsets = ignoringVisibilityInsets;
                consumer.applyInsets();
            }
        }
        return windowInsets;
    }

    /**
     * Kind 4 encodes a timed cue batch and records it in a CueBuffer; every other kind hands the
     * batch unchanged to a CueSink.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 4:
                CueBuffer cueBuffer = (CueBuffer) this.target;
                CuesWithTiming timedCues = (CuesWithTiming) obj;
                // The cues and their duration are encoded into one entry keyed by the batch start
                // time, and the entry is added to the buffer's list even when it is not output
                // here.
                CueEntry cueEntry = new CueEntry(timedCues.startTimeUs, new CueEncoder().encode(timedCues.cues, timedCues.durationUs));
                cueBuffer.entries.add(cueEntry);
                long outputStartTimeUs = cueBuffer.outputStartTimeUs;
                // Output happens when the buffer's output start time holds the sentinel
                // -9223372036854775807 or the batch starts at or after it; e.g. with an output
                // start of 5,000,000 us, a batch at 4,000,000 us is only stored, while one at
                // 6,000,000 us is stored and output.
                if (outputStartTimeUs == -9223372036854775807L || timedCues.startTimeUs >= outputStartTimeUs) {
                    cueBuffer.output(cueEntry);
                    break;
                }
                break;
            default:
                ((CueSink) this.target).onCues((CuesWithTiming) obj);
                break;
        }
    }

    /**
     * Called once per registered listener, with that listener as obj. Kinds 25 to 28 deliver the
     * state, event, billing state or track selection captured in target. Any other kind reads the
     * playback state from a PlayerHolder's player at delivery time, so listeners get the value
     * current at that moment rather than one captured earlier.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            case 25:
                PlaybackState playbackState = (PlaybackState) this.target;
                ((FeatureMediaRefresher) obj).onPlaybackStateChanged(playbackState);
                break;
            case 26:
                PlaybackEvent playbackEvent = (PlaybackEvent) this.target;
                ((FeatureMediaRefresher) obj).onPlaybackEvent(playbackEvent);
                break;
            case 27:
                BillingUiState billingUiState = (BillingUiState) this.target;
                ((FeatureMediaRefresher) obj).onBillingUiStateChanged(billingUiState);
                break;
            case 28:
                TrackSelection trackSelection = (TrackSelection) this.target;
                ((FeatureMediaRefresher) obj).onTrackSelectionChanged(trackSelection);
                break;
            default:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                ((FeatureMediaRefresher) obj).onPlaybackStateChanged(playerHolder.player.playbackState);
                break;
        }
    }

    /**
     * Runs for success and failure alike; only the default kind looks at the task's outcome.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Passes the captured intent to WakefulIntents.complete once the task settles,
                // whatever its result.
                WakefulIntents.complete((Intent) this.target);
                break;
            case 1:
                ((TaskIntent) this.target).completionSource.trySetResult(null);
                break;
            case 2:
                ((ScheduledFuture) this.target).cancel(false);
                break;
            default:
                // On failure nothing is passed on. On success the result must be a non-null
                // String, or requireNonNull throws, and it goes with the callback's context, cast
                // to BaseApplication, to com.bumptech.glide.o06f.H.
                AdCallback adCallback = (AdCallback) this.target;
                if (!task.isSuccessful()) {
                    adCallback.getClass();
                } else {
                    String str = (String) task.getResult();
                    Objects.requireNonNull(str);
                    adCallback.getClass();
                    com.bumptech.glide.o06f.H((BaseApplication) adCallback.context, str);
                }
                break;
        }
    }

    /**
     * Forwards the success value unchanged to the Kotlin function held in target; kind is not read
     * here.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
    }

    /**
     * Each kind belongs to one screen that launched a picker or settings page. Photo kinds act
     * only on result code -1 and read the "image_path" and "proportion" extras, turning a missing
     * proportion into an empty string. Kind 7 and the default re-check storage permission whatever
     * the result code.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Object owner = this.target;
        final ActivityResult activityResult = (ActivityResult) obj;
        switch (this.kind) {
            case 6:
                ObvoVanActivity obvoVanActivity = (ObvoVanActivity) owner;
                Intent data = activityResult.getData();
                // Without data or the extra, imagePath stays null and is passed as null to both
                // reportPickedPhoto and startUpload; only proportion gets the empty-string
                // default.
                if (activityResult.getResultCode() == -1) {
                    String imagePath = data != null ? data.getStringExtra("image_path") : null;
                    String proportion = data != null ? data.getStringExtra("proportion") : null;
                    if (proportion == null) {
                        proportion = "";
                    }
                    AnalyticsUtils.reportPickedPhoto(imagePath, proportion, obvoVanActivity.selectedId);
                    obvoVanActivity.startUpload(imagePath);
                }
                return;
            case 7:
                ObvoVanResultActivity obvoVanResultActivity = (ObvoVanResultActivity) owner;
                // The permission state is queried directly, so the outcome does not depend on what
                // the settings page returned.
                obvoVanResultActivity.onStoragePermissionResult(CommonUtils.hasStoragePermission(obvoVanResultActivity), true);
                return;
            case 11:
                SelectFeaturePhotoActivity selectFeaturePhotoActivity = (SelectFeaturePhotoActivity) owner;
                Intent featureData = activityResult.getData();
                if (activityResult.getResultCode() == -1) {
                    String featurePath = featureData != null ? featureData.getStringExtra("image_path") : null;
                    // selectedPath is overwritten before the blank check, so a result without a
                    // path sets it to an empty string and nothing else happens.
                    selectFeaturePhotoActivity.selectedPath = featurePath == null ? "" : featurePath;
                    String featureProportion = featureData != null ? featureData.getStringExtra("proportion") : null;
                    String proportionOrEmpty = featureProportion != null ? featureProportion : "";
                    if (!StringsKt.isBlank(selectFeaturePhotoActivity.selectedPath)) {
                        AnalyticsUtils.reportPickedPhoto(selectFeaturePhotoActivity.selectedPath, proportionOrEmpty, selectFeaturePhotoActivity.selectedId);
                        // Items are reloaded only if the adapter already exists; applySelection
                        // runs with the stored index and the new path either way.
                        if (selectFeaturePhotoActivity.adapter != null) {
                            selectFeaturePhotoActivity.loadItems();
                        }
                        String selectedPath = selectFeaturePhotoActivity.selectedPath;
                        selectFeaturePhotoActivity.applySelection(selectFeaturePhotoActivity.selectedIndex, selectedPath);
                    }
                }
                return;
            case 13:
                EnhanceActivity enhanceActivity = (EnhanceActivity) owner;
                Intent enhanceData = activityResult.getData();
                if (activityResult.getResultCode() == -1) {
                    String enhancePath;
                    // A null intent and a missing extra both give an empty path, which is still
                    // stored, reported and passed to startEnhanceGenerateDefault; unlike kind 11,
                    // there is no blank check here.
                    if (enhanceData == null || (enhancePath = enhanceData.getStringExtra("image_path")) == null) {
                        enhancePath = "";
                    }
                    enhanceActivity.imagePath = enhancePath;
                    String enhanceProportion = enhanceData != null ? enhanceData.getStringExtra("proportion") : null;
                    if (enhanceProportion == null) {
                        enhanceProportion = "";
                    }
                    AnalyticsUtils.reportPickedPhoto(enhanceActivity.imagePath, enhanceProportion, enhanceActivity.selectedId);
                    String pickedPath = enhanceActivity.imagePath;
                    FeatureHelper.startEnhanceGenerateDefault(enhanceActivity, 19, "Enhance", pickedPath, enhanceActivity.selectedIndex, 64);
                }
                return;
            case 16:
                RestoreDetailActivity restoreDetailActivity = (RestoreDetailActivity) owner;
                Intent restoreData = activityResult.getData();
                if (activityResult.getResultCode() == -1) {
                    String restorePath;
                    if (restoreData == null || (restorePath = restoreData.getStringExtra("image_path")) == null) {
                        restorePath = "";
                    }
                    restoreDetailActivity.originPath = restorePath;
                    String restoreProportion = restoreData != null ? restoreData.getStringExtra("proportion") : null;
                    if (restoreProportion == null) {
                        restoreProportion = "";
                    }
                    AnalyticsUtils.reportPickedPhoto(restoreDetailActivity.originPath, restoreProportion, restoreDetailActivity.selectedId);
                    String originPath = restoreDetailActivity.originPath;
                    int selectedIndex = restoreDetailActivity.selectedIndex;
                    if (originPath != null) {
                        // The generate screen gets the path as "origin_path", selectedIndex as
                        // "test_num" and an explicitly null "extra_retry_source_request_id", and
                        // is started from the detail activity.
                        Intent restoreIntent = new Intent(restoreDetailActivity, (Class<?>) RestoreGenerateActivity.class).putExtra("origin_path", originPath).putExtra("test_num", selectedIndex).putExtra("extra_retry_source_request_id", (String) null);
                        restoreDetailActivity.startActivity(restoreIntent);
                        break;
                    }
                }
                break;
/* Not compiled: kind 17, a kind that nothing in the tree builds (the retouch screen back from the storage settings page); RetouchActivity's own settingsLauncher holds the job (its shareFile, shareFlag and saveToGallery), and pendingImage, pendingImageFlag and handleImage exist nowhere in the tree.
            case 17:
                RetouchActivity retouchActivity = (RetouchActivity) owner;
                // Runs on every result, not just RESULT_OK. A pending image is handled only once
                // storage permission is present.
                if (CommonUtils.hasStoragePermission(retouchActivity)) {
                    com.bumptech.glide.o06f.g0(false);
                    File pendingImage = retouchActivity.pendingImage;
                    if (pendingImage != null) {
                        retouchActivity.handleImage(pendingImage, retouchActivity.pendingImageFlag);
                        // Cleared after handling so a later permission result does not process the
                        // same image twice.
                        retouchActivity.pendingImage = null;
                        retouchActivity.pendingImageFlag = false;
                    }
                }
                break;
*/
            case 18:
                // Kind 18 belongs to a fragment: for a non-blank picked path it opens the retouch
                // screen, then it removes itself whatever the result.
                RetouchPhotoFragment retouchPhotoFragment = (RetouchPhotoFragment) owner;
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    String retouchPath = intent != null ? intent.getStringExtra("image_path") : null;
                    String retouchPathOrEmpty = retouchPath != null ? retouchPath : "";
                    if (!StringsKt.isBlank(retouchPathOrEmpty)) {
                        Context context = retouchPhotoFragment.getContext();
                        BaseBundle arguments = retouchPhotoFragment.getArguments();
                        String promptsId = arguments != null ? arguments.getString("retouch_prompts_id") : null;
                        // getContext returns null once the fragment is detached; no screen is
                        // started then, but the removal below still runs.
                        if (context != null) {
                            // The prompts id comes from the fragment's arguments and is put as
                            // null when there are no arguments or no such key.
                            Intent retouchIntent = app.util3.CommonUtils.newIntentWithExtra(context, "origin_path", retouchPathOrEmpty, RetouchActivity.class).putExtra("extra_prompts_id", promptsId);
                            // A context that is not an Activity gets an extra flag on the intent
                            // before startActivity.
                            if (!(context instanceof Activity)) {
                                retouchIntent.addFlags(268435456);
                            }
                            context.startActivity(retouchIntent);
                        }
                    }
                }
                // A fragment that is no longer added is left alone, so the transaction is not
                // built for it.
                if (retouchPhotoFragment.isAdded()) {
                    FragmentManager parentFragmentManager = retouchPhotoFragment.getParentFragmentManager();
                    parentFragmentManager.getClass();
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    transaction.remove(retouchPhotoFragment);
                    // commitAllowingStateLoss does not throw when the host has already saved its
                    // state, though the removal may then not survive a state restore.
                    transaction.commitAllowingStateLoss();
                    break;
                }
                break;
            default:
                // Any kind not listed above is treated as a VideoResultActivity and re-checks
                // storage permission in the same way as kind 7.
                VideoResultActivity videoResultActivity = (VideoResultActivity) owner;
                videoResultActivity.onStoragePermissionResult(CommonUtils.hasStoragePermission(videoResultActivity), true);
                break;
        }
    }

    /**
     * The incoming task is not inspected, so this step runs after a failure as well as after
     * success. Kind 8 returns the Task that its Callable produces. Other kinds run a Runnable on
     * the calling thread and return a task that has already completed with a null result.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 8:
                return (Task) ((Callable) this.target).call();
            default:
                ((Runnable) this.target).run();
                return Tasks.forResult(null);
        }
    }

    @Override // com.amazon.device.ads.DTBMRAIDCloseButtonListener
    public void useCustomButtonUpdated() {
        ApsInterstitialActivity apsInterstitialActivity = (ApsInterstitialActivity) this.target;
        WeakReference weakReference = ApsInterstitialActivity.e;
        // Visibility is posted to the main looper and applied later on the main thread, while the
        // registration below runs at once on the calling thread; p033() true hides the indicator
        // with INVISIBLE, keeping its layout space, and false shows it.
        new Handler(Looper.getMainLooper()).post(() -> apsInterstitialActivity.findViewById(R.id.mraid_close_indicator).setVisibility(apsInterstitialActivity.p033() ? View.INVISIBLE : View.VISIBLE));
        try {
            // Only a shown indicator is registered; the chain from the weak reference b through
            // the ad view, its controller and the session manager stops quietly at the first null,
            // e.g. once the ad view has been collected.
            if (!apsInterstitialActivity.p033()) {
                Reference reference = apsInterstitialActivity.b;
                if (reference != null) {
                    DTBAdView adView = (DTBAdView) reference.get();
                    if (adView != null) {
                        DTBAdMRAIDController controller = adView.getController();
                        if (controller != null) {
                            DtbOmSdkSessionManager dtbOmSdkSessionManager = controller.getDtbOmSdkSessionManager();
                            if (dtbOmSdkSessionManager != null) {
                                dtbOmSdkSessionManager.addFriendlyObstruction(apsInterstitialActivity.findViewById(R.id.mraid_close_indicator), ObstructionPurpose.CLOSE_AD);
                            }
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException from registering the obstruction is logged and does not propagate
            // to the caller.
            ApsLogger.log(1, 1, " OMSDK : Unable to add close icon as friendly obstruction on geometry change", e);
        }
    }

    /**
     * The fetched ConfigFetch is not read; the result is an already completed task holding the
     * ConfigValues captured in target.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        ConfigValues configValues = (ConfigValues) this.target;
        ConfigFetch configFetch = (ConfigFetch) obj;
        return Tasks.forResult(configValues);
    }

    /**
     * Posts one gzip-compressed JSON log batch to the request's URL and maps the outcome to an
     * ApsHelper of status code, redirect URL and wait time. Failures while opening the connection
     * or writing the body become 500 or 400 results instead of exceptions. An IOException while
     * reading the status or the response body is thrown to the caller.
     */
    public ApsHelper upload(ProgressListener progressListener) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        URL url = (URL) progressListener.url;
        String tag = DBUtil.tagFor("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connecting may take up to 30 seconds; the read timeout comes from the backend's
        // readTimeout.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the check below
        // and is returned with its Location for the caller to act on.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request carries a key.
        String apiKey = (String) progressListener.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    DataEncoder dataEncoder = backend.encoderHolder;
                    BatchedLogRequest logBatch = (BatchedLogRequest) progressListener.request;
                    // The encoder writes through a BufferedWriter over the gzip stream; flush
                    // moves its buffered characters into the gzip stream before that stream is
                    // closed.
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    dataEncoder.encode(logBatch, writer);
                    writer.flush();
                } catch (Throwable writeError) {
                    // Each stream is closed by hand in reverse order of opening, and a failure
                    // while closing is attached as suppressed to the error already being thrown.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
                gZIPOutputStream.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are both IOExceptions, so this clause must
            // stay ahead of the next one; a connection that cannot be opened is reported as status
            // 500 with a wait of 0.
            DBUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new ApsHelper(500, null, 0L);
        } catch (EncodingException | IOException e) {
            // An encoding failure or any other IOException while sending the body is reported as
            // status 400.
            DBUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new ApsHelper(400, null, 0L);
        }
        // Reading the status code happens outside the try above, so an IOException here goes to
        // the caller.
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = DBUtil.tagFor("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        DBUtil.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        DBUtil.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For a 301, 302 or 307, the Location header becomes the redirect URL; a malformed header
        // makes new URL throw MalformedURLException, itself an IOException.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new ApsHelper(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other status apart from 200 is returned as it is, with no redirect and a wait of 0.
        if (responseCode != 200) {
            return new ApsHelper(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        ApsHelper apsHelper;
        try {
            // The body is decompressed only when the response's Content-Encoding is gzip;
            // otherwise the JSON is read from the stream as it is.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only the next-request wait time from the parsed response is kept; e.g. a
                // response whose next-request wait time is 60000 ms yields ApsHelper(200, null,
                // 60000).
                long waitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis();
                apsHelper = new ApsHelper(responseCode, null, waitMillis);
            } catch (Throwable readError) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable responseError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    responseError.addSuppressed(closeError);
                }
            }
            throw responseError;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return apsHelper;
    }

    /**
     * Converts microseconds to a sample index with the stream's sample rate, truncating, then
     * clamps the index to [0, totalSamples - 1]. E.g. at 44100 Hz, 2,000,000 us gives 2,000,000 ×
     * 44100 / 1,000,000 = 88200, which becomes 49999 if the stream holds 50000 samples, and 10 us
     * gives 0.
     */
    @Override // seeking.SampleIndex
    public long timeUsToSample(long timeUs) {
        FlacStreamMetadata streamMetadata = (FlacStreamMetadata) this.target;
        return Util.constrainValue((timeUs * streamMetadata.sampleRate) / 1000000, 0L, streamMetadata.totalSamples - 1);
    }
}
