package seeking;

/**
 * Converts a seek time in microseconds into the index of the sample at that time.
 */
public interface SampleIndex {
    long timeUsToSample(long timeUs);
}
