/*
 * Immutable key made of a tool type, three string ids and two matching flags, with value equality
 * over all six fields. The constructor derives the ids and flags from a bit mask instead of taking
 * them directly, and toString prints every field.
 */
package app.mundo;

import java.util.Objects;

import builders.BuilderUtils;
import support.UtilityFunctions;
import text.TextBuilders;

public final class ActivityIdentity {
    public final int toolType;
    public final String cateId;
    public final String styleId;
    public final String tempId;
    public final boolean selectConcreteItem;
    public final boolean allowToolOnlyMatch;

    /**
     * i 为掩码：0x2/0x4/0x8 位置上时对应的字符串取空串；
     * 0x10 位置上时 selectConcreteItem 为 true；0x20 位未置上时 allowToolOnlyMatch 为 true。
     */
    public ActivityIdentity(int toolType, String cateId, int i, String styleId, String tempId) {
        // Bit 0x1 of the mask is never read. Example: i = 0x06 blanks cateId and styleId and keeps
        // tempId. It leaves selectConcreteItem false and, because 0x20 is clear, sets
        // allowToolOnlyMatch true.
        String category = (i & 2) != 0 ? "" : cateId;
        String style = (i & 4) != 0 ? "" : styleId;
        String template = (i & 8) != 0 ? "" : tempId;
        boolean concrete = (i & 0x10) != 0;
        // The sense is inverted here: a clear 0x20 bit enables the flag. A mask of 0 keeps all
        // three ids, with selectConcreteItem false and allowToolOnlyMatch true.
        boolean toolOnly = (i & 0x20) == 0;
        this.toolType = toolType;
        this.cateId = category;
        this.styleId = style;
        this.tempId = template;
        this.selectConcreteItem = concrete;
        this.allowToolOnlyMatch = toolOnly;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityIdentity)) {
            return false;
        }
        ActivityIdentity other = (ActivityIdentity) obj;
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
     * toolType times 31 seeds a chain of hashWith calls over the three ids. Each flag then adds
     * 1231 or 1237, the values Boolean.hashCode uses, so the hash covers the same six fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        return (UtilityFunctions.hashWith(UtilityFunctions.hashWith(UtilityFunctions.hashWith(this.toolType * 31, 31, this.cateId), 31, this.styleId), 31, this.tempId) + (this.selectConcreteItem ? 1231 : 1237))
                * 31 + (this.allowToolOnlyMatch ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder builder = TextBuilders.begin("ActivityIdentity(toolType=", this.toolType, ", cateId=", this.cateId, ", styleId=");
        BuilderUtils.appendPair(builder, this.styleId, ", tempId=", this.tempId, ", selectConcreteItem=");
        return builder.append(this.selectConcreteItem).append(", allowToolOnlyMatch=").append(this.allowToolOnlyMatch).append(")").toString();
    }
}
