/*
 * Passes an error code and message tied to a request straight to the Amazon AdError constructor.
 */
package ads3;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdRequest;

public final class DtbAdError extends AdError {
    public DtbAdError(AdError.ErrorCode errorCode, String str, DTBAdRequest dTBAdRequest) {
        super(errorCode, str, dTBAdRequest);
    }
}
