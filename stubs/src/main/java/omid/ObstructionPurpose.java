// Stand-in for the Open Measurement SDK's friendly-obstruction purpose bundled with Amazon APS (not served): a view registered as covering the ad.
package omid;

public enum ObstructionPurpose {
    CLOSE_AD
}
