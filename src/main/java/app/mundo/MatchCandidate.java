/*
 * Immutable value naming a MundoBean together with its section and item positions. equals compares
 * all three fields, and hashCode combines them with multiplier 31.
 */
package app.mundo;

import java.util.Objects;

import com.ai.avatar.face.portrait.app.model.MundoBean;

import builders.BuilderUtils;

public final class MatchCandidate {

    public final int sectionPosition;
    public final int itemPosition;
    public final MundoBean item;

    public MatchCandidate(int sectionPosition, int itemPosition, MundoBean item) {
        this.sectionPosition = sectionPosition;
        this.itemPosition = itemPosition;
        this.item = item;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchCandidate)) {
            return false;
        }
        MatchCandidate matchCandidate = (MatchCandidate) obj;
        if (this.sectionPosition != matchCandidate.sectionPosition) {
            return false;
        }
        if (this.itemPosition != matchCandidate.itemPosition) {
            return false;
        }
        if (!Objects.equals(this.item, matchCandidate.item)) {
            return false;
        }
        return true;
    }

    /**
     * item.hashCode() is called directly, so hashing requires a non-null item. For sectionPosition
     * 1 and itemPosition 2, the position part is (2 + 31) * 31 = 1023, and the item hash is added
     * to that.
     */
    public int hashCode() {
        return this.item.hashCode() + ((this.itemPosition + (this.sectionPosition * 31)) * 31);
    }

    public String toString() {
        return BuilderUtils.beginWithTwoInts(this.sectionPosition, "MatchCandidate(sectionPosition=", this.itemPosition, ", itemPosition=", ", item=").append(this.item)
                .append(")").toString();
    }
}
