package subtitles;

import androidx.media3.extractor.text.CuesWithTiming;

/**
 * Receives the cues of one subtitle sample as they are parsed.
 */
public interface CueSink {
    void onCues(CuesWithTiming cues);
}
