/*
 * Value object tying a main request id to the current edit state, compared and hashed on both
 * fields.
 */
package app.retouch;

import kotlin.jvm.internal.Intrinsics;

public final class RetouchRootState {
    public final RetouchEditState editState;
    public final String mainRequestId;

    public RetouchRootState(String str, RetouchEditState retouchEditState) {
        // Both arguments are null-checked, so hashCode and toString can dereference the fields
        // without guards. The id comes first in the parameter list and the edit state second.
        Intrinsics.checkNotNullParameter(str, "mainRequestId");
        Intrinsics.checkNotNullParameter(retouchEditState, "editState");
        this.mainRequestId = str;
        this.editState = retouchEditState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetouchRootState retouchRootState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainRequestId, retouchRootState.mainRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editState, retouchRootState.editState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: an id hash of 3 and an edit-state hash of 10 give 3*31 + 10 = 103.
        return this.editState.hashCode() + (this.mainRequestId.hashCode() * 31);
    }

    public final String toString() {
        return "RetouchRootState(mainRequestId=" + this.mainRequestId + ", editState=" + this.editState + ")";
    }
}
