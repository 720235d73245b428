/*
 * Describes the device and connection for metrics: five caller-supplied strings plus two fixed
 * values, platform "android" and app type "app". Equality, hashing and toString cover only the
 * five supplied fields, which loses nothing because the two fixed fields are identical in every
 * instance.
 */
package ads.metrics;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String platform = "android";
    public final String appType = "app";
    public final String platformCategory;
    public final String screenSize;
    public final String deviceType;
    public final String connectionType;
    public final String platformCategoryVersion;

    /**
     * Folds the five fields left to right with multiplier 31, null counting as 0; for example,
     * with only platformCategory "a" (hash 97) set and the rest null, the result is 97 * 31^4 =
     * 89,581,537.
     */
    public int hashCode() {
        String text = this.platformCategory;
        int i = 0;
        int result = text != null ? text.hashCode() : 0;
        String part = this.screenSize;
        result = ((result * 31) + (part != null ? part.hashCode() : 0)) * 31;
        part = this.deviceType;
        result = (result + (part != null ? part.hashCode() : 0)) * 31;
        part = this.connectionType;
        result = (result + (part != null ? part.hashCode() : 0)) * 31;
        part = this.platformCategoryVersion;
        if (part != null) {
            i = part.hashCode();
        }
        return result + i;
    }

    /**
     * Fields are compared in the same order as hashCode combines them, and the first mismatch
     * returns false; null equals only null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platformCategory, ((DeviceInfo) other).platformCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenSize, ((DeviceInfo) other).screenSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, ((DeviceInfo) other).deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionType, ((DeviceInfo) other).connectionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platformCategoryVersion, ((DeviceInfo) other).platformCategoryVersion)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ApsMetricsDeviceInfo(platformCategory=" + this.platformCategory + ", screenSize=" + this.screenSize + ", deviceType=" + this.deviceType + ", connectionType=" + this.connectionType + ", platformCategoryVersion=" + this.platformCategoryVersion + ")";
    }

    /**
     * No argument is validated; any of the five may be null, and null values print as "null" in
     * toString.
     */
    public DeviceInfo(String platformCategory, String screenSize, String deviceType, String connectionType, String platformCategoryVersion) {
        this.platformCategory = platformCategory;
        this.screenSize = screenSize;
        this.deviceType = deviceType;
        this.connectionType = connectionType;
        this.platformCategoryVersion = platformCategoryVersion;
    }
}
