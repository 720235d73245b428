package i6;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Points a frame retriever or a media extractor at one kind of video source (a file descriptor, a Uri, ...). */
public interface MediaSourceInitializer {

    void setMetadataSource(MediaMetadataRetriever retriever, Object source);

    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}
