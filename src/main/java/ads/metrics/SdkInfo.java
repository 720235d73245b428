/*
 * Value holder for the SDK version string, compared and hashed by that string alone.
 */
package ads.metrics;

import kotlin.jvm.internal.Intrinsics;

public final class SdkInfo {
    public final String version;

    public int hashCode() {
        String version = this.version;
        // A null version hashes to 0 and equals only another SdkInfo with a null version.
        return version != null ? version.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdkInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, ((SdkInfo) other).version)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ApsMetricsSdkInfo(version=" + this.version + ")";
    }

    public SdkInfo(String version) {
        this.version = version;
    }
}
