/*
 * Shares one TaggedWrapper whose target the ad classes cast to Handler to post their reports.
 */
package app.ads;

import app.internal.TaggedWrapper;

public abstract class AdThreads {

    public static final TaggedWrapper mainThreadHandler = new TaggedWrapper(11);
}
