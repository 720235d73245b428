/*
 * Immutable refresh result pairing a hasUpdate flag with a list of sections, compared by both
 * fields.
 */
package app.mundo;

import java.util.List;
import java.util.Objects;

/**
 * 内容刷新 payload
 */
public final class TryMoreRefreshPayload {

    public final boolean hasUpdate;

    public final List sections;

    public TryMoreRefreshPayload(boolean hasUpdate, List sections) {
        this.hasUpdate = hasUpdate;
        this.sections = sections;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TryMoreRefreshPayload)) {
            return false;
        }
        TryMoreRefreshPayload tryMoreRefreshPayload = (TryMoreRefreshPayload) obj;
        if (this.hasUpdate != tryMoreRefreshPayload.hasUpdate) {
            return false;
        }
        if (!Objects.equals(this.sections, tryMoreRefreshPayload.sections)) {
            return false;
        }
        return true;
    }

    /**
     * sections must be non-null for hashing. The flag contributes 1231 or 1237, the Boolean hash
     * values, times 31. With hasUpdate false and an empty list, the result is 1237 * 31 + 1 =
     * 38348.
     */
    public int hashCode() {
        return this.sections.hashCode() + ((this.hasUpdate ? 1231 : 1237) * 31);
    }

    public String toString() {
        return "TryMoreRefreshPayload(hasUpdate=" + this.hasUpdate + ", sections=" + this.sections + ")";
    }
}
