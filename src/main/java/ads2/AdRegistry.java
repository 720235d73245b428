/*
 * Holds one static, raw, mutable list shared by all code.
 */
package ads2;

import java.util.ArrayList;

public abstract class AdRegistry {
    public static final ArrayList registeredAds = new ArrayList();
}
