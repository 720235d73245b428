/*
 * Action holding two int arrays, with equals and hashCode overridden so arrays are compared by
 * content instead of by reference.
 */
package com.ai.avatar.face.portrait.app.model

data class ResizeContainerAction(        val wah1: IntArray,
                                         val wah2: IntArray) : Action {
    /**
     * Two actions built from separate arrays holding the same numbers are equal here, which the
     * generated data class equals would deny.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ResizeContainerAction
        if (!wah1.contentEquals(other.wah1)) return false
        if (!wah2.contentEquals(other.wah2)) return false
        return true
    }

    /**
     * Mixes both content hashes with 31, so actions equal under equals share a hash.
     */
    override fun hashCode(): Int {
        var result = wah1.contentHashCode()
        result = 31 * result + wah2.contentHashCode()
        return result
    }
}
