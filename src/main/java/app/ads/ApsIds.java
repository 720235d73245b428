/*
 * Holds one set of ad unit ids for an app as an immutable value, with field-by-field equality,
 * hashing and a readable text form. equals, hashCode and toString each cover all six fields in the
 * same order. Two instances built from the same arguments therefore compare equal and hash alike.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class ApsIds {
    public final String appId;
    public final String bannerId;
    public final String recId;
    public final String interId;
    public final int interType;
    public final String rewardedId;

    public ApsIds(String appId, String bannerId, String recId, String interId, int interType, String rewardedId) {
        this.appId = appId;
        this.bannerId = bannerId;
        this.recId = recId;
        this.interId = interId;
        this.interType = interType;
        this.rewardedId = rewardedId;
    }

    @Override
    public final boolean equals(Object o0) {
        if (this == o0) {
            return true;
        }
        if (!(o0 instanceof ApsIds)) {
            return false;
        }

        final ApsIds other = (ApsIds) o0;
        // Intrinsics.areEqual treats two nulls as equal, so ids that are null on both sides match.
        if (!Intrinsics.areEqual(appId, other.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerId, other.bannerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(recId, other.recId)) {
            return false;
        }
        if (!Intrinsics.areEqual(interId, other.interId)) {
            return false;
        }
        // interType is a primitive and is compared directly.
        if (interType != other.interType) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardedId, other.rewardedId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // appId is hashed directly, while the other ids map null to 0. Each field is folded in
        // with multiplier 31, e.g. appId hash h followed by a null bannerId gives 31*h.
        int result = appId.hashCode();
        result = 31 * result + (bannerId == null ? 0 : bannerId.hashCode());
        result = 31 * result + (recId == null ? 0 : recId.hashCode());
        result = 31 * result + (interId == null ? 0 : interId.hashCode());
        result = 31 * result + interType;
        result = 31 * result + (rewardedId == null ? 0 : rewardedId.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        // The recId value is labelled "mRecId" in the output text.
        StringBuilder builder = app.format.FormatNames.startBuilder("ApsIds(appId=", appId, ", bannerId=", bannerId, ", mRecId=");
        app.format.FormatNames.appendFields(builder, recId, ", interId=", interId, ", interType=");
        builder.append(interType).append(", rewardedId=").append(rewardedId).append(")");

        return builder.toString();
    }
}
