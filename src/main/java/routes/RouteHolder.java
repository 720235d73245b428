package routes;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import app.coins.ui.CoinsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Compose content of the coin and subscription screen (kind 1, the only one built): the coin
 * route opened at the start routes the intent gave, with the view model of the screen; going back
 * from it finishes the activity.
 */
public final class RouteHolder implements Function2<Composer, Integer, Unit> {
    public final ComponentActivity activity;
    public final String coinRoute;
    public final String subscribeRoute;
    public final int kind;

    public RouteHolder(ComponentActivity activity, String coinRoute, String subscribeRoute, int kind) {
        this.activity = activity;
        this.coinRoute = coinRoute;
        this.subscribeRoute = subscribeRoute;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing this content reads has changed: the composer keeps what it drew.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0<Unit> onNavigateBack = () -> {
            activity.finish();
            return Unit.INSTANCE;
        };
        // Defaults 2 and 4: onFinish falls back to onNavigateBack, the view model comes from the
        // activity's ViewModelStoreOwner.
        CoinsUi.CoinsRoute(onNavigateBack, null, null, coinRoute, subscribeRoute, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
