package transport;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

/**
 * The log upload back end: the read timeout of its connections and the JSON encoder of its
 * batches.
 */
public final class TransportBackend {
    public final int readTimeout;
    public final DataEncoder encoderHolder = BatchedLogRequest.createDataEncoder();

    public TransportBackend(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
