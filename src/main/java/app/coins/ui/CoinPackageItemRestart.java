/*
 * Captures the arguments of one CoinsUi.coinOption call so that invoke, run by Compose when the
 * call's restart scope is invalidated, can repeat the call with the same package, price, flags,
 * tap handler and modifier.
 */
package app.coins.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs CoinsUi.coinOption (CoinPackageItem) with the same arguments when its scope recomposes. */
public final class CoinPackageItemRestart implements Function2<Composer, Integer, Unit> {
    public final String coins, price;
    public final boolean showBestValue, isSelected;
    /**
     * The first call's tap handler, handed back as the same object on every re-run.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public CoinPackageItemRestart(String coins, String price, boolean showBestValue, boolean isSelected, Function0 onClick,
            Modifier modifier, int changed) {
        this.coins = coins;
        this.price = price;
        this.showBestValue = showBestValue;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // As in the other restart holders, bit 0 set on the stored mask makes the restarted call
        // recompose. No defaults mask is passed for this call.
        CoinsUi.coinOption(coins, price, showBestValue, isSelected, onClick, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
