/*
 * Describes one face-sculpt choice: a name resource, a cover resource and a faceSculpt string.
 * equals and hashCode both use all three fields, so equal styles hash the same and work as set
 * members or map keys.
 */
package app.retouch;

public final class RetouchFaceSculptStyle {

    public final int nameResId;
    public final int coverResId;
    public final String faceSculpt;

    public RetouchFaceSculptStyle(int nameResId, int coverResId, String faceSculpt) {
        this.nameResId = nameResId;
        this.coverResId = coverResId;
        this.faceSculpt = faceSculpt;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("RetouchFaceSculptStyle(nameResId=")).append(this.nameResId);
        builder.append(", coverResId=");
        builder.append(this.coverResId);
        builder.append(", faceSculpt=");
        builder.append(this.faceSculpt);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RetouchFaceSculptStyle) {
                RetouchFaceSculptStyle other = (RetouchFaceSculptStyle) obj;
                if (this.nameResId == other.nameResId
                        && this.coverResId == other.coverResId
                        && this.faceSculpt.equals(other.faceSculpt))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: nameResId 1 and coverResId 2 give (1*31+2)*31 = 1023. With faceSculpt "a" (hash
        // 97), the result is 1120.
        int result = (this.nameResId * 31 + this.coverResId) * 31;
        return this.faceSculpt.hashCode() + result;
    }
}
