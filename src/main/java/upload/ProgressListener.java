package upload;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

/**
 * One log upload: where it goes, the batch it sends and the API key it sends it with (may be null).
 */
public final class ProgressListener {
    public final URL url;
    public final BatchedLogRequest request;
    public final String apiKey;

    public ProgressListener(URL url, BatchedLogRequest request, String apiKey) {
        this.url = url;
        this.request = request;
        this.apiKey = apiKey;
    }
}
