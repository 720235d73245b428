package app.retouch;

/**
 * The tools of the retouch tools panel; the panel's order and its per-tool prices follow the
 * ordinal (0 enhancer, 1 object removal).
 */
public enum RetouchToolType {
    ENHANCER,
    REMOVAL
}
