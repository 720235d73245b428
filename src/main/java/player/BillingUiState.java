package player;

/**
 * Whether the paid feature behind the player is shown as unlocked.
 */
public final class BillingUiState {
    public final boolean unlocked;

    public BillingUiState(boolean unlocked) {
        this.unlocked = unlocked;
    }
}
