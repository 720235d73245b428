/*
 * Stores one float as a single-component g_2 vector. Index 0 reads and writes it, p022 reports
 * size 1, p033 returns a new zeroed vector and p044 zeroes this one in place.
 */
package a0;

public final class c extends g_2 {
    public float p011;

    public c(float value) {
        this.p011 = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof c && ((c) o).p011 == p011;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(p011);
    }

    @Override
    public final float p011(int i) {
        if (i == 0) {
            return p011;
        }
        // Any index other than 0 reads as 0.0F, and p055 ignores writes to it.
        return 0.0F;
    }

    @Override
    public final int p022() {
        return 1;
    }

    @Override
    public final g_2 p033() {
        return new c(0.0F);
    }

    @Override
    public final void p044() {
        p011 = 0.0F;
    }

    @Override
    public final void p055(float value, int i) {
        if (i == 0) {
            this.p011 = value;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + p011;
    }
}
