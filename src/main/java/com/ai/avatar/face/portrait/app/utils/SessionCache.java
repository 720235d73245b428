/*
 * Holds three raw-typed static collections shared by every caller in the process: two
 * insertion-ordered LinkedHashMaps and one ArrayList.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class SessionCache {

    public static final LinkedHashMap entriesByKey = new LinkedHashMap();
    public static final LinkedHashMap secondaryEntries = new LinkedHashMap();
    public static final ArrayList orderedKeys = new ArrayList();
}
