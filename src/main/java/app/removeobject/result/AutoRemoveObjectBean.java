/*
 * Holds one detected object for automatic removal: its crop, colour image, bounds, type label and
 * mask URL, plus mutable id, selection and processing flags. Equality depends on the id alone,
 * while the hash code and string form also cover the bitmaps, rect and strings.
 */
package app.removeobject.result;

import android.graphics.Bitmap;
import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class AutoRemoveObjectBean {
    public boolean isProcessing;
    public boolean isSelected;
    public long id;
    public final Bitmap croppedBitmap;
    /**
     * Not taken from the constructor: it starts null on every construction and, being non-final,
     * can be assigned afterwards.
     */
    public Bitmap maskBitmap;
    public final Bitmap colorBitmap;
    public final Rect rect;
    public final String objectType;
    public final String maskUrl;

    public AutoRemoveObjectBean() {
        // Empty bean with id 0, no bitmaps or bounds, and empty strings so the non-null checks on
        // the two string parameters pass.
        this(0L, null, null, null, "", "");
    }

    public AutoRemoveObjectBean(long j, Bitmap bitmap, Bitmap bitmap2, Rect rect, String objectType, String maskUrl) {
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(maskUrl, "maskUrl");
        this.id = j;
        this.croppedBitmap = bitmap;
        this.maskBitmap = null;
        this.colorBitmap = bitmap2;
        this.rect = rect;
        this.objectType = objectType;
        this.maskUrl = maskUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Anything that is not a bean, including null, becomes null here, so the id comparison
        // below runs only against another bean.
        if (!(other instanceof AutoRemoveObjectBean)) {
            other = null;
        }
        AutoRemoveObjectBean autoRemoveObjectBean = (AutoRemoveObjectBean) other;
        // Two beans with the same id are equal even when their bitmaps, rect or strings differ.
        return autoRemoveObjectBean != null && this.id == autoRemoveObjectBean.id;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        Bitmap bitmap = this.croppedBitmap;
        // Each nullable field adds 0 when null, and the running value is multiplied by 31 before
        // the next field is added.
        int iHashCode = ((Long.hashCode(j) * 31) + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Bitmap bitmap2 = this.maskBitmap;
        int iHashCode2 = (iHashCode + (bitmap2 == null ? 0 : bitmap2.hashCode())) * 31;
        Bitmap bitmap3 = this.colorBitmap;
        int iHashCode3 = (iHashCode2 + (bitmap3 == null ? 0 : bitmap3.hashCode())) * 31;
        Rect rect = this.rect;
        // The rect term and the object type go through a shared combining helper, and the mask URL
        // hash is added last with no further multiply.
        return this.maskUrl.hashCode() + hashing.HashCodes.combine((iHashCode3 + (rect != null ? rect.hashCode() : 0)) * 31, 31, this.objectType);
    }

    @Override
    public final String toString() {
        long j = this.id;
        Bitmap bitmap = this.croppedBitmap;
        Bitmap bitmap2 = this.maskBitmap;
        Bitmap bitmap3 = this.colorBitmap;
        Rect rect = this.rect;
        String str = this.objectType;
        StringBuilder sb = new StringBuilder("AutoRemoveObjectBean(id=");
        sb.append(j);
        sb.append(", croppedBitmap=");
        sb.append(bitmap);
        sb.append(", maskBitmap=");
        sb.append(bitmap2);
        sb.append(", colorBitmap=");
        sb.append(bitmap3);
        sb.append(", rect=");
        sb.append(rect);
        sb.append(", objectType=");
        sb.append(str);
        return sb.append(", maskUrl=").append(this.maskUrl).append(")").toString();
    }
}
