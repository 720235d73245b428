/*
 * Immutable pair of an int and a nullable Integer, with equality, hashing and text built from both
 * fields.
 */
package app.mundo;

import kotlin.jvm.internal.Intrinsics;

public final class FaceRequirement {
    public final Integer second;
    public final int first;

    public FaceRequirement(Integer num, int i) {
        this.first = i;
        this.second = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceRequirement)) {
            return false;
        }
        FaceRequirement faceRequirement = (FaceRequirement) obj;
        if (this.first != faceRequirement.first) {
            return false;
        }
        // areEqual treats two null values as equal, so a null second matches only another null.
        if (!Intrinsics.areEqual(this.second, faceRequirement.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Hash is first*31 plus the hash of second, or plus 0 when second is null; for example
        // first 2 and second 5 give 62 + 5 = 67.
        int i2 = this.first * 31;
        Integer num = this.second;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "FaceRequirement(first=" + this.first + ", second=" + this.second + ")";
    }
}
