/*
 * Holds one size option (nullable integer ids, an int array and an optional scale string) so it
 * can be passed through Android Parcels. writeToParcel writes each nullable Int as a 0/1 presence
 * flag, followed by the value only when present, then the array and the string.
 * Creator.createFromParcel must read them back in exactly that order. equals and hashCode are
 * overridden so the array is compared by content.
 */
package com.ai.avatar.face.portrait.app.model

import android.os.Parcel
import android.os.Parcelable

data class SizeSubBean(
    var id: Int? = -1,
    var iconId: Int? = 0,
    var selectedIconId: Int? = 0,
    var titleId: Int? = 0,
    val wah: IntArray = IntArray(0),
    val scale: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only the flag 0; id = 5 writes 1 then 5, so the reader takes two ints.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        if (iconId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconId!!)
        }
        if (selectedIconId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectedIconId!!)
        }
        if (titleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleId!!)
        }
        dest.writeIntArray(wah)
        dest.writeString(scale)
    }

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SizeSubBean

        if (id != other.id) return false
        if (iconId != other.iconId) return false
        if (selectedIconId != other.selectedIconId) return false
        if (titleId != other.titleId) return false
        if (!wah.contentEquals(other.wah)) return false
        if (scale != other.scale) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and each field is mixed in with multiplier 31 in declared order;
        // contentHashCode keeps arrays that are equal by content hashing alike.
        var result = id ?: 0
        result = 31 * result + (iconId ?: 0)
        result = 31 * result + (selectedIconId ?: 0)
        result = 31 * result + (titleId ?: 0)
        result = 31 * result + wah.contentHashCode()
        result = 31 * result + (scale?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<SizeSubBean> {
        override fun createFromParcel(parcel: Parcel): SizeSubBean {
            // Named arguments are evaluated in the written order, so each flag is read before its
            // value, matching writeToParcel.
            return SizeSubBean(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                iconId = if (parcel.readInt() == 0) null else parcel.readInt(),
                selectedIconId = if (parcel.readInt() == 0) null else parcel.readInt(),
                titleId = if (parcel.readInt() == 0) null else parcel.readInt(),
                wah = parcel.createIntArray()!!,
                scale = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SizeSubBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeSubBean> = Creator()
    }
}
