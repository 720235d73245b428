/*
 * Immutable tab entry pairing a display title with an int targetPosition, compared and hashed by
 * both fields.
 */
package app.mundo;

import java.util.Objects;

public final class TitleTabBarItem {

    public final String title;
    public final int targetPosition;

    public TitleTabBarItem(String title, int targetPosition) {
        this.title = title;
        this.targetPosition = targetPosition;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleTabBarItem)) {
            return false;
        }
        TitleTabBarItem titleTabBarItem = (TitleTabBarItem) obj;
        if (!Objects.equals(this.title, titleTabBarItem.title)) {
            return false;
        }
        if (this.targetPosition != titleTabBarItem.targetPosition) {
            return false;
        }
        return true;
    }

    /**
     * title.hashCode() is called without a null check, so any tab that gets hashed needs a
     * non-null title.
     */
    public int hashCode() {
        return (this.title.hashCode() * 31) + this.targetPosition;
    }

    public String toString() {
        return "TitleTabBarItem(title=" + this.title + ", targetPosition=" + this.targetPosition + ")";
    }
}
