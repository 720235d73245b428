/*
 * Holds process-wide custom target pairs; ApsAdRequest.loadAdWithListener copies every pair into
 * its request.
 */
package ads3;

import java.util.HashMap;

public abstract class CustomTargetRegistry {
    public static final HashMap<String, String> customTargets = new HashMap<>();

}
