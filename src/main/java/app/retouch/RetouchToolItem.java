/*
 * Value holder for one retouch tool entry: its type plus its title and cover resource ids,
 * compared field by field.
 */
package app.retouch;


public final class RetouchToolItem {
    public final RetouchToolType type;
    public final int titleResId;
    public final int coverResId;

    public RetouchToolItem(RetouchToolType type, int titleResId, int coverResId) {
        this.type = type;
        this.titleResId = titleResId;
        this.coverResId = coverResId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetouchToolItem)) {
            return false;
        }
        RetouchToolItem retouchToolItem = (RetouchToolItem) o;
        // type is compared by reference, so two items match only when they share the same
        // RetouchToolType instance.
        if (type == retouchToolItem.type && titleResId == retouchToolItem.titleResId && coverResId == retouchToolItem.coverResId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // type must be non-null here, since the constructor does not check it and hashCode calls
        // it directly.
        return ((((type.hashCode() * 31) + titleResId) * 31) + coverResId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("RetouchToolItem(type=").append(type).append(", titleResId=").append(titleResId).append(", coverResId=").append(coverResId).append(")").toString();
    }
}
