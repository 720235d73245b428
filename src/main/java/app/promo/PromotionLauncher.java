package app.promo;

import android.app.Activity;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity;

/** Opens the promotion screen; route is what the screen reports as SUBSCRIBE_ROUTE. */
public final class PromotionLauncher {
    private PromotionLauncher() {
    }

    public static void launch(Activity activity, String route) {
        activity.startActivity(new Intent(activity, PromotionActivity.class).putExtra("SUBSCRIBE_ROUTE", route));
    }
}
