package install;

import installtracking.InstallTracker;

/**
 * Hands an install outcome to the tracker.
 */
public final class InstallReporter {
    private InstallReporter() {
    }

    public static void report(InstallTracker tracker, String event, String detail) {
        tracker.report(event, detail);
    }
}
