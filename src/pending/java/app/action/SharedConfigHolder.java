/*
 * Builds one shared t0.p instance when the class loads, from a v0_2 factory created with argument
 * 26.
 */
package app.action;

import app.animation.v0_2;

public abstract class SharedConfigHolder {
    public static final t0.p instance;

    static {
        v0_2 factory = new v0_2(26);
        instance = new t0.p(factory);
    }
}
