/*
 * Exposes one shared Defaults object through a static field; the class holds no state.
 */
package app.metrics;

public final class Defaults {

    public static final Defaults instance = new Defaults();
}
