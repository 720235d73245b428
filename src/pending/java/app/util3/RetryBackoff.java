package app.util3;

import clock.WallClock;

import utils.ClockUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Tracks consecutive failed requests and calculates the backoff time
 * before the next request is allowed.
 *
 * This class does NOT perform any network request.
 * It only stores retry state and determines whether the app should wait.
 */
public final class RetryBackoff {

    public static final long DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final ClockUtils config;

    public int failureCount;
    public long nextRetryTime;

    /**
     * The shared WallClock and ClockUtils are created on first construction; later instances reuse
     * them.
     */
    public RetryBackoff() {
        if (WallClock.instance == null) {
            // reading the pattern loads ClockUtils before the clock is created
            Pattern pattern = ClockUtils.pattern;
            WallClock.instance = new WallClock(18);
        }
        WallClock clock = WallClock.instance;
        if (ClockUtils.instance == null) {
            ClockUtils.instance = new ClockUtils(clock);
        }
        this.config = ClockUtils.instance;
    }

    /**
     * Called when a request finishes.
     * For 2xx, 401 and 404 the retry state is cleared.
     * Otherwise the failure is counted and the next allowed time is calculated.
     */
    public final synchronized void onStatusCode(int statusCode) {
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            resetFailures();
            return;
        }

        // Incremented before the delay is computed, so the first failure already uses 2^1.
        failureCount++;
        long delay = computeBackoffDelay(statusCode);
        nextRetryTime = System.currentTimeMillis() + delay;
    }

    /**
     * Returns true if enough time has passed to retry the request.
     */
    public final synchronized boolean isRequestAllowed() {
        // A zero count allows requests whatever nextRetryTime holds, so resetFailures does not
        // need to clear it.
        return failureCount == 0 || System.currentTimeMillis() > nextRetryTime;
    }

    /**
     * Clears the failure count.
     */
    public final synchronized void resetFailures() {
        failureCount = 0;
    }

    /**
     * Exponential backoff with random jitter for 429 and 5xx responses,
     * a fixed long delay for any other status.
     */
    public final synchronized long computeBackoffDelay(int statusCode) {
        boolean shouldRetry = statusCode == 429
                || (statusCode >= 500
                && statusCode < 600);

        if (!shouldRetry) {
            // 24 hours, above MAX_BACKOFF_MILLIS; the cap applies only on the 429/5xx path.
            return DEFAULT_BACKOFF_MILLIS;
        }

        // With failureCount 3 this gives 8 ms plus 0 to 999 ms of jitter. The 30-minute cap is
        // reached only from 2^21 upward.
        return (long) Math.min(
                Math.pow(2.0, failureCount) +
                        (long) (Math.random() *
                                1000.0),
                MAX_BACKOFF_MILLIS
        );
    }
}
