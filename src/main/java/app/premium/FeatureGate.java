package app.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.dialog.RenewCoinsDialog;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity;
import com.ai.avatar.face.portrait.app.ui.activity.CoinSubscriptionActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ConfigManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The gate in front of each paid tool. A tool starts when the coin balance covers its cost
 * (the server still deducts and checks). Otherwise a user who never subscribed gets the paywall,
 * and a subscriber, or a past subscriber, gets the renew-coins prompt.
 */
public final class FeatureGate {
    public static final List<HomeIconPosition> entries = Collections.unmodifiableList(Arrays.asList(HomeIconPosition.values()));

    private FeatureGate() {
    }

    /** Starts func for one image when the user may pay for it. */
    public static void launch(Context context, MundoFunc func, String source, String extra, Object onAllowed, int mask) {
        checkAccess(context, func, source, 1, onAllowed, mask);
    }

    /** launch with no mask, as the result screens call it. */
    public static void request(Context context, MundoFunc func, String source, String extra, Object onAllowed) {
        launch(context, func, source, extra, onAllowed, 0);
    }

    /** Starts func for count images when the user may pay for it. */
    public static void checkAccess(Context context, MundoFunc func, String source, int count, Object onAllowed, int mask) {
        int cost = func.calculateCost(Math.max(count, 1));
        UserInfoBean info = ConfigManager.getUserInfo();
        int balance = info != null ? info.getRemain() : 0;
        if (cost <= 0 || balance >= cost) {
            allow(onAllowed, cost);
        } else if (!CommonUtils.INSTANCE.isSubscribed() && (info == null || !info.getHadSub())) {
            navigateToPaywall(context, source);
        } else {
            showDialog(context, HomeIconPosition.COIN_NOT_ENOUGH_DIALOG, source);
        }
    }

    /** Runs the caller's action: a no-argument one, or one that takes the cost. */
    @SuppressWarnings("unchecked")
    private static void allow(Object onAllowed, int cost) {
        if (onAllowed instanceof Function1) {
            ((Function1<Object, ?>) onAllowed).invoke(cost);
        } else if (onAllowed instanceof Function0) {
            ((Function0<?>) onAllowed).invoke();
        }
    }

    /** The Pro entry: the coin shop for a subscriber, else the subscription paywall. */
    public static void launch(Context context, HomeIconPosition position, String source) {
        navigateToPaywall(context, source);
    }

    /** Opens the coin shop for a subscriber, else the subscription paywall, with source as the route. */
    public static void navigateToPaywall(Context context, String source) {
        Intent intent;
        if (CommonUtils.INSTANCE.isSubscribed()) {
            intent = new Intent(context, CoinSubscriptionActivity.class).putExtra("COIN_ROUTE", "CoinTab");
        } else {
            intent = new Intent(context, BillingActivity.class);
        }
        intent.putExtra("SUBSCRIBE_ROUTE", source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Shows the prompt of position: the renew-coins dialog. */
    public static void showDialog(Context context, HomeIconPosition position, String source) {
        new RenewCoinsDialog(context, null, null).show();
    }
}
