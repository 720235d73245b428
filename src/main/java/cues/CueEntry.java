package cues;

/**
 * One subtitle sample: its start time in microseconds and its cues encoded by media3's CueEncoder.
 */
public final class CueEntry {
    public final long timeUs;
    public final byte[] data;

    public CueEntry(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
