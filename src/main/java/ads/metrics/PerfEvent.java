/*
 * Base for timed perf events serialized to JSON: a result code mapped to a success flag plus
 * optional start and end times. Subclasses may override getResultCode so toJson reports their own
 * result instead of the constructor-fixed field.
 */
package ads.metrics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PerfEvent {
    public long endTime;
    public final int resultCode;
    public long startTime;

    public int getResultCode() {
        return this.resultCode;
    }

    // Bit 1 of defaults drops the given result, bit 2 the given start time.
    public PerfEvent(int result, long startTime, int defaults) {
        int resultValue;
        long startValue;
        // endTime always starts at 0, meaning unset, until a caller assigns it.
        long endValue = 0;
        if ((defaults & 1) != 0) {
            resultValue = 0;
        } else {
            resultValue = result;
        }
        if ((defaults & 2) != 0) {
            startValue = 0;
        } else {
            startValue = startTime;
        }
        this.resultCode = resultValue;
        this.startTime = startValue;
        this.endTime = endValue;
    }

    /**
     * Zero means unset throughout: result 0 omits "r", 1 writes r=true, any other code writes
     * r=false; "st" and "et" appear only when non-zero. Example: code 3 with start 100 gives
     * {"r":false,"st":100}.
     */
    public JSONObject toJson() throws JSONException {
        long unset = 0;
        JSONObject json = new JSONObject();
        int resultCode = getResultCode();
        boolean success = true;
        if (resultCode != 0) {
            if (resultCode != 1) {
                success = false;
            }
            json.put("r", success);
        }
        long time = this.startTime;
        if (time != unset) {
            json.put("st", time);
        }
        time = this.endTime;
        if (time != unset) {
            json.put("et", time);
        }
        return json;
    }
}
