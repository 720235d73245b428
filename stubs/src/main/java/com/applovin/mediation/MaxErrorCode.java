// Stand-in for AppLovin MAX (applovin-sdk, not served): the error codes.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }

    /** The error every load of the stand-in ends in. */
    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }

            @Override
            public MaxAdWaterfallInfo getWaterfall() {
                return null;
            }
        };
    }
}
