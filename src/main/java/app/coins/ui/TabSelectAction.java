/*
 * Handles a click on one of three tabs: kind 0, kind 1 and any other kind stand for indexes 0, 1
 * and 2. It compares the index that CoinsUi.toRemainCount reads from the shared state with its own
 * index, then either passes that index to onSelect or writes it into the state.
 */
package app.coins.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class TabSelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final MutableState selectedState;

    public TabSelectAction(Function1 onSelect, MutableState state, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.selectedState = state;
    }

    // Selects the tab, or reports a repeated selection of the current one
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState firstTabState = this.selectedState;
                // For tab 0, when the state already yields 0, onSelect receives 0 and the state is
                // left unchanged. When it yields 1, the state is set to 0 and onSelect isn't
                // called.
                if (CoinsUi.toRemainCount(firstTabState) == 0) {
                    this.onSelect.invoke(0);
                    break;
                } else {
                    firstTabState.setValue(0);
                    break;
                }
            case 1:
                MutableState secondTabState = this.selectedState;
                if (CoinsUi.toRemainCount(secondTabState) == 1) {
                    this.onSelect.invoke(1);
                    break;
                } else {
                    secondTabState.setValue(1);
                    break;
                }
            // Any kind other than 0 or 1 acts as the index-2 tab.
            default:
                MutableState thirdTabState = this.selectedState;
                if (CoinsUi.toRemainCount(thirdTabState) == 2) {
                    this.onSelect.invoke(2);
                    break;
                } else {
                    thirdTabState.setValue(2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
