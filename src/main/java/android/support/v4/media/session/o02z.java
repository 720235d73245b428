package android.support.v4.media.session;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.retouch.EditType;
import app.retouch.RetouchEditState;

import com.ai.avatar.face.portrait.app.BaseApplication;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import app.retouch.EditMode;
import com.ai.avatar.face.portrait.app.utils.ImageStackEntry;
import com.ai.avatar.face.portrait.app.utils.ImageStackState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's shared helpers for analytics events, remote config, the retouch edit stack and the
 * network-error dialog.
 */
public final class o02z {
    private static final Gson GSON = new Gson();

    /** Set by BaseApplication.onCreate once the app's clients and database are ready. */
    public static boolean p011;

    // Start time (System.currentTimeMillis) of each running task, by request id.
    private static final Map<String, Long> REQUEST_START = new ConcurrentHashMap<>();

    private o02z() {
    }

    /** Logs an analytics event; params may be null. */
    public static void t(Bundle params, String name) {
        FirebaseAnalytics.getInstance(BaseApplication.instance).logEvent(name, params);
    }

    /** Logs an analytics event whose parameters come as a map. */
    public static void r(String name, Map<String, ?> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        t(bundle, name);
    }

    /** Logs a purchase event: the bundle, plus each of params that the bundle does not hold. */
    public static void s(String name, Bundle bundle, Map<String, String> params, double revenue) {
        Bundle event = bundle != null ? new Bundle(bundle) : new Bundle();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!event.containsKey(entry.getKey())) {
                    event.putString(entry.getKey(), entry.getValue());
                }
            }
        }
        if (!event.containsKey("value")) {
            event.putDouble("value", revenue);
        }
        t(event, name);
    }

    /** Logs the start event of a timed job (e.g. "aiphoto_start"). */
    public static void v(String name) {
        t(null, name);
    }

    /** Logs the success event of a timed job with its duration in seconds since startMillis. */
    public static void w(String name, Long startMillis) {
        Bundle bundle = null;
        if (startMillis != null && startMillis > 0) {
            bundle = new Bundle();
            bundle.putLong("duration", Math.max(0L, (System.currentTimeMillis() - startMillis) / 1000L));
        }
        t(bundle, name);
    }

    /** Records when the task of requestId started. */
    public static void y(String requestId) {
        if (requestId != null && !requestId.isEmpty()) {
            REQUEST_START.put(requestId, System.currentTimeMillis());
        }
    }

    /** Forgets the start time of a task that ended without a result. */
    public static void p099(String requestId) {
        if (requestId != null) {
            REQUEST_START.remove(requestId);
        }
    }

    /** The start time of the task of requestId, or null when none was recorded. */
    public static Long p100(String requestId) {
        return requestId == null || requestId.isEmpty() ? null : REQUEST_START.get(requestId);
    }

    /** The remote config instance. */
    public static FirebaseRemoteConfig k() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** Shows the network-error dialog: OK retries, Cancel gives up. */
    public static AlertDialog B(Activity activity, Function0<?> onRetry, Function0<?> onCancel) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.hint_no_network)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    if (onRetry != null) onRetry.invoke();
                })
                .setNegativeButton(R.string.cancel, (d, which) -> {
                    if (onCancel != null) onCancel.invoke();
                })
                .create();
        dialog.show();
        return dialog;
    }

    /** The top entry of an edit stack, or null when it is empty. */
    public static ImageStackEntry b(ImageStackState stack) {
        if (stack == null) return null;
        List<ImageStackEntry> images = stack.getImages();
        return images.isEmpty() ? null : images.get(images.size() - 1);
    }

    /** Pushes entry on the stack; a new edit empties the redo trash. */
    public static ImageStackState p022(ImageStackState stack, ImageStackEntry entry) {
        List<ImageStackEntry> images = new ArrayList<>(stack.getImages());
        images.add(entry);
        return new ImageStackState(images, new ArrayList<>());
    }

    /** The image an edit state shows: its top stack entry, else the original. */
    public static String a(RetouchEditState state) {
        ImageStackEntry top = b(state.stackState);
        return top != null ? top.getPath() : state.originalPath;
    }

    /** Whether the row holds a retouch (edit stack) result. */
    public static boolean p(AvatarListChildEntity entity) {
        return entity.getRetouchVersion() > 0;
    }

    /** The retouch edit state stored in the row, or a fresh one over its first photo. */
    public static RetouchEditState z(AvatarListChildEntity entity) {
        String json = entity.getRetouchStackJson();
        if (json != null && !json.isEmpty()) {
            try {
                RetouchEditState state = GSON.fromJson(json, RetouchEditState.class);
                if (state != null && state.stackState != null) {
                    return state;
                }
            } catch (RuntimeException ignored) {
                // An unreadable stack falls back to a fresh state below.
            }
        }
        String photos = entity.getPhotoPaths();
        String original = photos == null ? "" : photos.split("\u001f", -1)[0];
        return new RetouchEditState(null, original, null, 0, null, null, null, new ImageStackState(), 250);
    }

    /** The JSON stored for an edit state. */
    public static String H(RetouchEditState state) {
        return GSON.toJson(state);
    }

    /** The price and scene key of an edit: its type, prefixed "secondary_" for a secondary edit. */
    public static String c(EditMode mode, EditType type) {
        String key = type.name().toLowerCase(Locale.ROOT);
        return mode == EditMode.SECONDARY_EDIT ? "secondary_" + key : key;
    }

    /** The stored int of a work state, as the work database keeps it. */
    public static int D(androidx.work.WorkInfo.State state) {
        return androidx.work.impl.model.WorkTypeConverters.stateToInt(state);
    }

    /** The stored bytes of a work output, as the work database keeps it. */
    public static byte[] E(androidx.work.Data data) {
        return androidx.work.Data.toByteArrayInternalV1(data);
    }
}
