package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import util.PermissionRequestBuilder;

/**
 * One class for several small holders, told apart by kind:
 * <ul>
 * <li>the view bindings of a few layouts (kinds 16, 18, 19, 20): the root and the views their
 * screens read, in the order the constructor gets them;</li>
 * <li>the permission request of the result and notification screens (kind 3): the caller sets the
 * screen (activity, or host: an activity or a fragment) and a granted and a denied callback, then
 * asks for a list of permissions (or, with show(), for notifications). The granted callback gets
 * whether every permission is held; the denied callback runs after a refusal. The callbacks stand
 * under the names each caller gives them.</li>
 * <li>the settings of the shared image loader (a context).</li>
 * </ul>
 */
public final class DialogBuilder {
    public final int kind;

    // ---- view binding (kinds 16, 18, 19, 20) ----

    /** The layout's root view. */
    public View root;
    public View rootView;
    /** Kind 16 (error dialog): close icon, message, ok button. Kind 19 (swap face item): root, ring, original face, swap face. */
    public View first;
    public View second;
    public View third;
    public View fourth;
    /** Kind 18 (reface pattern card). */
    public View failedImage;
    public View image;
    public View flashImage;
    /** Kind 20 (common toolbar). */
    public View endIcon;
    public View startIcon;
    public View title;

    // ---- permission request (kind 3) ----

    public ComponentActivity activity;
    /** The screen asking, when set in place of activity: a ComponentActivity or a Fragment. */
    public Object host;

    /** Granted callbacks: each gets Boolean.TRUE when every permission is held, else FALSE. */
    public Function1 onPositive;
    public Function1 positiveListener;
    public Function1 onGranted;
    public Function1 onPositiveClickListener;
    public Function1 positiveAction;
    public Function1 onConfirm;
    public Function1 positiveHandler;
    public Function1 onResult;
    /** Listener of the notification request (NotificationPermissionCallback): gets the same Boolean. */
    public Object resultListener;

    /** Denied callbacks: run after the permissions were refused. */
    public Function0 onNegative;
    public Function0 negativeListener;
    public Function0 onDenied;
    public Function0 onNegativeClickListener;
    public Function0 negativeAction;
    public Function0 onCancel;
    public Function0 negativeHandler;
    public Function0 fallback;

    // ---- image loader settings (ImageCacheProvider, CacheSupplier) ----

    /** The context the loader's memory and disk caches are sized and placed from. */
    public Object context;

    /** A plain action run by CallbackDispatcher. */
    public Object callback;
    /** The coroutine scope handed out by SwitchLambda kind 0. */
    public Object scope;

    public DialogBuilder(int kind) {
        this.kind = kind;
    }

    /** The image loader's settings for context (kept as its application context). */
    public DialogBuilder(Context context) {
        this.kind = 0;
        this.context = context.getApplicationContext();
    }

    /** A view binding: root, then three views in the layout's order; the flag is unused. */
    public DialogBuilder(View root, View a, View b, View c, int kind, boolean unused) {
        this.kind = kind;
        this.root = root;
        this.rootView = root;
        switch (kind) {
            case 16:
                this.first = a;
                this.second = b;
                this.third = c;
                break;
            case 18:
                this.failedImage = a;
                this.image = b;
                this.flashImage = c;
                break;
            case 19:
                this.first = root;
                this.second = a;
                this.third = b;
                this.fourth = c;
                break;
            default:
                this.endIcon = a;
                this.startIcon = b;
                this.title = c;
                break;
        }
    }

    public final void show(List<String> permissions) {
        request(permissions);
    }

    public final void requestPermissions(List<String> permissions) {
        request(permissions);
    }

    public final void showWithPermissions(List<String> permissions) {
        request(permissions);
    }

    public final void withPermissions(List<String> permissions) {
        request(permissions);
    }

    /** Asks for the notification permission (Android 13 and later; before that the app's notification switch decides). */
    public final void show() {
        if (Build.VERSION.SDK_INT >= 33) {
            request(Collections.singletonList("android.permission.POST_NOTIFICATIONS"));
            return;
        }
        ComponentActivity screen = screen();
        if (screen != null) {
            deliver(NotificationManagerCompat.from(screen).areNotificationsEnabled());
        }
    }

    /** Asks for permissions and reports the answer; permissions already held are reported at once. */
    public final void request(List<String> permissions) {
        ComponentActivity screen = screen();
        if (screen == null || screen.isFinishing() || screen.isDestroyed()) return;
        if (allGranted(screen, permissions)) {
            deliver(true);
            return;
        }
        new PermissionRequestBuilder(screen, granted -> {
            deliver(granted);
            return Unit.INSTANCE;
        }).request(permissions);
    }

    private ComponentActivity screen() {
        if (activity != null) return activity;
        if (host instanceof ComponentActivity) return (ComponentActivity) host;
        if (host instanceof Fragment) return ((Fragment) host).getActivity();
        return null;
    }

    private static boolean allGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void deliver(boolean granted) {
        Boolean answer = Boolean.valueOf(granted);
        for (Function1 positive : new Function1[]{onPositive, positiveListener, onGranted, onPositiveClickListener,
                positiveAction, onConfirm, positiveHandler, onResult}) {
            if (positive != null) positive.invoke(answer);
        }
        if (resultListener instanceof Function1) {
            ((Function1) resultListener).invoke(answer);
        }
        if (granted) return;
        for (Function0 negative : new Function0[]{onNegative, negativeListener, onDenied, onNegativeClickListener,
                negativeAction, onCancel, negativeHandler, fallback}) {
            if (negative != null) negative.invoke();
        }
    }
}
