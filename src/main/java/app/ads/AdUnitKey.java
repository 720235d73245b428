/*
 * Value object that identifies an ad unit by name, format, mediation and two network-specific unit
 * ids. Equality, hashing and the string form cover all five fields, so it can serve as a map key.
 */
package app.ads;

import ads.model.AdFormat2;
import app.mediation.AdNetwork;
import app.format.FormatNames;
import kotlin.jvm.internal.Intrinsics;

public final class AdUnitKey {

    public final String name;

    public final AdFormat2 format;

    public final AdNetwork mediation;

    public final String maxAdUnitId;

    public final String admobAdUnitId;

    public AdUnitKey(String name, AdFormat2 format, AdNetwork mediation, String maxAdUnitId, String admobAdUnitId) {
        this.name = name;
        this.format = format;
        this.mediation = mediation;
        this.maxAdUnitId = maxAdUnitId;
        this.admobAdUnitId = admobAdUnitId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier. The three nullable fields add 0 when
        // null, but name and format are dereferenced directly and must not be null.
        return (((((((name.hashCode() * 31) + format.hashCode()) * 31) + (mediation == null ? 0 : mediation.hashCode())) * 31) + (maxAdUnitId == null ? 0 : maxAdUnitId.hashCode())) * 31) + (admobAdUnitId != null ? admobAdUnitId.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnitKey)) {
            return false;
        }
        AdUnitKey adUnitKey = (AdUnitKey) obj;
        if (!Intrinsics.areEqual(name, adUnitKey.name)) {
            return false;
        }
        // Format and mediation are compared by reference. The string fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (format != adUnitKey.format) {
            return false;
        }
        if (mediation != adUnitKey.mediation) {
            return false;
        }
        if (!Intrinsics.areEqual(maxAdUnitId, adUnitKey.maxAdUnitId)) {
            return false;
        }
        return Intrinsics.areEqual(admobAdUnitId, adUnitKey.admobAdUnitId);
    }

    @Override
    public final String toString() {
        // Produces text in the form AdUnit(name=..., format=..., ...); FormatNames.appendTail
        // receives admobAdUnitId and the closing parenthesis.
        return FormatNames.appendTail(new StringBuilder("AdUnit(name=").append(this.name).append(", format=").append(this.format).append(", mediation=").append(this.mediation).append(", maxAdUnitId=").append(this.maxAdUnitId).append(", admobAdUnitId="), this.admobAdUnitId, ")");
    }
}
