/*
 * PurchaseHolder value carrying a toast message; two are equal when their messages are equal.
 */
package app.viewmodel;

import com.applovin.impl.x8_2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowToastEffect extends PurchaseHolder {
    public final String message;

    public ShowToastEffect(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToastEffect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ShowToastEffect) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences message, so hashing expects a non-null message even though equals tolerates
        // null.
        return this.message.hashCode();
    }

    public final String toString() {
        // x8_2.f is given the prefix, the message and the closing bracket to build the text form.
        return x8_2.f("ShowToast(message=", this.message, ")");
    }
}
