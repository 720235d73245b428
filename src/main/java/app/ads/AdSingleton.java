/*
 * Lazily creates one shared AdSingleton using double-checked locking. The volatile field makes the
 * new instance visible to other threads once it is assigned.
 */
package app.ads;

public final class AdSingleton {

    public static volatile AdSingleton instance;

    public static AdSingleton getInstance() {
        if (instance == null) {
            synchronized (AdSingleton.class) {
                if (instance == null) {
                    instance = new AdSingleton();
                }
            }
        }
        return instance;
    }
}
