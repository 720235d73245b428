package app.premium;

/**
 * Where a paywall or coin prompt was opened from.
 */
public enum HomeIconPosition {
    TOP_RIGHT_ICON,
    COIN_NOT_ENOUGH_DIALOG,
    /** Any other entry, e.g. the settings page's Pro row. */
    OTHER
}
