/*
 * Holds one GPUImage filter choice: its id, its name, an optional rendered bitmap and a strength
 * percent. Equality, hashing and the text form all use these five fields.
 */
package app.enhance;

import android.graphics.Bitmap;

import app.util3.CommonUtils;

import app.format.FormatNames;

import kotlin.jvm.internal.Intrinsics;

public final class EnhanceFilterItem {
    public final int id;
    public final String name;
    public final jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter filter;
    /**
     * Starts null; equals and hashCode both accept null here, and hashCode counts it as 0.
     */
    public Bitmap filterBitmap;
    /**
     * Can change after construction, and starts at 100 or 80 depending on the constructor mask.
     * For example, i = 48 (0x30) has bit 0x10 set and gives 100, while i = 32 (0x20) gives 80.
     */
    public int filterPercent;

    public EnhanceFilterItem(int id, String name, jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter filter, int i) {
        // bit 0x10 of the mask picks the percent the item starts with
        int filterPercent = (i & 16) != 0 ? 100 : 80;
        this.id = id;
        this.name = name;
        this.filter = filter;
        this.filterBitmap = null;
        this.filterPercent = filterPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EnhanceFilterItem) {
            EnhanceFilterItem other = (EnhanceFilterItem) obj;
            // Every field must match; filterBitmap goes through a null-tolerant comparison because
            // it may still be null.
            if (this.id == other.id && this.name.equals(other.name) && this.filter.equals(other.filter) && Intrinsics.areEqual(this.filterBitmap, other.filterBitmap) && this.filterPercent == other.filterPercent) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id times 31 and the name go through FormatNames.hashCombine and the filter's hash is
        // added. Each step is multiplied by 31 before the bitmap hash (0 when null) and then the
        // percent are added.
        int hashCode = (this.filter.hashCode() + FormatNames.hashCombine(this.id * 31, 31, this.name)) * 31;
        Bitmap bitmap = this.filterBitmap;
        return ((hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31) + this.filterPercent;
    }

    @Override
    public final String toString() {
        StringBuilder m = CommonUtils.buildFive("EnhanceFilterItem(id=", id, ", name=", name, ", filter=");
        m.append(filter);
        m.append(", filterBitmap=");
        m.append(filterBitmap);
        m.append(", filterPercent=");
        return m.append(filterPercent).append(")").toString();
    }
}
