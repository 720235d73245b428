/*
 * Builds one shared t0.p instance when the class loads, from a k1_2 factory created with argument
 * 5.
 */
package app.action;

import app.animation.k1_2;

public abstract class ConfigHolder {
    public static final t0.p instance;

    static {
        k1_2 factory = new k1_2(5);
        instance = new t0.p(factory);
    }
}
