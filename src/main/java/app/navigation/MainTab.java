package app.navigation;

/**
 * The tabs of the main screen.
 */
public enum MainTab {
    TAB_HOME,
    TAB_TOOLS,
    TAB_MINE
}
