/*
 * Immutable key with the same six fields as ActivityIdentity, but built from explicit ids and
 * flags instead of a bit mask. equals and hashCode cover all six fields. Because equals checks
 * instanceof ResultIdentity, a ResultIdentity never equals an ActivityIdentity holding identical
 * values.
 */
package app.mundo;

import java.util.Objects;

import builders.BuilderUtils;
import support.UtilityFunctions;
import text.TextBuilders;

public final class ResultIdentity {
    public final int toolType;
    public final String cateId;
    public final String styleId;
    public final String tempId;
    public final boolean selectConcreteItem;
    public final boolean allowToolOnlyMatch;

    public ResultIdentity(int toolType, String cateId, String styleId, String tempId, boolean selectConcreteItem, boolean allowToolOnlyMatch) {
        this.toolType = toolType;
        this.cateId = cateId;
        this.styleId = styleId;
        this.tempId = tempId;
        this.selectConcreteItem = selectConcreteItem;
        this.allowToolOnlyMatch = allowToolOnlyMatch;
    }

    /**
     * Ids are compared with Objects.equals, so null ids are allowed and two nulls match. An empty
     * string and null are different values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultIdentity)) {
            return false;
        }
        ResultIdentity other = (ResultIdentity) obj;
        if (this.toolType != other.toolType) {
            return false;
        }
        if (!Objects.equals(this.cateId, other.cateId)) {
            return false;
        }
        if (!Objects.equals(this.styleId, other.styleId)) {
            return false;
        }
        if (!Objects.equals(this.tempId, other.tempId)) {
            return false;
        }
        if (this.selectConcreteItem != other.selectConcreteItem) {
            return false;
        }
        return this.allowToolOnlyMatch == other.allowToolOnlyMatch;
    }

    /**
     * The hashWith chain over the ids is seeded with toolType times 31. The selectConcreteItem
     * term (1231 true, 1237 false) is added before the final multiply by 31, and the
     * allowToolOnlyMatch term is added after it.
     */
    @Override
    public int hashCode() {
        return (UtilityFunctions.hashWith(UtilityFunctions.hashWith(UtilityFunctions.hashWith(this.toolType * 31, 31, this.cateId), 31, this.styleId), 31, this.tempId) + (this.selectConcreteItem ? 1231 : 1237))
                * 31 + (this.allowToolOnlyMatch ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder builder = TextBuilders.begin("ResultIdentity(toolType=", this.toolType, ", cateId=", this.cateId, ", styleId=");
        BuilderUtils.appendPair(builder, this.styleId, ", tempId=", this.tempId, ", selectConcreteItem=");
        return builder.append(this.selectConcreteItem).append(", allowToolOnlyMatch=").append(this.allowToolOnlyMatch).append(")").toString();
    }
}
