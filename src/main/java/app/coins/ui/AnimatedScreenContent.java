/*
 * Supplies the per-screen body of an AnimatedContent transition: given the target screen, it shows
 * either CoinsUi.CoinsScreen, fed from the coin subscription UI state, or
 * OrderHistoryKt.OrderHistoryRoute. Each branch keeps its callbacks in the composer's remembered
 * slots. They are rebuilt only when the state holder, context or view model they capture changes.
 * Every uiState read happens during composition, so a new state value recomposes this body.
 */
package app.coins.ui;

import android.content.Context;

import app.ui.adapter.ClickActionInvoker;
import app.ui.callback.StateCallbackAdapter;
import app.viewmodel.CoinShopViewModel;
import app.viewmodel.CoinSubscriptionUiState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;

/**
 * The captured values are set once in the constructor. onAction reaches CoinsScreen untouched,
 * while context and viewModel feed only the click action.
 */
public final class AnimatedScreenContent implements Function4 {
    public final Function0 onAction;
    public final MutableState $currentScreen$delegate;
    public final Context $context;
    public final CoinShopViewModel $viewModel;
    public final MutableState uiState;

    public AnimatedScreenContent(Function0 onAction, MutableState currentScreen, Context context, CoinShopViewModel viewModel, MutableState uiState) {
        this.onAction = onAction;
        this.$currentScreen$delegate = currentScreen;
        this.$context = context;
        this.$viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        CoinsScreenType screen = (CoinsScreenType) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(screen, "screen");
        // The branch is chosen by ordinal: 0 shows the coins screen, 1 shows order history, and
        // any other value throws.
        int ordinal = screen.ordinal();
        MutableState currentScreen = this.$currentScreen$delegate;
        // Composer.Empty marks a slot that has never been written, so comparing with it catches
        // the first composition even when no change is reported.
        Object empty = Composer.Companion.getEmpty();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // The empty group is opened and closed before throwing so that the composer's
                // group nesting stays balanced.
                composer.startReplaceGroup(-1235413454);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            // Each branch uses its own replace-group key, so switching screens drops the other
            // branch's remembered callbacks instead of reusing them.
            composer.startReplaceGroup(358057819);
            boolean changed = composer.changed(currentScreen);
            Object navigateCallback = composer.rememberedValue();
            if (changed || navigateCallback == empty) {
                navigateCallback = new StateCallbackAdapter(currentScreen, 2);
                composer.updateRememberedValue(navigateCallback);
            }
            OrderHistoryKt.OrderHistoryRoute((Function0) navigateCallback, null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(356932705);
            boolean changed = composer.changed(currentScreen);
            Object navigateCallback = composer.rememberedValue();
            if (changed || navigateCallback == empty) {
                navigateCallback = new StateCallbackAdapter(currentScreen, 3);
                composer.updateRememberedValue(navigateCallback);
            }
            Function0 onNavigate = (Function0) navigateCallback;
            Context context = this.$context;
            boolean contextChanged = composer.changedInstance(context);
            CoinShopViewModel viewModel = this.$viewModel;
            // A plain | rather than || makes both changedInstance calls run, so each input is
            // recorded in its slot on every composition. Skipping the second call would misalign
            // later slot reads.
            boolean inputsChanged = contextChanged | composer.changedInstance(viewModel);
            Object clickAction = composer.rememberedValue();
            if (inputsChanged || clickAction == empty) {
                clickAction = new ClickActionInvoker(15, context, viewModel);
                composer.updateRememberedValue(clickAction);
            }
            Function1 onClick = (Function1) clickAction;
            State state = this.uiState;
            // Each getValue registers a snapshot read. Because the values are copied out here,
            // CoinsScreen receives plain strings, a flag and two ints rather than the state
            // object.
            String coin1000Price = ((CoinSubscriptionUiState) state.getValue()).coin1000Price;
            String coin1500Price = ((CoinSubscriptionUiState) state.getValue()).coin1500Price;
            String coin2000Price = ((CoinSubscriptionUiState) state.getValue()).coin2000Price;
            boolean isLoading = ((CoinSubscriptionUiState) state.getValue()).isLoading;
            int remainHours = ((CoinSubscriptionUiState) state.getValue()).remainHours;
            int giftCoin = ((CoinSubscriptionUiState) state.getValue()).giftCoin;
            CoinsUi.CoinsScreen(onAction, onNavigate, onClick, coin1000Price, coin1500Price, coin2000Price, isLoading, remainHours, giftCoin, composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
