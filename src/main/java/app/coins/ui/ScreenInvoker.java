/*
 * Restart callback for CoinsUi.CoinsRoute. It stores the route's arguments and change flags, and
 * when the composer reruns the scope it calls CoinsRoute again with them.
 */
package app.coins.ui;

import app.viewmodel.CoinShopViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenInvoker implements Function2 {
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final CoinShopViewModel $viewModel$metadata;
    public final String $title;
    public final String $message;
    public final int $$changed;
    public final int $$changed1;

    public ScreenInvoker(Function0 onPrimary, Function0 onSecondary, CoinShopViewModel viewModel, String title, String message, int changed, int changed1) {
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$viewModel$metadata = viewModel;
        this.$title = title;
        this.$message = message;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * The Integer argument is only null-checked; the flags come from the stored fields.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is ORed in before updateChangedFlags so that the rerun is forced. For example,
        // changed = 6 becomes 7, while the second flags word passes through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        CoinsUi.CoinsRoute($onPrimary, $onSecondary, this.$viewModel$metadata, $title, $message, composer, flags, $$changed1);
        return Unit.INSTANCE;
    }
}
