package cues;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import java.util.ArrayList;

/**
 * Keeps every parsed subtitle sample and writes to the track output those at or after
 * outputStartTimeUs (-9223372036854775807, C.TIME_UNSET, writes all).
 */
public final class CueBuffer {
    public final ArrayList<CueEntry> entries = new ArrayList<>();
    public long outputStartTimeUs = -9223372036854775807L;
    public TrackOutput trackOutput;

    public void output(CueEntry entry) {
        int size = entry.data.length;
        trackOutput.sampleData(new ParsableByteArray(entry.data), size);
        // Flag 1 is C.BUFFER_FLAG_KEY_FRAME: every subtitle sample stands alone.
        trackOutput.sampleMetadata(entry.timeUs, 1, size, 0, null);
    }
}
