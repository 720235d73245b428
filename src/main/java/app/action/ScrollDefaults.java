/*
 * Holds scrollSpeed, a single float constant set to 30.
 */
package app.action;

public abstract class ScrollDefaults {
    public static final float scrollSpeed = 30;
}
