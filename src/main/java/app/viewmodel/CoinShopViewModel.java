/*
 * The coin shop screen's state lives in a single MutableStateFlow of CoinSubscriptionUiState,
 * exposed read-only as uiState, alongside two rendezvous channels for one-off events and purchase
 * effects. The constructor fills in the subscription flag and free-hour countdown, launches a
 * coroutine on the view model scope, and builds the EventEntry observer. updateCoinProducts later
 * adds formatted prices from BillingManager. Each update reads the current value, builds a copy
 * and writes it back, so later updates keep fields set by earlier ones.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.billing.BillingManager;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ConfigManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CoinShopViewModel extends ViewModel {

    /**
     * The first state has every flag off and no prices, plus the int that ConfigManager returns
     * for the "gift_info" key with 1500.
     */
    public final MutableStateFlow<CoinSubscriptionUiState> state = StateFlowKt.MutableStateFlow(new CoinSubscriptionUiState(false, false, null, null, null, null, false, 0, ConfigManager.getInstance().getInt(1500, "gift_info")));

    /**
     * Read-only view of the state for the UI.
     */
    public final StateFlow uiState = FlowKt.asStateFlow(this.state);

    /**
     * Capacity 0 with SUSPEND makes a rendezvous channel, so a send waits until a collector takes
     * the event and nothing piles up unseen.
     */
    public final Channel<CoinShopEvent> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    /**
     * receiveAsFlow hands each event to only one collector, even if several are collecting.
     */
    public final Flow eventFlow = FlowKt.receiveAsFlow(this.eventChannel);

    /**
     * The purchase flow's effects for the screen: a toast, the retry dialog, or back to idle.
     */
    public final Channel<PurchaseHolder> effectChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public String currentTab = "CoinTab";

    public String pendingSku = "";

    public final EventEntry observer;

    /**
     * refreshFreeHours runs first, so the state already has free hours and the subscription flag
     * before the coroutine starts and before observer is assigned.
     */
    public CoinShopViewModel() {
        refreshFreeHours();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdConfigLoadCoroutine(2, null, 0));
        observer = new EventEntry(0, this);
    }

    public final void updateCoinProducts() {
        // formatPrice may return null for a product. The copy below then keeps the price already
        // in state, so a failed lookup never blanks a shown price.
        String str = BillingManager.formatPrice("apg.1000coins.buy", 1.0f);
        String str2 = BillingManager.formatPrice("apg.1500coins.buy", 1.0f);
        String str3 = BillingManager.formatPrice("apg.2000coins.buy", 1.0f);
        MutableStateFlow<CoinSubscriptionUiState> stateFlow = this.state;
        CoinSubscriptionUiState uiState = (CoinSubscriptionUiState) stateFlow.getValue();
        CoinSubscriptionUiState newState = CoinSubscriptionUiState.copy(uiState, false, str == null ? uiState.coin1000Price : str, str2 == null ? uiState.coin1500Price : str2, str3 == null ? uiState.coin2000Price : str3, null, false, 0, 0, 483);
        stateFlow.getClass();
        stateFlow.setValue(newState);
    }

    public final void refreshFreeHours() {
        boolean isSubscribed = CommonUtils.isSubscribed();
        // Seconds since the epoch, compared directly against the user's created value.
        long nowSeconds = System.currentTimeMillis() / 1000;
        UserInfoBean userInfo = ConfigManager.getUserInfo();
        // Hours left of the 167-hour period since the account was created, floored at zero
        long remainingHours = 167 - (nowSeconds - (userInfo != null ? userInfo.getCreated() : 0L)) / 3600;
        // For example, an account created 10 hours ago gives 167 - 10 = 157, and one created 200
        // hours ago gives -33, which becomes 0. Whole hours come from integer division, so 3599
        // seconds count as 0. With no user info, created counts as 0, and the result falls to 0.
        int freeHours = remainingHours < 0 ? 0 : (int) remainingHours;
        MutableStateFlow<CoinSubscriptionUiState> stateFlow = this.state;
        // gift_info is read again on every refresh, so a changed config value shows up the next
        // time this runs.
        CoinSubscriptionUiState newState = CoinSubscriptionUiState.copy((CoinSubscriptionUiState) stateFlow.getValue(), false, null, null, null, null, isSubscribed, freeHours, ConfigManager.getInstance().getInt(1500, "gift_info"), 63);
        stateFlow.getClass();
        stateFlow.setValue(newState);
    }
}
