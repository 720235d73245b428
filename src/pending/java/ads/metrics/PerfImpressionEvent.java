/*
 * Perf event for a fired impression that always reports success.
 */
package ads.metrics;

import format.FormatMapper;
import app.util3.CommonUtils;

public final class PerfImpressionEvent extends PerfEvent {
   public int hashCode() {
      return FormatMapper.hashOf(1);
   }

   /**
    * All instances are equal, matching the constant hashCode.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof PerfImpressionEvent;
      }
   }

   /**
    * Fixed at 1 whatever result was passed in, so toJson always writes r=true.
    */
   public int getResultCode() {
      return 1;
   }

   public String toString() {
      return CommonUtils.joinWithChar(')', "ApsMetricsPerfImpressionFiredEvent(result=", "Success");
   }

   public PerfImpressionEvent(int result, long startTime, int defaults) {
      super(result, startTime, defaults);
   }
}
