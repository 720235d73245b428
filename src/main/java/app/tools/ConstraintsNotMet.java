/*
 * A ConstraintsState carrying an int reason, with value equality: two instances are equal exactly
 * when their reasons are equal.
 */
package app.tools;

import app.util3.CommonUtils;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        // The reason itself is the hash, so equal instances hash alike.
        return this.reason;
    }

    @Override
    public final String toString() {
        return CommonUtils.appendAndGet(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
