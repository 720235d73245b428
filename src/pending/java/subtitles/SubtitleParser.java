package subtitles;

/**
 * Parses subtitle data into cues. getType tells how the cues of one call relate to those of
 * earlier calls; reset clears what the parser keeps between calls.
 */
public interface SubtitleParser {

    void parse(byte[] data, int offset, int length, OutputOptions outputOptions, media.Consumer output);

    void parseAll(byte[] data, OutputOptions outputOptions, consumers.ResultConsumer consumer);

    Subtitle decodeSubtitles(int offset, int length, byte[] data);

    int getType();

    void reset();
}
