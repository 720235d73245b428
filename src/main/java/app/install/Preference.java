/*
 * Key paired with an optional Long value, compared and hashed on both fields; a null value is
 * allowed.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String str, Long l) {
        this.key = str;
        this.value = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        if (!Intrinsics.areEqual(this.key, preference.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, preference.value);
    }

    @Override
    public final int hashCode() {
        Long l;
        // hashCode calls key.hashCode() directly, so it needs a non-null key even though the
        // constructor does not check it.
        int hashCode = this.key.hashCode() * 31;
        Long l2 = this.value;
        // A null value hashes as 0L, whose hash is 0. Preference("k", null) and Preference("k",
        // 0L) therefore share a hash, while equals still tells them apart.
        if (l2 == null) {
            l = 0L;
        } else {
            l = l2;
        }
        return hashCode + l.hashCode();
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }
}
