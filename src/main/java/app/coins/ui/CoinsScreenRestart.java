/*
 * Captures one CoinsUi.CoinsScreen call so that invoke can repeat it when its restart scope is
 * invalidated: its callbacks, texts, loading flag, selected package index and gift coin count.
 */
package app.coins.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs CoinsUi.CoinsScreen with the same arguments when its scope recomposes. */
public final class CoinsScreenRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The first call's navigation and purchase callbacks, passed back as the same objects on every
     * re-run.
     */
    public final Function0 onNavigateBack, onNavigateToHistory;
    public final Function1 onPurchaseClick;
    public final String title, subtitle, tip;
    public final boolean isLoading;
    /**
     * changed and defaults are the first call's masks. Passing defaults back as it is keeps the
     * parameters that took default values on those defaults.
     */
    public final int selectedIndex, giftCoins, changed, defaults;

    public CoinsScreenRestart(Function0 onNavigateBack, Function0 onNavigateToHistory, Function1 onPurchaseClick, String title,
            String subtitle, String tip, boolean isLoading, int selectedIndex, int giftCoins, int changed, int defaults) {
        this.onNavigateBack = onNavigateBack;
        this.onNavigateToHistory = onNavigateToHistory;
        this.onPurchaseClick = onPurchaseClick;
        this.title = title;
        this.subtitle = subtitle;
        this.tip = tip;
        this.isLoading = isLoading;
        this.selectedIndex = selectedIndex;
        this.giftCoins = giftCoins;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 makes the restarted call recompose. The Integer that the runtime hands to invoke
        // is not used.
        CoinsUi.CoinsScreen(onNavigateBack, onNavigateToHistory, onPurchaseClick, title, subtitle, tip, isLoading, selectedIndex,
                giftCoins, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
