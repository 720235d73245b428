package app.coins.ui;

import android.content.Context;

import app.ui.adapter.ClickActionInvoker;
import app.ui.callback.StateCallbackAdapter;
import app.viewmodel.CoinShopViewModel;
import app.viewmodel.CoinSubscriptionUiState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import t0.b2_2;
import t0.j0_2;

/**
 * Body for each screen. Ordinal 0 draws the wallet, 1 draws the order history, and any other
 * ordinal throws.
 */
public final class AnimatedScreenContent implements un.o07t {
    public final un.o01z onAction;
    public final j0_2 $currentScreen$delegate;
    public final Context $context;
    public final CoinShopViewModel $viewModel;
    public final j0_2 uiState;

    public AnimatedScreenContent(un.o01z onAction, j0_2 currentScreen, Context context, CoinShopViewModel viewModel, j0_2 uiState) {
        this.onAction = onAction;
        this.$currentScreen$delegate = currentScreen;
        this.$context = context;
        this.$viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object p066(Object o, Object o1, Object o2, Object o3) {
        z.c scope = (z.c) o;
        CoinsScreenType screen = (CoinsScreenType) o1;
        t0.f_2 composer = (t0.f_2) o2;
        ((Integer) o3).getClass();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(screen, "screen");
        int ordinal = screen.ordinal();
        j0_2 currentScreen = this.$currentScreen$delegate;
        t0.o05v empty = t0.b_2.p011;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Each branch pairs Q with e(false). This one closes before throwing, so keep that
                // order.
                composer.Q(-1235413454);
                composer.e(false);
                throw new NoWhenBranchMatchedException();
            }
            composer.Q(358057819);
            // The callback stays cached in the composer. It is rebuilt only when currentScreen
            // changes or the slot holds the empty sentinel.
            boolean changed = composer.p055(currentScreen);
            Object navigateCallback = composer.F();
            if (changed || navigateCallback == empty) {
                // History uses mode 2 and the wallet uses mode 3. Swapping them changes what each
                // screen's callback does.
                navigateCallback = new StateCallbackAdapter(currentScreen, 2);
                composer.a0(navigateCallback);
            }
            OrderHistoryKt.OrderHistoryRoute((un.o01z) navigateCallback, null, composer, 0);
            composer.e(false);
        } else {
            composer.Q(356932705);
            boolean changed = composer.p055(currentScreen);
            Object navigateCallback = composer.F();
            if (changed || navigateCallback == empty) {
                navigateCallback = new StateCallbackAdapter(currentScreen, 3);
                composer.a0(navigateCallback);
            }
            un.o01z onNavigate = (un.o01z) navigateCallback;
            Context context = this.$context;
            boolean contextChanged = composer.p077(context);
            CoinShopViewModel viewModel = this.$viewModel;
            // Non-short-circuit | makes p077 run for both inputs every time. With || it would be
            // skipped for the view model whenever the context had changed.
            boolean inputsChanged = contextChanged | composer.p077(viewModel);
            Object clickAction = composer.F();
            if (inputsChanged || clickAction == empty) {
                clickAction = new ClickActionInvoker(15, context, viewModel);
                composer.a0(clickAction);
            }
            un.o03x onClick = (un.o03x) clickAction;
            b2_2 state = this.uiState;
            // Each field calls getValue() again instead of sharing one snapshot.
            String coin1000Price = ((CoinSubscriptionUiState) state.getValue()).coin1000Price;
            String coin1500Price = ((CoinSubscriptionUiState) state.getValue()).coin1500Price;
            String coin2000Price = ((CoinSubscriptionUiState) state.getValue()).coin2000Price;
            boolean isLoading = ((CoinSubscriptionUiState) state.getValue()).isLoading;
            int remainHours = ((CoinSubscriptionUiState) state.getValue()).remainHours;
            int giftCoin = ((CoinSubscriptionUiState) state.getValue()).giftCoin;
            CoinsUi.WalletScreen(onAction, onNavigate, onClick, coin1000Price, coin1500Price, coin2000Price, isLoading, remainHours, giftCoin, composer, 0, 0);
            composer.e(false);
        }
        return Unit.INSTANCE;
    }
}
