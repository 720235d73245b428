// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): under this name the app's merged code keeps the Data Matrix codeword placement (as ZXing's):
// p033 the codewords, p022 the columns, p011 the rows, p044 the bits (-1 unset, 0, 1); p044(...) places one bit, p100 one codeword.
package com.google.android.gms.internal.ads;

public class c0_2 {
    public final int kind;
    public CharSequence p033;
    public int p022;
    public int p011;
    public Object p044;

    public c0_2(int kind) {
        this.kind = kind;
    }

    public void p044(int row, int col, int pos, int bit) {
        if (row < 0) {
            row += p011;
            col += 4 - ((p011 + 4) % 8);
        }
        if (col < 0) {
            col += p022;
            row += 4 - ((p022 + 4) % 8);
        }
        if (row >= p011) {
            row -= p011;
        }
        int v = p033.charAt(pos) & (1 << (8 - bit));
        ((byte[]) p044)[row * p022 + col] = (byte) (v != 0 ? 1 : 0);
    }

    public void p100(int row, int col, int pos) {
        p044(row - 2, col - 2, pos, 1);
        p044(row - 2, col - 1, pos, 2);
        p044(row - 1, col - 2, pos, 3);
        p044(row - 1, col - 1, pos, 4);
        p044(row - 1, col, pos, 5);
        p044(row, col - 2, pos, 6);
        p044(row, col - 1, pos, 7);
        p044(row, col, pos, 8);
    }
}
